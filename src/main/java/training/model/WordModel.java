package training.model;

import b0.k;
import b0.o.c.l;

import java.util.Iterator;
import java.util.List;

import y.u.w;

/**
 * Word-spelling training. indexList holds each word's last position in originCharacters and must
 * have one entry per item in contentModelList, in the same order.
 */
public final class WordModel extends TrainingModel {

    public final long                   resourceId;
    public final String                 backgroundUrl;
    public final List<WordContentModel> contentModelList;
    public final boolean                favourite;
    public final GridSize               gridSize;
    public final List<Integer>          indexList;
    public final List<String>           originCharacters;
    public final List<String>           shuffleCharacters;
    public       int                    currentIndex2;
    public final b0.o.b.a<k>            onIndexChange;

    public WordModel(long resourceId, String backgroundUrl,
                     List<WordContentModel> contentModelList, boolean favourite,
                     GridSize gridSize, List<Integer> indexList,
                     List<String> originCharacters, List<String> shuffleCharacters) {
        if (backgroundUrl == null) {
            b0.o.c.k.a("backgroundUrl");
            throw null;
        }
        if (contentModelList == null) {
            b0.o.c.k.a("contentModelList");
            throw null;
        }
        if (gridSize == null) {
            b0.o.c.k.a("gridSize");
            throw null;
        }
        if (indexList == null) {
            b0.o.c.k.a("indexList");
            throw null;
        }
        if (originCharacters == null) {
            b0.o.c.k.a("originCharacters");
            throw null;
        }
        if (shuffleCharacters == null) {
            b0.o.c.k.a("shuffleCharacters");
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
        // -1 until the callback first changes a word's spelled state.
        this.currentIndex2 = -1;
        // marks each word as spelled once currentIndex reaches its end position
        final  class IndexChangeCallback extends l implements b0.o.b.a {

            @Override
            public Object invoke() {
                // If indexList is longer than contentModelList, get(index) throws
                // IndexOutOfBoundsException.
                Iterator iterator = indexList.iterator();
                int position = 0;

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int index = position++;
                    if (index < 0) {
                        w.g();
                        throw null;
                    }

                    int newIndex = ((Number) item).intValue();
                    // With indexList [1, 2] and currentIndex 1, word 0 is spelled and word 1 is
                    // not. Moving currentIndex back to 0 unmarks word 0.
                    boolean newSpelled = currentIndex >= newIndex;
                    if (!(WordModel.this.contentModelList.get(index).isSpelled() == newSpelled)) {
                        contentModelList.get(index).spelled = newSpelled;
                        // When several words change in one call, this holds the last one changed.
                        currentIndex2 = index;
                    }
                }

                return k.a;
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



    @Override
    public b0.o.b.a<k> getOnComplete() {
        return this.onIndexChange;
    }

    /**
     * currentIndex2 and onIndexChange are not compared. The spelled flags inside contentModelList
     * are compared, so equality shifts as words get spelled.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WordModel) {
                WordModel other = (WordModel) object;
                if (this.resourceId == other.resourceId &&
                        b0.o.c.k.a((Object) this.backgroundUrl, (Object) other.backgroundUrl) &&
                        b0.o.c.k.a(this.contentModelList, other.contentModelList) && this.favourite == other.favourite &&
                        b0.o.c.k.a(this.gridSize, other.gridSize) && b0.o.c.k.a(this.indexList, other.indexList) &&
                        b0.o.c.k.a(this.originCharacters, other.originCharacters) &&
                        b0.o.c.k.a(this.shuffleCharacters, other.shuffleCharacters)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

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
