/*
 * Converts PoemInfo and WordInfo objects into PoemModel and WordModel for grid training. Both
 * mappers copy the content entries into model objects and flatten the text into a list of
 * single-character strings. They then pick NORMAL when that list has at most 25 entries and BIGGER
 * otherwise, and pass the list to padAndShuffle to get the shuffled grid. The poem path keeps only
 * tokens that are one Chinese character, while the word path keeps every non-space character and
 * also records where each word ends.
 */
package training.poem;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import training.model.GridSize;
import training.model.PoemContentModel;
import training.model.PoemModel;
import training.model.WordContentModel;
import training.model.WordModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import tech.velvivan.focuscourse.training.data.model.PoemContentInfo;
import tech.velvivan.focuscourse.training.data.model.PoemInfo;
import tech.velvivan.focuscourse.training.data.model.WordContentInfo;
import tech.velvivan.focuscourse.training.data.model.WordInfo;


public final class PoemWordMapper {
    /**
     * Covers U+4E00 to U+9FA5 of the CJK Unified Ideographs block and is used with matches(), so a
     * token passes only if it is exactly one such character; punctuation, letters and
     * multi-character tokens fail.
     */
    public static final Pattern CHINESE_CHARACTER_PATTERN = Pattern.compile("[\u4e00-\u9fa5]");

    public static final PoemModel mapToPoemModel(PoemInfo poemInfo,
                                                 long resourceId, boolean favourite) {
        if (poemInfo == null) {
            Intrinsics.checkNotNullParameter(poemInfo, "$this$mapToPoemModel");
            throw null;
        }

        List<PoemContentInfo> poemContentInfoList = poemInfo.getPoemContentInfoList();
        ArrayList<PoemContentModel> poemContentModelList =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(poemContentInfoList, 10));
        Iterator infoIterator = poemContentInfoList.iterator();

        while (infoIterator.hasNext()) {
            PoemContentInfo part = (PoemContentInfo) infoIterator.next();
            poemContentModelList.add(new PoemContentModel(part.getCharacter(), part.getSpelling()));
        }

        // Each content character string is split on single spaces; limit 0 keeps empty tokens, so
        // "床  前" yields "床", "" and "前", and the pattern filter below drops the empty one.
        ArrayList partList = new ArrayList();
        Iterator partIterator = poemContentModelList.iterator();

        while (partIterator.hasNext()) {
            PoemContentModel part = (PoemContentModel) partIterator.next();
            CollectionsKt.addAll(partList, (Iterable) StringsKt.split(part.getCharacter(),
                    new String[]{" "}, false, 0));
        }

        ArrayList originCharacters = new ArrayList();
        Iterator characterIterator = partList.iterator();

        Object element;
        while (characterIterator.hasNext()) {
            element = characterIterator.next();
            String text = (String) element;
            // For content "床 前 明 月 光 ，" only the five ideographs survive, in order, because the
            // full-width comma lies outside the pattern's range.
            if (CHINESE_CHARACTER_PATTERN.matcher(text).matches()) {
                originCharacters.add(element);
            }
        }

        // 这里有两种排盘方式
        GridSize gridSize = originCharacters.size() > GridSize.NORMAL.cellCount
                ? GridSize.BIGGER : GridSize.NORMAL;
        // With 26 characters the grid is BIGGER and padAndShuffle adds 10 empty cells to reach 36;
        // with exactly 25 it stays NORMAL and nothing is added; past 36 the list is shuffled
        // without padding.
        List shuffleCharacters = PoemWordMapper.padAndShuffle(originCharacters,
                gridSize);
        // originCharacters is passed unshuffled, in reading order, alongside its shuffled copy;
        // audioUrl is the only argument PoemModel accepts as null.
        return new PoemModel(resourceId,
                poemInfo.getTitle(),
                poemInfo.getAuthor(),
                poemInfo.getBgUrl(),
                poemInfo.getAudioUrl(),
                poemContentModelList,
                favourite,
                gridSize,
                originCharacters,
                shuffleCharacters);
    }

    public static final WordModel mapToWordModel(WordInfo wordInfo,
                                                 long resourceId, boolean favourite) {
        try {
            if (wordInfo == null) {
                Intrinsics.checkNotNullParameter(wordInfo, "$this$mapToWordModel");
                throw null;
            }
            List contentInfoList = wordInfo.getContentInfoList();
            ArrayList<WordContentModel> contentModelList =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentInfoList, 10));
            Iterator infoIterator = contentInfoList.iterator();

            while (infoIterator.hasNext()) {
                WordContentInfo contentInfo = (WordContentInfo) infoIterator.next();
                // Mask 4 forces spelled to false, so every word starts unspelled whatever boolean
                // is passed.
                contentModelList.add(new WordContentModel(contentInfo.getWord(), contentInfo.getPhotoUrl(), false, 4));
            }

            // startList becomes WordModel's indexList: one cumulative end position per word, in
            // the order of contentModelList.
            List startList = new ArrayList();
            ArrayList partList = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentModelList, 10));
            Iterator modelIterator = contentModelList.iterator();

            int index = 0;

            int size = 0;
            while (modelIterator.hasNext()) {
                Object model = modelIterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String word = ((WordContentModel) model).word;
                if (word == null) {
                    Intrinsics.checkNotNullParameter(word, "$this$replace");
                    throw null;
                }
                // Only the space character is removed; tabs and other whitespace stay part of the
                // word.
                List<String> ranges = StringsKt.split(word, new String[]{" "}, false, 0);
                if (ranges == null) {
                    Intrinsics.checkNotNullParameter(ranges, "sequence");
                    throw null;
                }

                // joins the parts of the word without the spaces
                StringBuilder buffer = new StringBuilder();
                buffer.append((CharSequence) "");
                int count = 0;

                for (Iterator rangeIterator = ranges.iterator(); rangeIterator.hasNext(); ) {
                    String range = (String) rangeIterator.next();
                    if (range == null) {
                        Intrinsics.checkNotNullParameter(range, "it");
                        throw null;
                    }
                    String part = range;
                    if (++count > 1) {
                        buffer.append((CharSequence) "");
                    }
                    buffer.append(part);
                }

                buffer.append((CharSequence) "");
                String joined = buffer.toString();
                Intrinsics.checkNotNullExpressionValue((Object) joined, "joinTo(StringBuilder(), \u2026ed, transform).toString()");
                // position of the last character of each word in the character list
                size += index == 0 ? joined.length() - 1 : joined.length();
                // For words "ab" and "c d e" the joined forms are "ab" and "cde", giving 2 - 1 = 1
                // and then 1 + 3 = 4, so startList is [1, 4], matching positions 0 to 4 of a b c d
                // e; a first word with no non-space characters yields -1.
                startList.add(size);
                // toCharArray splits the text into UTF-16 units, so a character outside the Basic
                // Multilingual Plane becomes two grid entries and counts as two toward the end
                // positions, just as length() counts it.
                char[] chars = joined.toCharArray();
                Intrinsics.checkNotNullExpressionValue(chars, "(this as java.lang.String).toCharArray()");
                int length = chars.length;
                List characters;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList characterArray = new ArrayList(chars.length);
                        characters = characterArray;
                        for (char character : chars) {
                            characterArray.add(Character.valueOf(character));
                        }
                    } else {
                        characters = CollectionsKt.listOf(Character.valueOf(chars[0]));
                    }
                } else {
                    characters = CollectionsKt.emptyList();
                }

                partList.add(characters);
                index = nextIndex;
            }

            // Flattens the per-word lists into one list of characters in word order, then turns
            // each char into a one-character String.
            ArrayList splitList = new ArrayList();
            Iterator partIterator = partList.iterator();

            while (partIterator.hasNext()) {
                Iterable characters = (Iterable) partIterator.next();
                CollectionsKt.addAll(splitList, characters);
            }

            ArrayList characterList = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitList, 10));
            Iterator splitIterator = splitList.iterator();

            while (splitIterator.hasNext()) {
                char character = ((Character) splitIterator.next()).charValue();
                characterList.add(String.valueOf(character));
            }

            GridSize gridSize = characterList.size() > GridSize.NORMAL.cellCount
                    ? GridSize.BIGGER : GridSize.NORMAL;
            List shuffleCharacterList = PoemWordMapper.padAndShuffle(characterList,
                    gridSize);

            // characterList keeps the unshuffled order that the startList positions refer to.
            return new WordModel(resourceId,
                    wordInfo.getBackgroundUrl(),
                    contentModelList, favourite,
                    gridSize,
                    startList,
                    characterList,
                    shuffleCharacterList);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // pads the list with empty cells up to the grid's cell count and returns a shuffled copy
    public static final List<String> padAndShuffle(List<String> characters,
                                                   GridSize gridSize) {
        // Below cellCount the input is first copied into a mutable list and padded with empty
        // strings; the caller's list is only read.
        List source = characters;
        if (characters.size() < gridSize.cellCount) {
            source = CollectionsKt.toMutableList((Collection) characters);
            int count = gridSize.cellCount - source.size();

            for (int i = 0; i < count; ++i) {
                source.add("");
            }
        }

        // A second copy is always shuffled with Collections.shuffle's default random source, so
        // even a full or oversized list comes back in a new random order; an empty input on a
        // NORMAL grid returns 25 empty cells.
        List copyList = CollectionsKt.toMutableList((Iterable) source);
        Collections.shuffle((List) copyList);
        return copyList;
    }
}
