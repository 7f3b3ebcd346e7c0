package app.ui.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import b0.k;

import com.google.android.material.textfield.TextInputEditText;

import tech.velvivan.focuscourse.headband.ui.widgets.SnInputLayout;

public final class SnInputTextWatcher implements TextWatcher {
  public final int index;
  public final TextInputEditText edit;
  public final SnInputLayout layout;

  @Override
  public void afterTextChanged(Editable s) {
    // The change listener fires on every edit, before the builder is updated with this box's
    // character.
    b0.o.b.a listener = this.layout.onSnChangedListener;
    if (listener != null) {
      k changed = (k) listener.invoke();
    }

    // One character per box: a filled box appends to the shared builder; the last box reports the
    // full code.
    if (s != null && s.length() == 1) {
      this.layout.stringBuilder.append(s);
      // Only the next box stays touch-focusable, keeping entry strictly left to right.
      if (this.index != SnInputLayout.editTextArrayOf(this.layout).length - 1) {
        EditText current = this.edit;
        b0.o.c.k.a(current, "edit");
        current.setFocusableInTouchMode(false);
        EditText next = SnInputLayout.editTextArrayOf(this.layout)[this.index + 1];
        b0.o.c.k.a(next, "editTextArray[index + 1]");
        next.setFocusableInTouchMode(true);
        SnInputLayout.editTextArrayOf(this.layout)[this.index + 1].requestFocus();
      } else {
        b0.o.b.b finishTypedListener = this.layout.onFinishTypedListener;
        if (finishTypedListener != null) {
          String text = this.layout.stringBuilder.toString();
          b0.o.c.k.a(text, "stringBuilder.toString()");
          k finished = (k) finishTypedListener.a(text);
        }
      }
    }

    // An emptied box drops the builder's last character, which assumes boxes are cleared from the
    // right.
    if (s != null && s.length() == 0) {
      StringBuilder builder = this.layout.stringBuilder;
      builder.deleteCharAt(builder.length() - 1);
    }

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  public SnInputTextWatcher(int index, TextInputEditText edit, SnInputLayout layout) {
    this.index = index;
    this.edit = edit;
    this.layout = layout;
  }
}
