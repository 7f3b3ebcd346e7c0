/*
 * Builds a confirmation dialog with an optional title, a message, a positive button, an optional
 * negative button and a close icon, each tied to a callback. The constructor resolves defaults and
 * fills in any missing callback, so the three callback fields are never null once it returns.
 * onCreate then inflates the layout, sets the texts and visibility, and attaches
 * ButtonClickListener instances whose indices select which callback runs.
 */
package app.base.drag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import app.LayoutRes;
import app.StringRes;
import app.ThemeRes;
import app.ViewIdConstants;
import app.util.AppUtilsKt;

import unnamed.DismissDialogAction;

import androidx.appcompat.app.AppCompatDialog;

public final class ConfirmDialog extends AppCompatDialog {
    public final Integer titleRes;
    public final Integer messageRes;
    public final String message;
    public final int positiveTextRes;
    public final int negativeTextRes;
    public final boolean showNegative;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPositive;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onNegative;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClose;

    // defaultsMask 中置位的参数改用默认值
    public ConfirmDialog(Context context, Integer titleRes, Integer messageRes, String message, int positiveTextRes,
            int negativeTextRes, kotlin.jvm.functions.Function0 onPositive, kotlin.jvm.functions.Function0 onNegative, kotlin.jvm.functions.Function0 onClose,
            boolean showNegative, int defaultsMask) {
        // The context goes through wrapForAutoSize before the base dialog sees it, and every
        // dialog built here uses base_DialogTheme.
        super(AppUtilsKt.wrapForAutoSize(context), ThemeRes.base_DialogTheme);
        // Bit 2 maps to titleRes, 4 to messageRes, 8 to message, 0x10 and 0x20 to the button
        // texts, and 0x40 to 0x100 to the three callbacks. showNegative has no bit. For example, a
        // mask of 0x30 keeps the given title and message but labels the buttons base_confirm and
        // base_cancel.
        if ((defaultsMask & 2) != 0) {
            titleRes = null;
        }
        if ((defaultsMask & 4) != 0) {
            messageRes = null;
        }
        if ((defaultsMask & 8) != 0) {
            message = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            positiveTextRes = StringRes.base_confirm;
        }
        if ((defaultsMask & 0x20) != 0) {
            negativeTextRes = StringRes.base_cancel;
        }
        if ((defaultsMask & 0x40) != 0) {
            onPositive = null;
        }
        if ((defaultsMask & 0x80) != 0) {
            onNegative = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            onClose = null;
        }
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.message = message;
        this.positiveTextRes = positiveTextRes;
        this.negativeTextRes = negativeTextRes;
        this.showNegative = showNegative;
        // A null callback, whether passed in or nulled by the mask, becomes a DismissDialogAction
        // holding this dialog, built with 2, 1 and 0 for positive, negative and close.
        this.onPositive = onPositive == null ? new DismissDialogAction(2, this) : onPositive;
        this.onNegative = onNegative == null ? new DismissDialogAction(1, this) : onNegative;
        this.onClose = onClose == null ? new DismissDialogAction(0, this) : onClose;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with a null parent, which is why the InflateParams lint warning is
        // suppressed; setContentView then makes it the dialog's content.
        View dialogView =
            LayoutInflater.from(getContext()).inflate(LayoutRes.base_alert_dialog, null);

        setContentView(dialogView);

        Number titleRes = this.titleRes;
        // The title view is switched to visible only when a title resource exists; otherwise it
        // keeps whatever visibility the layout gives it.
        if (titleRes != null) {
            ((AppCompatTextView) dialogView.findViewById(ViewIdConstants.title_base_dialog)).setText(titleRes.intValue());
            TextView titleView = (AppCompatTextView) dialogView.findViewById(ViewIdConstants.title_base_dialog);
            titleView.setVisibility(0);
        }

        TextView messageView;
        String messageText;
        // messageRes takes priority over the plain message string; if both are null the message
        // view gets an empty string.
        if (messageRes == null) {
            messageView = (AppCompatTextView) dialogView.findViewById(ViewIdConstants.message_base_dialog);
            messageText = message;
            if (messageText == null) {
                messageText = "";
            }
        } else {
            messageView = (AppCompatTextView) dialogView.findViewById(ViewIdConstants.message_base_dialog);
            messageText = getContext().getString(messageRes.intValue());
        }
        messageView.setText(messageText);

        TextView positiveButton = (AppCompatTextView) dialogView.findViewById(ViewIdConstants.btn_positive);
        positiveButton.setText(getContext().getString(positiveTextRes));
        Button negativeButton = (MaterialButton) dialogView.findViewById(ViewIdConstants.btn_negative);
        negativeButton.setText(getContext().getString(negativeTextRes));

        // Both button texts are always set, but the negative button is made visible only when
        // showNegative is true.
        if (showNegative) {
            Button negative = (MaterialButton) dialogView.findViewById(ViewIdConstants.btn_negative);
            negative.setVisibility(0);
        }

        ((AppCompatTextView) dialogView.findViewById(ViewIdConstants.btn_positive)).setOnClickListener(new ButtonClickListener(0, this));

        ((MaterialButton) dialogView.findViewById(ViewIdConstants.btn_negative)).setOnClickListener(new ButtonClickListener(1, this));

        ((AppCompatImageView) findViewById(ViewIdConstants.image_close)).setOnClickListener(new ButtonClickListener(2, this));
    }
}
