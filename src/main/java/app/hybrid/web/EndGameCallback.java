/*
 * Stateless reply handler passed with the "endGame" bridge call; it ignores any string the page
 * returns.
 */
package app.hybrid.web;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public final class EndGameCallback implements CallBackFunction {
    public static final EndGameCallback INSTANCE = new EndGameCallback();

   @Override
   public final void onCallBack ( String s ){

   }
}
