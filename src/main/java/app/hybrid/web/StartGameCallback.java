/*
 * Stateless reply handler passed with the "startGame" bridge call; it ignores any string the page
 * returns.
 */
package app.hybrid.web;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class StartGameCallback implements CallBackFunction {
    public static final StartGameCallback INSTANCE = new StartGameCallback();

    @Override
    public final void onCallBack(String s) {

    }
}
