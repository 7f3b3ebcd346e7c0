/*
 * Holds one question with its answer options together with mutable answer-state fields; only
 * questionId and questionText are final. The constructor takes a default mask in which each bit
 * from 4 to 128 resets one of the six arguments after questionText to its default. equals,
 * hashCode and toString cover all eight fields, including the mutable ones.
 */
package training.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionModel {

    public final long         questionId;
    public final String       questionText;
    public       int          timestampOffset;
    /**
     * May be null: the constructor does not check it, and its default value is null.
     */
    public       List<DisplayAnswerModel> options;
    public       boolean      checked;
    public       int          checkedIndex;
    public       boolean      lieFlag;
    public       String       defaultAnswer;

    // each set bit of defaultMask makes the matching argument take its default value
    public QuestionModel(long questionId, String questionText, int timestampOffset,
                         List displayAnswerList, boolean checked, int checkedIndex,
                         boolean lieFlag, String defaultAnswer, int defaultMask) {
        // Bits 1 and 2 are never tested, so questionId and questionText always keep the passed
        // values; a mask of 36 (4 + 32), for example, sets timestampOffset and checkedIndex to -1
        // and leaves the rest as passed.
        if ((defaultMask & 4) != 0) {
            timestampOffset = -1;
        }

        if ((defaultMask & 8) != 0) {
            displayAnswerList = null;
        }

        if ((defaultMask & 16) != 0) {
            checked = false;
        }

        if ((defaultMask & 32) != 0) {
            checkedIndex = -1;
        }

        if ((defaultMask & 64) != 0) {
            lieFlag = false;
        }

        if ((defaultMask & 128) != 0) {
            defaultAnswer = null;
        }

        // This check runs after the defaults, so questionText is the only required value;
        // defaultAnswer and the options list may end up null.
        if (questionText == null) {
            Intrinsics.checkNotNullParameter(questionText, "questionText");
            throw null;
        }
        this.questionId = questionId;
        this.questionText = questionText;
        this.timestampOffset = timestampOffset;
        this.options = displayAnswerList;
        this.checked = checked;
        this.checkedIndex = checkedIndex;
        this.lieFlag = lieFlag;
        this.defaultAnswer = defaultAnswer;
    }


    public final String getQuestionText() {
        return this.questionText;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof QuestionModel) {
                QuestionModel other = (QuestionModel) object;
                if (this.questionId == other.questionId &&
                        Intrinsics.areEqual((Object) this.questionText, (Object) other.questionText) &&
                        this.timestampOffset == other.timestampOffset &&
                        Intrinsics.areEqual(this.options, other.options) &&
                        this.checked == other.checked && this.checkedIndex == other.checkedIndex &&
                        this.lieFlag == other.lieFlag &&
                        Intrinsics.areEqual((Object) this.defaultAnswer, (Object) other.defaultAnswer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Mutable fields feed this hash, so changing timestampOffset, options, checked, checkedIndex,
     * lieFlag or defaultAnswer changes it, and an instance already stored in a hash-based
     * collection is then no longer found there.
     */
    public int hashCode() {
        int result = Long.hashCode(this.questionId);
        String value = this.questionText;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        result = result * 31 + Integer.hashCode(this.timestampOffset);
        List list = this.options;
        result = result * 31 + (list != null ? list.hashCode() : 0);
        result = result * 31 + (this.checked ? 1 : 0);
        result = result * 31 + Integer.hashCode(this.checkedIndex);
        result = result * 31 + (this.lieFlag ? 1 : 0);
        value = this.defaultAnswer;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "QuestionModel(questionId=" + this.questionId + ", questionText=" + this.questionText +
                ", timestampOffset=" + this.timestampOffset + ", displayAnswerList=" +
                this.options + ", checked=" + this.checked + ", checkedIndex=" +
                this.checkedIndex + ", lieFlag=" + this.lieFlag + ", defaultAnswer=" + this.defaultAnswer + ")";
    }

}
