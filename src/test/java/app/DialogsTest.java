/*
 * Robolectric tests of the dialogs the base screens provide: ConfirmDialog's buttons and close
 * icon, the loading dialog, the frame of a BaseDialogActivity, and the app's Glide request manager
 * together with the avatar target. DialogScreen is a screen shown as a dialog, while the other
 * tests host their dialogs in BaseActivityTest's PlainScreen. Each test launches through
 * ScreenTestBase, so its screens are closed afterwards.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.base.avatar.AvatarViewTarget;
import app.base.drag.ConfirmDialog;

public class DialogsTest extends ScreenTestBase {

    public static class DialogScreen extends BaseDialogActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(tech.velvivan.focuscourse.evaluation.R.layout.activity_splash);
        }
    }

    @Test
    public void confirmDialogRunsTheChosenActionAfterClosing() {
        BaseActivityTest.PlainScreen screen = launch(BaseActivityTest.PlainScreen.class).get();
        // A one-element array lets the lambdas count confirmations. Both dialogs share it, so the
        // count must still be 1 after the close icon is clicked.
        int[] confirmed = {0};
        // As the screens call it: message only, default button texts, no negative button (mask 442).
        ConfirmDialog dialog = new ConfirmDialog(screen, null, R.string.base_network_fail, null, 0, 0, () -> {
            confirmed[0]++;
            return Unit.INSTANCE;
        }, null, null, false, 442);
        dialog.show();
        TextView positive = dialog.findViewById(R.id.btn_positive);
        assertEquals(screen.getString(R.string.base_confirm), positive.getText().toString());
        assertEquals(screen.getString(R.string.base_network_fail), ((TextView) dialog.findViewById(R.id.message_base_dialog)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_negative).getVisibility());

        // One click on the positive button both closes the dialog and runs the action exactly
        // once.
        positive.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);

        // The close icon cancels without confirming.
        ConfirmDialog second = new ConfirmDialog(screen, null, null, "Unpair?", 0, 0, () -> {
            confirmed[0]++;
            return Unit.INSTANCE;
        }, null, null, true, 314);
        second.show();
        // Unlike the first dialog, this one shows its negative button; the click below goes to the
        // close icon instead.
        assertEquals(View.VISIBLE, second.findViewById(R.id.btn_negative).getVisibility());
        second.findViewById(R.id.image_close).performClick();
        assertFalse(second.isShowing());
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void loadingDialogSpinsWhileShown() {
        BaseActivityTest.PlainScreen screen = launch(BaseActivityTest.PlainScreen.class).get();
        screen.showLoadingDialog();
        // The dialog is shown through the main looper, so the looper is idled before
        // ShadowDialog's latest dialog is taken.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A non-null animation on img_loading is taken as the spinning.
        assertNotNull(loading.findViewById(R.id.img_loading).getAnimation());
        screen.hideLoadingDialog();
        assertFalse(loading.isShowing());
    }

    @Test
    public void dialogScreenShowsItsContentInTheDialogFrameAndClosesFromTheIcon() {
        DialogScreen screen = launch(DialogScreen.class).get();
        View frame = screen.findViewById(R.id.layout_dialog_content);
        assertEquals(1, ((android.view.ViewGroup) frame).getChildCount());
        // A dialog screen hides the focus ball that a plain screen shows.
        assertEquals(View.GONE, screen.findViewById(R.id.focus_ball).getVisibility());

        screen.findViewById(R.id.image_close).performClick();
        // The close icon finishes the whole activity, not just a view inside it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void imagesComeFromTheAppsRequestManagerAndTheAvatarTakesItsLayer() {
        BaseActivityTest.PlainScreen screen = launch(BaseActivityTest.PlainScreen.class).get();
        // Glide.with returns the app's own AppRequestManager subclass for this screen.
        assertTrue(Glide.with(screen) instanceof AppRequestManager);

        ImageView avatar = new ImageView(screen);
        // Not the avatar's layered drawable yet: it is reset to base_avatar first.
        avatar.setImageDrawable(new ColorDrawable(0xFF0000FF));
        ColorDrawable photo = new ColorDrawable(0xFF00FF00);
        // onResourceReady is called directly with no transition. The photo must end up as the
        // img_avatar layer of a LayerDrawable.
        new AvatarViewTarget(avatar).onResourceReady(photo, null);
        LayerDrawable layers = (LayerDrawable) avatar.getDrawable();
        assertSame(photo, layers.findDrawableByLayerId(R.id.img_avatar));
    }
}
