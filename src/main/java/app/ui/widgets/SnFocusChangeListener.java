/*
 * Focus listener for the box at position index in an SnInputLayout row of edit fields. When the
 * box gains focus, the cursor moves to the end of its text. On any focus change, the matching
 * input layout's outline takes the layout's normal color state if the box is empty, or its
 * inputted color state otherwise. If that state is null, the outline is left unchanged.
 */
package app.ui.widgets;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import tech.velvivan.focuscourse.headband.ui.widgets.SnInputLayout;

public final class SnFocusChangeListener implements android.view.View.OnFocusChangeListener {
  public final TextInputEditText editText;
  public final int index;
  public final SnInputLayout layout;

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      // Posted so the selection is set after the current focus handling finishes.
      this.editText.post(new Runnable() {
        @Override
        public final void run() {
          editText.setSelection(editText.length());
        }
      });
    }

    ColorStateList colorState;
    // Example: an empty box gets the normal outline, and a box holding "7" gets the inputted one.
    if (this.editText.length() == 0) {
      colorState = SnInputLayout.access$getNormalColorState$p(this.layout);
      if (colorState != null) {
        SnInputLayout.access$getInputLayoutArray$p(this.layout)[this.index].setBoxStrokeColorStateList(colorState);
      }
    } else {
      colorState = SnInputLayout.access$getInputtedColorState$p(this.layout);
      if (colorState != null) {
        SnInputLayout.access$getInputLayoutArray$p(this.layout)[this.index].setBoxStrokeColorStateList(colorState);
      }
    }

  }

  public SnFocusChangeListener(TextInputEditText editText, int index, SnInputLayout layout) {
    this.editText = editText;
    this.index = index;
    this.layout = layout;
  }
}
