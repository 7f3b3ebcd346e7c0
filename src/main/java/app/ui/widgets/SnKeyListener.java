/*
 * Delete-key listener for one box in an SnInputLayout. On a DEL key-down in an empty box other
 * than the first, it gives focus back to the previous box and clears that box. Clearing it makes
 * that box's SnInputTextWatcher remove the character from the shared builder. It returns false in
 * every case, so the key event still reaches the field's own handling.
 */
package app.ui.widgets;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import tech.velvivan.focuscourse.headband.ui.widgets.SnInputLayout;

public final class SnKeyListener implements android.view.View.OnKeyListener {
  public final int index;
  public final TextInputEditText editText;
  public final SnInputLayout layout;

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_DEL) {
      Intrinsics.checkNotNullExpressionValue(event, "event");
      // Only key-down acts, so one press does not step back twice.
      if (event.getAction() != KeyEvent.ACTION_DOWN) {
        return false;
      }

      // The first box has no previous box to return to.
      if (this.index == 0) {
        return false;
      }

      // A box that still holds text is left to the normal delete, which empties it in place.
      if (this.editText.length() == 0) {
        EditText current = this.editText;
        Intrinsics.checkNotNullExpressionValue(current, "edit");
        // Mirrors the forward move in SnInputTextWatcher: only the box being returned to stays
        // focusable in touch mode.
        current.setFocusableInTouchMode(false);
        EditText previous = SnInputLayout.access$getEditTextArray$p(this.layout)[this.index - 1];
        Intrinsics.checkNotNullExpressionValue(previous, "editTextArray[index - 1]");
        previous.setFocusableInTouchMode(true);
        SnInputLayout.access$getEditTextArray$p(this.layout)[this.index - 1].requestFocus();
        // Example: boxes hold 1, 2 and an empty box at index 2. DEL moves focus to index 1 and
        // clears it, and the builder goes from "12" to "1".
        SnInputLayout.access$getEditTextArray$p(this.layout)[this.index - 1].setText("");
      }
    }

    return false;
  }

  public SnKeyListener(int index, TextInputEditText editText, SnInputLayout layout) {
    this.index = index;
    this.editText = editText;
    this.layout = layout;
  }
}
