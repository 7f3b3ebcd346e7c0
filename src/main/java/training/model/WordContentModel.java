/*
 * One word of a word exercise with its photo URL and a mutable spelled flag; WordModel's index
 * callback writes that flag directly, and equals and hashCode both include it.
 */
package training.model;

import kotlin.jvm.internal.Intrinsics;

public final class WordContentModel {

    public final String word;
    public final String photoUrl;
    public       boolean spelled;

    // bit 4 of defaultMask makes spelled take its default value
    public WordContentModel(String word, String photoUrl, boolean spelled, int defaultMask) {
        // PoemWordMapper passes mask 4, so spelled always starts false there whatever boolean it
        // supplies; no other bit has any effect.
        if ((defaultMask & 4) != 0) {
            spelled = false;
        }
        // A null word or photoUrl makes the Kotlin parameter check throw before any field is set.
        if (word == null) {
            Intrinsics.checkNotNullParameter(word, "word");
            throw null;
        }
        if (photoUrl == null) {
            Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
            throw null;
        }
        this.word = word;
        this.photoUrl = photoUrl;
        this.spelled = spelled;
    }


    public final boolean isSpelled() {
        return this.spelled;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WordContentModel) {
                WordContentModel other = (WordContentModel) object;
                if (Intrinsics.areEqual((Object) this.word, (Object) other.word) &&
                        Intrinsics.areEqual((Object) this.photoUrl, (Object) other.photoUrl) &&
                        this.spelled == other.spelled) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Flipping spelled changes both equality and this hash: the last step adds 1 or 0, so the same
     * word hashes exactly one apart when spelled and when not.
     */
    public int hashCode() {
        String value = this.word;
        int result = value != null ? value.hashCode() : 0;
        value = this.photoUrl;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        return result * 31 + (this.spelled ? 1 : 0);
    }

    public String toString() {
        return "WordContentModel(word=" + this.word + ", photoUrl=" + this.photoUrl + ", spelled=" + this.spelled + ")";
    }

}
