package app.hybrid.web;

import z.f.a.a.d;

public final class EndGameCallback implements d {
    /**
     * The reply to endGame is ignored.
     */
    public static final EndGameCallback INSTANCE = new EndGameCallback();

   @Override
   public final void a ( String s ){

   }
}
