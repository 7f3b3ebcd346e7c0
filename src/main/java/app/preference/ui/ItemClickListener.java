/*
 * Click handler bound to one preference row. It navigates through ARouter when the item has a
 * route, and otherwise starts the item's target activity using the adapter's Context.
 */
package app.preference.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.preference.model.PreferenceItem;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ItemClickListener implements View.OnClickListener {
    public final PreferenceAdapter adapter;
    public final PreferenceItem preference;

    @Override
    public final void onClick(View view) {
        String route = preference.route;
        // Falls back to the target activity when there is no route or navigation returned nothing
        if (route == null || ARouter.getInstance().build(route).navigation() == null) {
            Class target = preference.target;
            // With neither a usable route nor a target the click does nothing; for example,
            // SECURITY has no target, so a null navigation result leaves it idle.
            if (target != null) {
                Context context = adapter.context;
                context.startActivity(new Intent(context, target));
            }
        }
    }

    public ItemClickListener(PreferenceAdapter adapter, PreferenceItem preference) {
        this.adapter = adapter;
        this.preference = preference;
    }
}
