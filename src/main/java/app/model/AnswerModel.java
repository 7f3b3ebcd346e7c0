/*
 * Holds one answer to a question: the question id, the chosen option label, a time offset and a
 * lie flag. equals, hashCode and toString all work on those four fields by value. The constructor
 * takes a mask whose bits replace chosen arguments with defaults before any field is set, so
 * callers can pass placeholder values for the masked ones.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerModel {

    @Override
    public String toString() {
        return new StringBuilder("AnswerModel(questionId=").append(this.questionId).append(", optionLabel=").append(this.optionLabel).append(", timestampOffset=").append(this.timestampOffset).append(", lieFlag=").append(this.lieFlag).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31. A null optionLabel adds 0
        // and lieFlag adds 1 or 0, so the hash covers exactly the fields that equals compares.
        return ((Long.hashCode(this.questionId) * 31 + (this.optionLabel != null ? this.optionLabel.hashCode() : 0)) * 31 + Integer.hashCode(this.timestampOffset)) * 31 + (this.lieFlag ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AnswerModel) {
                AnswerModel other = (AnswerModel) o;
                // optionLabel goes through a null-tolerant comparison, so two answers with null
                // labels are equal when the other three fields match.
                if (this.questionId == other.questionId && Intrinsics.areEqual(this.optionLabel, other.optionLabel) && this.timestampOffset == other.timestampOffset && this.lieFlag == other.lieFlag) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String optionLabel;
    public int timestampOffset;
    public boolean lieFlag;
    public final String getOptionLabel() {
        return this.optionLabel;
    }

    public final long questionId;

    // Bits 2, 4 and 8 of defaultsMask replace the matching argument with its default.
    public AnswerModel(long questionId, String optionLabel, int timestampOffset, boolean lieFlag, int defaultsMask) {
        // Example: mask 6 (2 | 4) makes optionLabel null and timestampOffset 0, while lieFlag
        // keeps the passed value; no other bits are checked.
        if ((defaultsMask & 2) != 0) {
            optionLabel = null;
        }

        if ((defaultsMask & 4) != 0) {
            timestampOffset = 0;
        }

        if ((defaultsMask & 8) != 0) {
            lieFlag = false;
        }

        this.questionId = questionId;
        this.optionLabel = optionLabel;
        this.timestampOffset = timestampOffset;
        this.lieFlag = lieFlag;
    }
}
