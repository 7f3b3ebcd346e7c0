/*
 * Compound input for a four-part serial number: it inflates a layout with four text fields inside
 * four TextInputLayouts and treats them as an ordered sequence. The constructor gives each field
 * an upper-case filter plus a text watcher, focus listener and key listener that receive the
 * field's index and this layout. Views and border colours come from lazy delegates, which must
 * first be read after inflation. getSn joins the fields in order, and the two setters register
 * completion and change callbacks.
 */
package tech.velvivan.focuscourse.headband.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tech.velvivan.focuscourse.R;
import app.ui.ids.ViewIds;
import app.ui.widgets.SnFocusChangeListener;
import app.ui.widgets.SnInputTextWatcher;
import app.ui.widgets.SnKeyListener;

import java.util.Arrays;
import java.util.HashMap;


public final class SnInputLayout extends FrameLayout {
    public static final KProperty[] $$delegatedProperties;
    public HashMap _$_findViewCache;
    /**
     * Both arrays hold their views in order one to four; that order decides how getSn joins parts
     * and which index each listener gets.
     */
    public final Lazy editTextArrayDelegate;
    public final Lazy inputLayoutArrayDelegate;
    /**
     * Border colours loaded from the Context on first read: normal uses BorderColorProvider kind
     * 1, inputted kind 0.
     */
    public final Lazy inputtedColorStateDelegate;
    public final Lazy normalColorStateDelegate;
    /**
     * Stored by the setters below, which throw on null, so these can be replaced but not cleared
     * through them.
     */
    public Function1<? super String, Unit> onFinishTypedListener;
    public Function0<Unit> onSnChangedListener;
    public StringBuilder stringBuilder;

    static {
        // Metadata for the four delegated properties: 0 edit fields, 1 input layouts, 2 normal
        // colour, 3 inputted colour. The getters read these entries but take their values only
        // from the Lazy fields.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl editTextProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SnInputLayout.class), "editTextArray",
                "getEditTextArray()[Lcom/google/android/material/textfield/TextInputEditText;");
        Reflection.property1(editTextProperty);
        properties[0] = editTextProperty;
        PropertyReference1Impl inputLayoutProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SnInputLayout.class), "inputLayoutArray",
                "getInputLayoutArray()[Lcom/google/android/material/textfield/TextInputLayout;");
        Reflection.property1(inputLayoutProperty);
        properties[1] = inputLayoutProperty;
        PropertyReference1Impl normalColorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SnInputLayout.class), "normalColorState",
                "getNormalColorState()Landroid/content/res/ColorStateList;");
        Reflection.property1(normalColorProperty);
        properties[2] = normalColorProperty;
        PropertyReference1Impl inputtedColorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SnInputLayout.class), "inputtedColorState",
                "getInputtedColorState()Landroid/content/res/ColorStateList;");
        Reflection.property1(inputtedColorProperty);
        properties[3] = inputtedColorProperty;
        $$delegatedProperties = properties;
    }

    private final TextInputEditText[] getEditTextArray() {
        Lazy cVar = this.editTextArrayDelegate;
        KProperty fVar = $$delegatedProperties[0];
        return (TextInputEditText[]) cVar.getValue();
    }

    private final TextInputLayout[] getInputLayoutArray() {
        Lazy cVar = this.inputLayoutArrayDelegate;
        KProperty fVar = $$delegatedProperties[1];
        return (TextInputLayout[]) cVar.getValue();
    }

    private final ColorStateList getInputtedColorState() {
        Lazy cVar = this.inputtedColorStateDelegate;
        KProperty fVar = $$delegatedProperties[3];
        return (ColorStateList) cVar.getValue();
    }

    private final ColorStateList getNormalColorState() {
        Lazy cVar = this.normalColorStateDelegate;
        KProperty fVar = $$delegatedProperties[2];
        return (ColorStateList) cVar.getValue();
    }

    /**
     * Static accessors that expose the private lazy getters outside this class.
     */
    public static final TextInputEditText[] access$getEditTextArray$p(SnInputLayout layout) {
        return layout.getEditTextArray();
    }

    public static final TextInputLayout[] access$getInputLayoutArray$p(SnInputLayout layout) {
        return layout.getInputLayoutArray();
    }

    public static final ColorStateList access$getInputtedColorState$p(SnInputLayout layout) {
        return layout.getInputtedColorState();
    }

    public static final ColorStateList access$getNormalColorState$p(SnInputLayout layout) {
        return layout.getNormalColorState();
    }

    /**
     * Same per-id view cache as the activity: views that are found are kept, and a null result is
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Joins the input fields; returns an empty string while any field is blank
    public final String getSn() {
        // A new builder on each call, so no text carries over between calls. Fields are read in
        // order, and the first blank one ends the method; for example, parts AB, CD, EF, GH give
        // ABCDEFGH, while AB, empty, EF, GH give an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (TextInputEditText textInputEditText : getEditTextArray()) {
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "it");
            Editable text = textInputEditText.getText();
            // A null Editable, or one holding only whitespace, counts as blank.
            if (text == null || kotlin.text.StringsKt.isBlank(text)) {
                return "";
            }
            stringBuilder.append(textInputEditText.getText());
        }
        String sb = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "stringBuilder.toString()");
        return sb;
    }

    /**
     * A null argument goes to checkNotNullParameter, which throws, so the current callback stays
     * in place.
     */
    public final void setOnFinishTypedListener(Function1<? super String, Unit> bVar) {
        if (bVar != null) {
            this.onFinishTypedListener = bVar;
        } else {
            Intrinsics.checkNotNullParameter(null, "onFinish");
            throw null;
        }
    }

    public final void setOnSnChangeListener(Function0<Unit> aVar) {
        if (aVar != null) {
            this.onSnChangedListener = aVar;
        } else {
            Intrinsics.checkNotNullParameter(null, "onSnChanged");
            throw null;
        }
    }

    /**
     * Default-argument chain: mask 6 sets bits 2 and 4, so the attribute set becomes null and the
     * style 0.
     */
    public SnInputLayout(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 keeps the given attribute set and only defaults the style to 0.
     */
    public SnInputLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * All delegates are created before inflation, but none is read until the loop below, so the
     * view lookups run against the inflated children.
     */
    public SnInputLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context != null) {
            // Runs on the first read of the edit array; each lookup goes through the view cache.
            final class EditTextArrayProvider extends Lambda<TextInputEditText[]> implements Function0<TextInputEditText[]> {
                EditTextArrayProvider() {
                    super(0);
                }

                @Override
                public TextInputEditText[] invoke() {
                    return new TextInputEditText[]{(TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_one),
                            (TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_two),
                            (TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_three),
                            (TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_four)};
                }
            }
            final class InputLayoutArrayProvider extends Lambda<TextInputLayout[]> implements Function0<TextInputLayout[]> {
                InputLayoutArrayProvider() {
                    super(0);
                }

                @Override
                public TextInputLayout[] invoke() {
                    return new TextInputLayout[]{(TextInputLayout) SnInputLayout.this._$_findCachedViewById(ViewIds.input_layout_one),
                            (TextInputLayout) SnInputLayout.this._$_findCachedViewById(ViewIds.input_layout_two),
                            (TextInputLayout) SnInputLayout.this._$_findCachedViewById(ViewIds.input_layout_three),
                            (TextInputLayout) SnInputLayout.this._$_findCachedViewById(ViewIds.input_layout_four)};
                }
            }
            this.editTextArrayDelegate = kotlin.LazyKt.lazy(new EditTextArrayProvider());
            this.inputLayoutArrayDelegate = kotlin.LazyKt.lazy(new InputLayoutArrayProvider());
            this.stringBuilder = new StringBuilder();
            this.normalColorStateDelegate = kotlin.LazyKt.lazy(new BorderColorProvider(1, context));
            this.inputtedColorStateDelegate = kotlin.LazyKt.lazy(new BorderColorProvider(0, context));
            // Attaches the inflated children to this FrameLayout; the loop's getEditTextArray call
            // is the first read of that delegate, so it must stay after this call.
            LayoutInflater.from(context).inflate(R.layout.hb_layout_sn_input, this, true);
            // Zero-based position of the current field, passed to each listener; it advances only
            // after that field is fully wired.
            int i2 = 0;
            for (TextInputEditText textInputEditText : getEditTextArray()) {
                int i3 = i2 + 1;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "edit");
                // Filters already set on the field are kept, and AllCaps is appended at the end:
                // with one existing filter the copy has length 2, with AllCaps at index 1.
                InputFilter[] filters = textInputEditText.getFilters();
                Object obj = new InputFilter.AllCaps();
                if (filters != null) {
                    int length = filters.length;
                    Object[] copyOf = Arrays.copyOf(filters, length + 1);
                    copyOf[length] = obj;
                    Intrinsics.checkNotNullExpressionValue(copyOf, "result");
                    textInputEditText.setFilters((InputFilter[]) copyOf);
                    // Each listener gets the field's index, the field and this layout; the index
                    // matches the field's position in getEditTextArray.
                    textInputEditText.addTextChangedListener(new SnInputTextWatcher(i2, textInputEditText, this));
                    textInputEditText.setOnFocusChangeListener(new SnFocusChangeListener(textInputEditText, i2, this));
                    textInputEditText.setOnKeyListener(new SnKeyListener(i2, textInputEditText, this));
                    i2 = i3;
                } else {
                    // A null filter array ends construction with a NullPointerException.
                    Intrinsics.checkNotNullParameter(null, "$this$plus");
                    throw null;
                }
            }
            return;
        }
        // A null Context is rejected the same way, before any delegate is assigned.
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    /**
     * Bit 2 of mask replaces the attribute set with null, and bit 4 replaces the style with 0;
     * other bits are ignored.
     */
    public SnInputLayout(Context context, AttributeSet attributeSet, int i, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }
}
