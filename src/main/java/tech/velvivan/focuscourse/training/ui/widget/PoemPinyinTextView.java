/*
 * Custom view that draws a poem as rows of fixed-width cells, with the pinyin spelling centred
 * above each character. Setting a new model list splits each model's character and spelling
 * strings on single spaces into a Line. It then recomputes the line height and content size and
 * requests both a redraw and a relayout. onMeasure reports exactly that content size whatever the
 * parent allows. onDraw walks the lines top to bottom, using the cell width for each entry. The
 * constructor fixes the cell size and padding and builds two centred paints, a larger one for
 * characters and a smaller one for spellings.
 */
package tech.velvivan.focuscourse.training.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.di2.ColorRes;
import app.di2.FontResources;
import training.model.PoemContentModel;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class PoemPinyinTextView extends View {
    /**
     * Width in pixels of one cell (50dp); each character and each spelling takes one cell.
     */
    public final int charSize;
    public final int padding;
    public final Paint charPaint;
    public final Paint spellingPaint;

    public final List<Line> lines;
    public int lineHeight;
    public int contentWidth;
    public int contentHeight;
    public List<PoemContentModel> poemContentModelList;

    public final List<PoemContentModel> getPoemContentModelList() {
        return this.poemContentModelList;
    }

    /**
     * An equal list is ignored, so mutating the current list in place and setting it again does
     * not rebuild the lines.
     */
    public final void setPoemContentModelList(List<PoemContentModel> value) {
        if (!Intrinsics.areEqual(this.poemContentModelList, value)) {
            this.poemContentModelList = value;
            Iterable<PoemContentModel> models = this.poemContentModelList;
            Collection<Line> newLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
            Iterator<PoemContentModel> modelIterator = models.iterator();

            while (modelIterator.hasNext()) {
                PoemContentModel model = modelIterator.next();
                // The split has no limit and keeps empty entries, so "a b" gives ["a","b"], a
                // double space yields an empty cell, and an empty string yields one empty cell.
                newLines.add(new Line(StringsKt.split(model.getCharacter(), new String[]{" "}, false, 0),
                        StringsKt.split(model.spelling, new String[]{" "}, false, 0)));
            }

            this.lines.clear();
            this.lines.addAll(newLines);
            // Line height is the character font spacing plus the spelling font spacing plus
            // padding on top and bottom, rounded; e.g. 35 + 20 + 2×10 = 75 px.
            this.lineHeight = MathKt.roundToInt(this.charPaint.getFontSpacing() + this.spellingPaint.getFontSpacing() + (float) this.padding * 2.0F);
            Collection<Integer> lineLengths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.lines, 10));

            for (Line line : this.lines) {
                int charCount = line.characters.size();
                int spellingCount = line.spellings.size();
                // Both rows share the same grid, so a line is as wide as its longer row.
                lineLengths.add(charCount >= spellingCount ? charCount : spellingCount);
            }

            Integer maxCount = (Integer) CollectionsKt.maxOrNull(lineLengths);
            // An empty model list makes maxOrNull return null, so width and height both become 0;
            // e.g. 3 lines with at most 7 entries and charSize 150 px give 1050 × 225 when
            // lineHeight is 75.
            this.contentWidth = this.charSize * (maxCount != null ? maxCount.intValue() : 0);
            this.contentHeight = this.lines.size() * this.lineHeight;
            // Both calls are needed because the content and the size change; postInvalidate may be
            // called from any thread.
            this.postInvalidate();
            this.requestLayout();
        }
    }

    // Each line draws its pinyin spellings above its characters, one cell of charSize per entry
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = 0;

        for (Iterator<Line> lineIterator = this.lines.iterator(); lineIterator.hasNext(); y += this.lineHeight) {
            Line line = lineIterator.next();
            int x = 0;
            // Iterates over a copy of the spellings, since that field is mutable and reassignable.
            Iterator spellingIterator = CollectionsKt.toList((Iterable) line.spellings).iterator();

            while (spellingIterator.hasNext()) {
                String spelling = (String) spellingIterator.next();
                // The paints centre text horizontally, so cell i is drawn at i × charSize +
                // charSize / 2.
                float left = (float) x + (float) (this.charSize / 2);
                // Ascent is negative, so subtracting it moves the baseline down until the
                // spelling's top sits at the padding.
                float top = (float) y + (float) this.padding - this.spellingPaint.getFontMetrics().ascent;
                if (canvas != null) {
                    canvas.drawText(spelling, left, top, this.spellingPaint);
                }

                x += this.charSize;
            }

            x = 0;
            Iterator<String> characterIterator = line.characters.iterator();

            while (characterIterator.hasNext()) {
                String character = characterIterator.next();
                float left = (float) x + (float) (this.charSize / 2);
                // The character row starts below the spelling row, offset by the spelling font
                // spacing.
                float top = (float) y + (float) this.padding + this.spellingPaint.getFontSpacing() - this.charPaint.getFontMetrics().ascent;
                if (canvas != null) {
                    canvas.drawText(character, left, top, this.charPaint);
                }

                x += this.charSize;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.contentWidth, this.contentHeight);
    }

    public PoemPinyinTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts empty, so the first non-empty list always passes the equality check.
        this.poemContentModelList = (List) CollectionsKt.emptyList();
        this.charSize = AppUtilsKt.dpToPxInt(50.0F);
        this.padding = AppUtilsKt.dpToPxInt(10.0F);
        this.lines = new ArrayList<>();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the same flag is used for the spelling paint.
        Paint paint = new Paint(1);
        paint.setColor(ContextCompat.getColor(context, ColorRes.base_textColorPrimary));
        paint.setTextSize(AppUtilsKt.spToPx(24.0F));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(ResourcesCompat.getFont(context, FontResources.source_han_sans_cn_normal));
        this.charPaint = paint;
        Paint it = new Paint(1);
        it.setColor(ContextCompat.getColor(context, ColorRes.base_textColorPrimary));
        it.setTextSize(AppUtilsKt.spToPx(14.0F));
        it.setTextAlign(Paint.Align.CENTER);
        it.setTypeface(ResourcesCompat.getFont(context, FontResources.source_han_sans_cn_normal));
        this.spellingPaint = it;
    }

    // Bits 2 and 4 of the mask select the defaults for attrs and defStyleAttr
    public PoemPinyinTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PoemPinyinTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PoemPinyinTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * One poem row: its character entries and its spelling entries, compared by value.
     */
    public static final class Line {
        public final List<String> characters;
        public List<String> spellings;

        public Line(List<String> characters, List<String> spellings) {
            this.characters = characters;
            this.spellings = spellings;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Line) {
                    Line line = (Line) other;
                    if (Intrinsics.areEqual(this.characters, line.characters) && Intrinsics.areEqual(this.spellings, line.spellings)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List<String> characters = this.characters;
            // The hash is 31 × the characters' hash plus the spellings' hash, with a null list
            // counting as 0.
            int result = (characters != null ? characters.hashCode() : 0) * 31;
            List<String> spellings = this.spellings;
            return result + (spellings != null ? spellings.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("Line(characters=").append(this.characters).append(", spellings=").append(this.spellings).append(")").toString();
        }
    }
}
