/*
 * Word exercise model built by PoemWordMapper.mapToWordModel: it holds the words, the grid
 * characters and, in indexList, the position in originCharacters where each word ends. Its
 * onIndexChange callback is returned by getOnComplete in place of the base NoOpCallback. It
 * compares the inherited currentIndex with those end positions, sets each word's spelled flag, and
 * records in currentIndex2 the last word it changed. The callback reads currentIndex when it runs,
 * so callers set currentIndex before invoking it.
 */
package training.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;


public final class WordModel extends TrainingModel {

    public final long                   resourceId;
    public final String                 backgroundUrl;
    public final List<WordContentModel> contentModelList;
    public final boolean                favourite;
    public final GridSize               gridSize;
    /**
     * Holds one entry per word, in the same order as contentModelList; the callback reads
     * contentModelList at every position of this list, so a longer indexList makes get throw.
     */
    public final List<Integer>          indexList;
    public final List<String>           originCharacters;
    public final List<String>           shuffleCharacters;
    /**
     * Starts at -1 and keeps its previous value when a callback call changes no flag.
     */
    public       int                    currentIndex2;
    public final kotlin.jvm.functions.Function0<kotlin.Unit>            onIndexChange;

    public WordModel(long resourceId, String backgroundUrl,
                     List<WordContentModel> contentModelList, boolean favourite,
                     GridSize gridSize, List<Integer> indexList,
                     List<String> originCharacters, List<String> shuffleCharacters) {
        if (backgroundUrl == null) {
            Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
            throw null;
        }
        if (contentModelList == null) {
            Intrinsics.checkNotNullParameter(contentModelList, "contentModelList");
            throw null;
        }
        if (gridSize == null) {
            Intrinsics.checkNotNullParameter(gridSize, "gridSize");
            throw null;
        }
        if (indexList == null) {
            Intrinsics.checkNotNullParameter(indexList, "indexList");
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
        this.backgroundUrl = backgroundUrl;
        this.contentModelList = contentModelList;
        this.favourite = favourite;
        this.gridSize = gridSize;
        this.indexList = indexList;
        this.originCharacters = originCharacters;
        this.shuffleCharacters = shuffleCharacters;
        this.currentIndex2 = -1;
        // marks each word as spelled once currentIndex reaches its end position
        final  class IndexChangeCallback extends Lambda implements kotlin.jvm.functions.Function0 {

            @Override
            public Object invoke() {
                Iterator iterator = indexList.iterator();
                int position = 0;

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int index = position++;
                    // position++ turns negative only past Integer.MAX_VALUE entries, and the
                    // Kotlin helper reports that case by throwing.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    int newIndex = ((Number) item).intValue();
                    // A word counts as spelled once currentIndex has reached its last character;
                    // with indexList [1, 4] and currentIndex 2 the first word becomes spelled and
                    // the second stays unspelled, and moving currentIndex back to 0 clears the
                    // first again.
                    boolean newSpelled = currentIndex >= newIndex;
                    // A flag is written and recorded only when it changes, so after the loop
                    // currentIndex2 is the highest word index whose flag flipped in this call.
                    if (!(WordModel.this.contentModelList.get(index).isSpelled() == newSpelled)) {
                        contentModelList.get(index).spelled = newSpelled;
                        currentIndex2 = index;
                    }
                }

                return Unit.INSTANCE;
            }

            public IndexChangeCallback() {
                super(0);
            }
        }

        this.onIndexChange = new IndexChangeCallback();
    }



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
     * Overrides the base accessor so that callers get the spelled-tracking callback; the inherited
     * onComplete field itself still holds NoOpCallback.
     */
    @Override
    public kotlin.jvm.functions.Function0<kotlin.Unit> getOnComplete() {
        return this.onIndexChange;
    }

    /**
     * currentIndex, currentIndex2 and the callback are left out, but contentModelList is compared
     * by content, so two models stop being equal when the callback flips a spelled flag in only
     * one of them.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WordModel) {
                WordModel other = (WordModel) object;
                if (this.resourceId == other.resourceId &&
                        Intrinsics.areEqual((Object) this.backgroundUrl, (Object) other.backgroundUrl) &&
                        Intrinsics.areEqual(this.contentModelList, other.contentModelList) && this.favourite == other.favourite &&
                        Intrinsics.areEqual(this.gridSize, other.gridSize) && Intrinsics.areEqual(this.indexList, other.indexList) &&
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

    /**
     * Covers the same fields as equals; because WordContentModel hashes its spelled flag, this
     * hash changes whenever the callback updates a word, and the GridSize part varies between runs
     * because enum hashes are identity-based.
     */
    public int hashCode() {
        int result = Long.hashCode(this.resourceId);
        String value = this.backgroundUrl;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        List list = this.contentModelList;
        result = result * 31 + (list != null ? list.hashCode() : 0);
        result = result * 31 + (this.favourite ? 1 : 0);
        GridSize size = this.gridSize;
        result = result * 31 + (size != null ? size.hashCode() : 0);
        list = this.indexList;
        result = result * 31 + (list != null ? list.hashCode() : 0);
        list = this.originCharacters;
        result = result * 31 + (list != null ? list.hashCode() : 0);
        List shuffleList = this.shuffleCharacters;
        return result * 31 + (shuffleList != null ? shuffleList.hashCode() : 0);
    }

    public String toString() {
        return "WordModel(resourceId=" + this.resourceId + ", backgroundUrl=" + this.backgroundUrl +
                ", contentModelList=" + this.contentModelList + ", favourite=" + this.favourite +
                ", gridSize=" + this.gridSize + ", indexList=" + this.indexList + ", originCharacters=" +
                this.originCharacters + ", shuffleCharacters=" + this.shuffleCharacters + ")";
    }

}
