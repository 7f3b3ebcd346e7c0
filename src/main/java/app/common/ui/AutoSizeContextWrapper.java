/*
 * Context wrapper that owns its own Resources copy, built from the base context's assets, display
 * metrics and configuration. Each getResources call re-applies AutoSizeCompat's global density
 * conversion to that copy before returning it.
 */
package app.common.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 给一个单独的 context, 兼容 AutoSize Hook
 */
public final class AutoSizeContextWrapper extends ContextWrapper {
    public Resources resource1;

    public AutoSizeContextWrapper(Context context, Context base) {
        super(base);
        Resources resources = super.getResources();
        resource1 = new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(resource1);
        return resource1;
    }
}
