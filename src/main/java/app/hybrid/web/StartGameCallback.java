package app.hybrid.web;

import z.f.a.a.d;

public final class StartGameCallback implements d {
    /**
     * The reply to startGame is ignored.
     */
    public static final StartGameCallback INSTANCE = new StartGameCallback();

    @Override
    public final void a(String s) {

    }
}
