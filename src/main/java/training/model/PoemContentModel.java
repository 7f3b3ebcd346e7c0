/*
 * Immutable pair of a character string and its spelling, one entry of a poem's content; equality
 * and hashing cover both fields.
 */
package training.model;

import kotlin.jvm.internal.Intrinsics;

public final class PoemContentModel {

    /**
     * PoemWordMapper splits this value on spaces and keeps only the tokens that are exactly one
     * Chinese character when it builds the grid.
     */
    public final String character;
    public final String spelling;

    /**
     * A null for either argument makes the Kotlin parameter check throw before any field is set.
     */
    public PoemContentModel(String character, String spelling) {
        if (character == null) {
            Intrinsics.checkNotNullParameter(character, "character");
            throw null;
        }
        if (spelling == null) {
            Intrinsics.checkNotNullParameter(spelling, "spelling");
            throw null;
        }
        this.character = character;
        this.spelling = spelling;
    }


    public final String getCharacter() {
        return this.character;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PoemContentModel) {
                PoemContentModel other = (PoemContentModel) object;
                if (Intrinsics.areEqual((Object) this.character, (Object) other.character) &&
                        Intrinsics.areEqual((Object) this.spelling, (Object) other.spelling)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Hash is 31 * hash(character) + hash(spelling), so two models holding the same two strings
     * always hash alike.
     */
    public int hashCode() {
        String value = this.character;
        int result = value != null ? value.hashCode() : 0;
        value = this.spelling;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        return "PoemContentModel(character=" + this.character + ", spelling=" + this.spelling + ")";
    }

}
