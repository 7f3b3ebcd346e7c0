/*
 * Immutable pairing of a router destination path with a game level, used as the value that a game
 * key resolves to. Equality, hash code and text form are all built from both fields, so two
 * instances match only when path and level both match.
 */
package e.a.b.a.evaluation.game;

import kotlin.jvm.internal.Intrinsics;

public final class GameIndex {
    public final String destRoutePath;

    public final GameLevel level;

    /**
     * Default entry: a placeholder path with level ONE.
     */
    public GameIndex() {
        this("/default/no_dispatcher", GameLevel.ONE);
    }

    /**
     * Both arguments are required; the path is checked first, and a null in either one throws an
     * exception naming that parameter.
     */
    public GameIndex(String destRoutePath, GameLevel gameLevel) {
        if (destRoutePath == null) {
            Intrinsics.checkNotNullParameter(null, "destRoutePath");
            throw null;
        } else if (gameLevel != null) {
            this.destRoutePath = destRoutePath;
            this.level = gameLevel;
        } else {
            Intrinsics.checkNotNullParameter(null, "level");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GameIndex) {
                GameIndex gameIndex = (GameIndex) obj;
                if (Intrinsics.areEqual((Object) this.destRoutePath, (Object) gameIndex.destRoutePath) && Intrinsics.areEqual(this.level, gameIndex.level)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.destRoutePath;
        int i = 0;
        // Hash is 31 times the path hash plus the level hash; the null branches are not reached
        // because the constructor rejects nulls.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;

        GameLevel gameLevel = this.level;
        if (gameLevel != null) {
            i = gameLevel.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Produces, for example, "GameIndex(destRoutePath=/training/race_game, level=TWO)".
        StringBuilder sb = new StringBuilder("GameIndex(destRoutePath=");
        sb.append(this.destRoutePath);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(")");
        return sb.toString();
    }
}
