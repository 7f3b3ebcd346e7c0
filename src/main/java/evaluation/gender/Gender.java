/*
 * Two genders, each with a numeric code and a string resource id for its label.
 */
package evaluation.gender;

import app.main.feature.evaluation.R;

public enum Gender {
    MALE(1, R.string.evaluation_gender_male),
    FEMALE(2, R.string.evaluation_gender_female);

    public final int code;
    public final int labelRes;

    Gender(int code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    /**
     * Returns a string resource id, which GenderSelectAction passes to setText.
     */
    public final int getLabelRes() {
        return labelRes;
    }
}
