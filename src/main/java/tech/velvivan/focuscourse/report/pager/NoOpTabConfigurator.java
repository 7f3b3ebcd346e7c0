/*
 * A single shared TabLayoutMediator strategy that leaves each tab exactly as the mediator creates
 * it, with no text or icon set.
 */
package tech.velvivan.focuscourse.report.pager;

import com.google.android.material.tabs.TabLayout;

import com.google.android.material.tabs.TabLayoutMediator;

public final class NoOpTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final NoOpTabConfigurator INSTANCE = new NoOpTabConfigurator();

    @Override public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // no-op: tabs need no configuration
    }
}
