/*
 * An immutable holder of content and judgment text with an int score; equals, hashCode and
 * toString use all three.
 */
package tech.velvivan.focuscourse.report.data.feedback;

import kotlin.jvm.internal.Intrinsics;

public final class LciModel {

    public final String content;

    public final String judgment;
    /**
     * 分数
     */
    public final int score;

    public LciModel(String content, String judgment, int score) {
        this.content = content;
        this.judgment = judgment;
        this.score = score;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * Unlike the double scores in the other models, score is an int, so plain == is an exact
     * match.
     */
    public final boolean equals(Object object) {
        boolean result;
        if (this != object) {
            if (object instanceof LciModel) {
                LciModel other = (LciModel) object;
                if (Intrinsics.areEqual((Object) this.content, (Object) other.content)
                        && Intrinsics.areEqual((Object) this.judgment, (Object) other.judgment) && this.score == other.score) {
                    result = true;
                    return result;
                }
            }
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Computes (judgmentHash + contentHash * 31) * 31 + score. Example: a content hash of 2, a
     * judgment hash of 5 and a score of 7 give (5 + 62) * 31 + 7 = 2084.
     */
    public final int hashCode() {
        String text = this.content;
        int contentHash = text != null ? text.hashCode() : 0;
        text = this.judgment;
        return ((text != null ? text.hashCode() : 0) + contentHash * 31) * 31 + Integer.hashCode(this.score);
    }

    public final String toString() {
        return "LciModel(content=" + this.content + ", judgment=" + this.judgment + ", score=" + this.score + ")";
    }
}
