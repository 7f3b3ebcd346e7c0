package tech.velvivan.focuscourse.headband.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import b0.c;
import b0.g;
import b0.k;
import b0.o.b.a;
import b0.o.b.b;
import b0.o.c.l;
import b0.o.c.n;
import b0.o.c.t;
import b0.r.f;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.main.course.headband.LayoutIds;
import app.ui.ids.ViewIds;
import app.ui.widgets.SnFocusChangeListener;
import app.ui.widgets.SnInputTextWatcher;
import app.ui.widgets.SnKeyListener;

import java.util.Arrays;
import java.util.HashMap;

import y.u.w;

/**
 * Serial-number entry split across four text fields. Each field is forced to upper case and gets
 * listeners that know its position, 0 to 3.
 */
public final class SnInputLayout extends FrameLayout {
    public static final f[] $$delegatedProperties;
    public HashMap _$_findViewCache;
    public final c editTextArrayDelegate;
    public final c inputLayoutArrayDelegate;
    public final c inputtedColorStateDelegate;
    public final c normalColorStateDelegate;
    public b<? super String, k> onFinishTypedListener;
    public a<k> onSnChangedListener;
    public StringBuilder stringBuilder;

    static {
        // Slot order is editText, inputLayout, normal, inputted. getNormalColorState reads 2 and
        // getInputtedColorState reads 3 to match.
        f[] properties = new f[4];
        n editTextProperty = new n(t.a(SnInputLayout.class), "editTextArray",
                "getEditTextArray()[Lcom/google/android/material/textfield/TextInputEditText;");
        t.a.a(editTextProperty);
        properties[0] = editTextProperty;
        n inputLayoutProperty = new n(t.a(SnInputLayout.class), "inputLayoutArray",
                "getInputLayoutArray()[Lcom/google/android/material/textfield/TextInputLayout;");
        t.a.a(inputLayoutProperty);
        properties[1] = inputLayoutProperty;
        n normalColorProperty = new n(t.a(SnInputLayout.class), "normalColorState",
                "getNormalColorState()Landroid/content/res/ColorStateList;");
        t.a.a(normalColorProperty);
        properties[2] = normalColorProperty;
        n inputtedColorProperty = new n(t.a(SnInputLayout.class), "inputtedColorState",
                "getInputtedColorState()Landroid/content/res/ColorStateList;");
        t.a.a(inputtedColorProperty);
        properties[3] = inputtedColorProperty;
        $$delegatedProperties = properties;
    }

    private final TextInputEditText[] getEditTextArray() {
        c cVar = this.editTextArrayDelegate;
        f fVar = $$delegatedProperties[0];
        return (TextInputEditText[]) ((g) cVar).a();
    }

    private final TextInputLayout[] getInputLayoutArray() {
        c cVar = this.inputLayoutArrayDelegate;
        f fVar = $$delegatedProperties[1];
        return (TextInputLayout[]) ((g) cVar).a();
    }

    private final ColorStateList getInputtedColorState() {
        c cVar = this.inputtedColorStateDelegate;
        f fVar = $$delegatedProperties[3];
        return (ColorStateList) ((g) cVar).a();
    }

    private final ColorStateList getNormalColorState() {
        c cVar = this.normalColorStateDelegate;
        f fVar = $$delegatedProperties[2];
        return (ColorStateList) ((g) cVar).a();
    }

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
        // This local builder shadows the field, so the stringBuilder field is untouched and
        // repeated calls never accumulate.
        StringBuilder stringBuilder = new StringBuilder();
        for (TextInputEditText textInputEditText : getEditTextArray()) {
            b0.o.c.k.a((Object) textInputEditText, "it");
            Editable text = textInputEditText.getText();
            if (text == null || b0.t.f.b(text)) {
                return "";
            }
            stringBuilder.append(textInputEditText.getText());
        }
        String sb = stringBuilder.toString();
        b0.o.c.k.a((Object) sb, "stringBuilder.toString()");
        return sb;
    }

    /**
     * A null listener throws NullPointerException and the previous listener is kept.
     */
    public final void setOnFinishTypedListener(b<? super String, k> bVar) {
        if (bVar != null) {
            this.onFinishTypedListener = bVar;
        } else {
            b0.o.c.k.a("onFinish");
            throw null;
        }
    }

    /**
     * The same null rule applies as in setOnFinishTypedListener.
     */
    public final void setOnSnChangeListener(a<k> aVar) {
        if (aVar != null) {
            this.onSnChangedListener = aVar;
        } else {
            b0.o.c.k.a("onSnChanged");
            throw null;
        }
    }

    public SnInputLayout(Context context) {
        // Mask 6 is 2 | 4, so attributeSet defaults to null and the style attribute to 0.
        this(context, null, 0, 6, null);
    }

    public SnInputLayout(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute to 0 and keeps attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public SnInputLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // A null context throws NullPointerException before any field is set.
        if (context != null) {
            final class EditTextArrayProvider extends l<TextInputEditText[]> implements a<TextInputEditText[]> {
                EditTextArrayProvider() {
                    super(0);
                }

                @Override
                public TextInputEditText[] invoke() {
                    // The order here, one to four, fixes the index each field's listeners receive
                    // and the order in which getSn joins the fields.
                    return new TextInputEditText[]{(TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_one),
                            (TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_two),
                            (TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_three),
                            (TextInputEditText) SnInputLayout.this._$_findCachedViewById(ViewIds.edit_four)};
                }
            }
            final class InputLayoutArrayProvider extends l<TextInputLayout[]> implements a<TextInputLayout[]> {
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
            // Both providers look views up by id, so they only yield views once the layout below
            // is inflated.
            this.editTextArrayDelegate = w.a(new EditTextArrayProvider());
            this.inputLayoutArrayDelegate = w.a(new InputLayoutArrayProvider());
            this.stringBuilder = new StringBuilder();
            this.normalColorStateDelegate = w.a(new BorderColorProvider(1, context));
            this.inputtedColorStateDelegate = w.a(new BorderColorProvider(0, context));
            // The layout is attached to this view, so the four fields become children that
            // findViewById can reach.
            LayoutInflater.from(context).inflate(LayoutIds.hb_layout_sn_input, this, true);
            int i2 = 0;
            for (TextInputEditText textInputEditText : getEditTextArray()) {
                int i3 = i2 + 1;
                b0.o.c.k.a((Object) textInputEditText, "edit");
                InputFilter[] filters = textInputEditText.getFilters();
                Object obj = new InputFilter.AllCaps();
                if (filters != null) {
                    int length = filters.length;
                    // Filters set in the layout are kept and AllCaps is appended. For example, one
                    // existing filter gives a length-2 array with AllCaps at index 1.
                    Object[] copyOf = Arrays.copyOf(filters, length + 1);
                    copyOf[length] = obj;
                    b0.o.c.k.a(copyOf, "result");
                    textInputEditText.setFilters((InputFilter[]) copyOf);
                    // i2 is the field's position, 0 to 3, and all three listeners share it.
                    textInputEditText.addTextChangedListener(new SnInputTextWatcher(i2, textInputEditText, this));
                    textInputEditText.setOnFocusChangeListener(new SnFocusChangeListener(textInputEditText, i2, this));
                    textInputEditText.setOnKeyListener(new SnKeyListener(i2, textInputEditText, this));
                    i2 = i3;
                } else {
                    b0.o.c.k.a("$this$plus");
                    throw null;
                }
            }
            return;
        }
        b0.o.c.k.a("context");
        throw null;
    }

    public SnInputLayout(Context context, AttributeSet attributeSet, int i, int mask, b0.o.c.f marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces the style attribute with 0.
        // Other bits are ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }
}
