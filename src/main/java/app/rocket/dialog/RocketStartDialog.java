/*
 * A translucent-themed dialog shows the rocket start layout full screen. When its start button is
 * pressed, it closes itself and then runs the callback given at construction.
 */
package app.rocket.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import app.di2.LayoutIds;
import app.di2.StyleRes;
import app.di2.ViewIds;
import app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RocketStartDialog extends AlertDialog {

    public final Function0<Unit> onActionStartGame;

    public RocketStartDialog(Context context, Function0<Unit> onActionStartGame) {
        super(context, StyleRes.base_DialogTheme_Translucent);
        // Kotlin's parameter check rejects a null callback here by throwing with the name
        // onActionStartGame, so the field is never null.
        if (onActionStartGame == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "onActionStartGame");
            throw null;
        }
        this.onActionStartGame = onActionStartGame;
        // Back presses and outside touches cannot close the dialog, so only an explicit dismiss,
        // like the start button's, closes it.
        setCancelable(false);
    }

    @Override 
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.training_layout_rocket_group_dialog);
        Window window = getWindow();
        if (window != null) {
            AppUtilsKt.layoutFullScreen(window);
        }
        ((AppCompatButton) findViewById(ViewIds.btn_action_start)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The dialog is dismissed first so that the start callback runs with the dialog
                // already closing.
                dismiss();
                onActionStartGame.invoke();
            }
        });
    }
}
