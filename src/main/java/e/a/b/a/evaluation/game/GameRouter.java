/*
 * Resolves a game key to its route and level, then builds a router postcard that carries the
 * training parameters as extras. Callers look up a GameIndex with findGame and pass it to
 * startGame. The table is filled once when the class loads and is then only read.
 */
package e.a.b.a.evaluation.game;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.HashMap;

public final class GameRouter {
    /**
     * Maps a game key to its destination; several keys share one route and differ only by level.
     */
    public static final HashMap<String, GameIndex> gameIndexes;

    static {
        HashMap<String, GameIndex> hashMap = new HashMap<>();
        // Some keys map to equal entries, such as both continuous keys, which resolve to face_game
        // at level TWO.
        hashMap.put("neuralfeedback-tree-3-01", new GameIndex("/training/plant_tree_game", GameLevel.ONE));

        hashMap.put("neuralfeedback-quarts-3-01", new GameIndex("/training/dig_gold_game", GameLevel.ONE));

        hashMap.put("neuralfeedback-rocket-1-01", new GameIndex("/training/rocket_game", GameLevel.ONE));
        hashMap.put("neuralfeedback-rocket-2-01", new GameIndex("/training/rocket_game", GameLevel.TWO));

        hashMap.put("neuralfeedback-car-1-01", new GameIndex("/training/race_game", GameLevel.ONE));
        hashMap.put("neuralfeedback-car-2-01", new GameIndex("/training/race_game", GameLevel.TWO));

        hashMap.put("neuralfeedback-car-2-02", new GameIndex("/training/new_race_game", GameLevel.ONE));

        hashMap.put("neuralfeedback-shooting-1-01", new GameIndex("/training/shooting_game", GameLevel.ONE));

        hashMap.put("focus-dimension-selective-1-01", new GameIndex("/training/color_judge", GameLevel.ONE));
        hashMap.put("focus-dimension-selective-2-01", new GameIndex("/training/color_judge", GameLevel.TWO));

        hashMap.put("focus-dimension-observational-1-01", new GameIndex("/training/find_diff", GameLevel.ONE));
        hashMap.put("focus-dimension-observational-2-01", new GameIndex("/training/find_diff", GameLevel.TWO));

        hashMap.put("focus-dimension-conversion-1-01", new GameIndex("/training/red_blue", GameLevel.ONE));
        hashMap.put("focus-dimension-conversion-2-01", new GameIndex("/training/red_blue", GameLevel.TWO));

        hashMap.put("focus-dimension-continuous-1-01", new GameIndex("/training/face_game", GameLevel.TWO));
        hashMap.put("focus-dimension-continuous-2-01", new GameIndex("/training/face_game", GameLevel.TWO));

        hashMap.put("focus-dimension-distributive-1-01", new GameIndex("/training/zenrinex_game", GameLevel.ONE));
        hashMap.put("focus-dimension-distributive-2-01", new GameIndex("/training/zenrinex_game", GameLevel.ONE));
        hashMap.put("focus-dimension-distributive-setting", new GameIndex("/training/zenrinex_game_setting", GameLevel.ONE));

        hashMap.put("focus-dimension-distributive-1-02", new GameIndex("/training/gesture_game", GameLevel.ONE));

        hashMap.put("neuralfeedback-particle-1-01", new GameIndex("/training/concentrate", GameLevel.ONE));
        hashMap.put("neuralfeedback-shoot-1-01", new GameIndex("/training/shooting_game", GameLevel.ONE));

        gameIndexes = hashMap;
    }

    /**
     * Returns null for an unknown key; a null key throws an exception naming "localIndex".
     */
    public static final GameIndex findGame(String localIndex) {
        if (localIndex != null) {
            return gameIndexes.get(localIndex);
        }
        Intrinsics.checkNotNullParameter(null, "localIndex");
        throw null;
    }

    // Bits of n mark which optional arguments fall back to their defaults.
    public static Postcard startGame(GameIndex gameIndex, int trainingType, Integer num, int duration, String evaluationSerialNo, long trainingId, String trainingName, String web_url, boolean is_group_training, int n) {
        // Each set bit in n replaces one argument with its default: 2 clears num, 8 clears
        // evaluationSerialNo, 16 sets trainingId to -1, 32 clears trainingName, 64 clears web_url
        // and 128 sets is_group_training to false. For example, n = 18 (2 + 16) gives no promote
        // type and trainingId -1. Bits 1 and 4 are not checked, so trainingType and duration are
        // always used as passed.
        if (((n & 2) != 0)) {
            num = null;
        }
        if (((n & 8) != 0)) {
            evaluationSerialNo = null;
        }
        if (((n & 16) != 0)) {
            trainingId = -1;
        }
        if (((n & 32) != 0)) {
            trainingName = null;
        }
        if (((n & 64) != 0)) {
            web_url = null;
        }
        if ((n & 128) != 0) {
            is_group_training = false;
        }
        Postcard postcard;
        if (gameIndex != null) {
            // Only builds the postcard; starting the destination is left to the caller that
            // receives it. The level is passed as a Serializable enum.
            postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(gameIndex.destRoutePath).withInt("extra_training_type", trainingType).withLong("extra_training_id", trainingId).withString("extra_training_name", trainingName).withString("extra_evaluation_serial_no", evaluationSerialNo).withInt("EXTRA_TRAINING_DURATION", duration).withSerializable("EXTRA_GAME_LEVEL", gameIndex.level).withString("extra_web_url", web_url).withBoolean("extra_is_group_training", is_group_training);

            // The promote-type extra is added only when num is present, so a missing num means no
            // such key at all rather than a default value.
            if (num != null) {
                postcard.withInt("extra_promote_type", num.intValue());
            }

            Intrinsics.checkNotNullExpressionValue(postcard, "ARouter.getInstance().bu\u2026PROMOTE_TYPE, it) }\n    }");
            return postcard;
        }
        // A null gameIndex throws an exception instead of returning a postcard.
        Intrinsics.checkNotNullParameter(null, "$this$startGame");
        throw null;
    }
}
