/*
 * Fixed set of training categories, each tagged with an integer code readable through getCode.
 */
package training.model;

import app.di2.DrawableRes;

public enum TrainingCategory {

    MEDITATION(1, DrawableRes.training_img_subcategory_meditation),
    NEURAL_FEEDBACK(2, DrawableRes.training_img_subcategory_neural_feedback),
    FOCUS(3, DrawableRes.training_img_subcategory_focus),
    HOMEWORK(4, 0), GUIDE(5, 0), WEAR(6, 0),
    SELECTIVITY(7, 0), DISTRIBUTABILITY(8, 0), OBSERVABILITY(9, 0), CONVERTIBILITY(10, 0),
    SUSTAINABILITY(11, 0), POEM_ZENRINEX(14, DrawableRes.training_img_subcategory_poem_schulter),
    FINGER_SPELLING(15, DrawableRes.training_img_subcategory_finger_spelling),
    FAMOUS_CLASS(16, 0);

    /**
     * The code is not the ordinal: POEM_ZENRINEX is the twelfth constant, with ordinal 11, yet has
     * code 14, so matching a category by number has to compare this field rather than ordinal().
     */
    public final int code;

    TrainingCategory(int code, int imageRes) {
        this.code = code;
    }


    public final int getCode() {
        return this.code;
    }

}
