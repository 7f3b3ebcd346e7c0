/*
 * Immutable poem exercise built by PoemWordMapper.mapToPoemModel: it carries the poem's metadata
 * and content entries plus the grid data that TrainingModel's abstract accessors return.
 * originCharacters keeps the poem's Chinese characters in reading order, while shuffleCharacters
 * holds the same characters padded with empty cells up to the grid's cell count, in random order.
 * All fields are final, but the lists are held by reference, so equality and hashing follow
 * whatever the lists contain at the time of the call.
 */
package training.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PoemModel extends TrainingModel {
    public final long resourceId;
    public final String title;
    public final String author;
    public final String backgroundUrl;
    /**
     * The only reference field without a null check, so a poem may have no audio; equals and
     * hashCode treat null here as an ordinary value.
     */
    public final String audioUrl;
    public final List<PoemContentModel> poemContentModelList;
    public final boolean favourite;
    /**
     * The mapper chooses NORMAL (5x5) when the poem has at most 25 Chinese characters, and BIGGER
     * (6x6) otherwise.
     */
    public final GridSize gridSize;
    public final List<String> originCharacters;
    public final List<String> shuffleCharacters;

    /**
     * A null for any argument except audioUrl makes the Kotlin parameter check throw, naming that
     * argument, before any field is assigned.
     */
    public PoemModel(long resourceId, String title, String author,
                     String backgroundUrl, String audioUrl,
                     List<PoemContentModel> poemContentModelList,
                     boolean favourite, GridSize gridSize,
                     List<String> originCharacters, List<String> shuffleCharacters) {
        if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        }
        if (author == null) {
            Intrinsics.checkNotNullParameter(author, "author");
            throw null;
        }
        if (backgroundUrl == null) {
            Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
            throw null;
        }
        if (poemContentModelList == null) {
            Intrinsics.checkNotNullParameter(poemContentModelList, "poemContentModelList");
            throw null;
        }
        if (gridSize == null) {
            Intrinsics.checkNotNullParameter(gridSize, "gridSize");
            throw null;
        }
        if (originCharacters == null) {
            Intrinsics.checkNotNullParameter(originCharacters, "originCharacters");
            throw null;
        }
        if (shuffleCharacters == null) {
            Intrinsics.checkNotNullParameter(shuffleCharacters, "shuffleCharacters");
            throw null;
        }
        this.resourceId = resourceId;
        this.title = title;
        this.author = author;
        this.backgroundUrl = backgroundUrl;
        this.audioUrl = audioUrl;
        this.poemContentModelList = poemContentModelList;
        this.favourite = favourite;
        this.gridSize = gridSize;
        this.originCharacters = originCharacters;
        this.shuffleCharacters = shuffleCharacters;
    }


    /**
     * These three overrides return the stored fields themselves to TrainingModel's abstract
     * accessors, with no copying.
     */
    @Override
    public final GridSize getGridSize() {
        return this.gridSize;
    }


    @Override
    public final List<String> getOriginCharacters() {
        return this.originCharacters;
    }


    @Override
    public final List<String> getShuffleCharacters() {
        return this.shuffleCharacters;
    }

    /**
     * Compares all ten fields; lists are compared through their own equals, so two poems whose
     * lists have equal contents in the same order are equal even when the list instances differ.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PoemModel) {
                PoemModel other = (PoemModel) object;
                if (this.resourceId == other.resourceId &&
                        Intrinsics.areEqual((Object) this.title, (Object) other.title) &&
                        Intrinsics.areEqual((Object) this.author, (Object) other.author) &&
                        Intrinsics.areEqual((Object) this.backgroundUrl, (Object) other.backgroundUrl) &&
                        Intrinsics.areEqual((Object) this.audioUrl, (Object) other.audioUrl) &&
                        Intrinsics.areEqual(this.poemContentModelList, other.poemContentModelList) &&
                        this.favourite == other.favourite &&
                        Intrinsics.areEqual(this.gridSize, other.gridSize) &&
                        Intrinsics.areEqual(this.originCharacters, other.originCharacters) &&
                        Intrinsics.areEqual(this.shuffleCharacters, other.shuffleCharacters)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Long.hashCode folds the id as (int)(id ^ (id >>> 32)), so resourceId 7 starts the hash
        // at 7, and each following field is added as result * 31 + fieldHash.
        int result = Long.hashCode(this.resourceId);
        String value = this.title;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.author;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.backgroundUrl;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = this.audioUrl;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        List list = this.poemContentModelList;
        result = result * 31 + (list != null ? list.hashCode() : 0);
        // favourite contributes 1 when true and 0 when false.
        result = result * 31 + (this.favourite ? 1 : 0);
        GridSize size = this.gridSize;
        // Enum hashCode is identity-based, so this part, and with it the whole hash, can differ
        // between runs of the program even for equal poems.
        result = result * 31 + (size != null ? size.hashCode() : 0);
        list = this.originCharacters;
        result = result * 31 + (list != null ? list.hashCode() : 0);
        List shuffleList = this.shuffleCharacters;
        return result * 31 + (shuffleList != null ? shuffleList.hashCode() : 0);
    }

    public String toString() {
        return "PoemModel(resourceId=" + this.resourceId + ", title=" + this.title + ", author=" +
                this.author + ", backgroundUrl=" + this.backgroundUrl + ", audioUrl=" +
                this.audioUrl + ", poemContentModelList=" + this.poemContentModelList +
                ", favourite=" + this.favourite + ", gridSize=" + this.gridSize +
                ", originCharacters=" + this.originCharacters + ", shuffleCharacters=" +
                this.shuffleCharacters + ")";
    }

}
