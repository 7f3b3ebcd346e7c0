package training.model;

import b0.o.c.k;

/**
 * Pairs an answer option's label with its text. Both are required to be non-null.
 */
public final class DisplayAnswerModel {

    public final String optionLabel;
    public final String answerText;

    public DisplayAnswerModel(String optionLabel, String answerText) {
        if (optionLabel == null) {
            k.a("optionLabel");
            throw null;
        }
        if (answerText == null) {
            k.a("answerText");
            throw null;
        }
        this.optionLabel = optionLabel;
        this.answerText = answerText;
    }

    /**
     * Two answers are equal exactly when both label and text match. hashCode combines the same two
     * fields, so it stays consistent with this.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DisplayAnswerModel) {
                DisplayAnswerModel other = (DisplayAnswerModel) object;
                if (k.a((Object) this.optionLabel, (Object) other.optionLabel)
                        && k.a((Object) this.answerText, (Object) other.answerText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.optionLabel;
        int result = value != null ? value.hashCode() : 0;
        value = this.answerText;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "DisplayAnswerModel(optionLabel=" + this.optionLabel + ", answerText=" + this.answerText + ")";
    }

}
