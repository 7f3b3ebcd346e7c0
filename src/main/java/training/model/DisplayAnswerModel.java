/*
 * Immutable value pairing an option label with its answer text; both must be non-null, and equals,
 * hashCode and toString are all derived from exactly these two fields.
 */
package training.model;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayAnswerModel {

    public final String optionLabel;
    public final String answerText;

    /**
     * A null for either argument makes the Kotlin parameter check throw, naming that parameter, so
     * no instance is ever built with a null field.
     */
    public DisplayAnswerModel(String optionLabel, String answerText) {
        if (optionLabel == null) {
            Intrinsics.checkNotNullParameter(optionLabel, "optionLabel");
            throw null;
        }
        if (answerText == null) {
            Intrinsics.checkNotNullParameter(answerText, "answerText");
            throw null;
        }
        this.optionLabel = optionLabel;
        this.answerText = answerText;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DisplayAnswerModel) {
                DisplayAnswerModel other = (DisplayAnswerModel) object;
                if (Intrinsics.areEqual((Object) this.optionLabel, (Object) other.optionLabel)
                        && Intrinsics.areEqual((Object) this.answerText, (Object) other.answerText)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the two string hashes as 31 * label + text; for label "A" (65) and text "B" (66)
     * this gives 65 * 31 + 66 = 2081.
     */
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
