/*
 * Text watcher for one box at position index in an SnInputLayout. After every edit it first calls
 * onSnChangedListener. It then keeps the layout's shared stringBuilder in step with the boxes. A
 * box that now holds one character appends it and passes focus to the next box, or, if it is the
 * last box, hands the whole string to onFinishTypedListener. A box that becomes empty removes the
 * builder's last character. SnKeyListener covers moving back on delete.
 */
package app.ui.widgets;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;

import com.google.android.material.textfield.TextInputEditText;

import tech.velvivan.focuscourse.headband.ui.widgets.SnInputLayout;

public final class SnInputTextWatcher implements TextWatcher {
  public final int index;
  public final TextInputEditText edit;
  public final SnInputLayout layout;

  @Override
  public void afterTextChanged(Editable s) {
    // Fires on every change, before the builder is updated.
    kotlin.jvm.functions.Function0 listener = this.layout.onSnChangedListener;
    if (listener != null) {
      listener.invoke();
    }

    // Only a box holding exactly one character counts as filled and advances.
    if (s != null && s.length() == 1) {
      this.layout.stringBuilder.append(s);
      // Example: with four boxes the last index is 3, so boxes 0 to 2 move focus forward and box 3
      // finishes.
      if (this.index != SnInputLayout.access$getEditTextArray$p(this.layout).length - 1) {
        EditText current = this.edit;
        Intrinsics.checkNotNullExpressionValue(current, "edit");
        // Only the next box stays focusable in touch mode, so in touch mode focus stays on the
        // active box.
        current.setFocusableInTouchMode(false);
        EditText next = SnInputLayout.access$getEditTextArray$p(this.layout)[this.index + 1];
        Intrinsics.checkNotNullExpressionValue(next, "editTextArray[index + 1]");
        next.setFocusableInTouchMode(true);
        SnInputLayout.access$getEditTextArray$p(this.layout)[this.index + 1].requestFocus();
      } else {
        kotlin.jvm.functions.Function1 finishTypedListener = this.layout.onFinishTypedListener;
        if (finishTypedListener != null) {
          // Example: boxes filled with A, B, C and D in order give the listener "ABCD".
          String text = this.layout.stringBuilder.toString();
          Intrinsics.checkNotNullExpressionValue(text, "stringBuilder.toString()");
          finishTypedListener.invoke(text);
        }
      }
    }

    // A box that was just cleared, by the user or by SnKeyListener's setText(""), drops the
    // builder's last character. This matches append order when boxes are cleared from the end.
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
