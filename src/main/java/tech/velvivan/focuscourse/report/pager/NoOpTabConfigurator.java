package tech.velvivan.focuscourse.report.pager;

import com.google.android.material.tabs.TabLayout;

import z.g.a.c.i0.c;

public final class NoOpTabConfigurator implements c.b {
    /**
     * The configurator holds no state, so this one shared instance serves every tab layout.
     */
    public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

    @Override public final void a(TabLayout.Tab tab, int position) {
        // no-op: tabs need no configuration
    }
}
