/*
 * Switches a ViewPager2 between tabs on a click, using an integer code chosen at construction to
 * pick the target tab.
 */
package com.pelvalix.mirroring.tv.casting.share.file.Games;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerClickListener implements View.OnClickListener {
    public final int action;
    public final ViewPager2 pager;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 opens the apps tab; every other value opens the games tab.
        switch (this.action) {
            case 0:
                Md_Games_Activity.openAppsTab(this.pager, view);
                return;
            default:
                Md_Games_Activity.openGamesTab(this.pager, view);
                return;
        }
    }

    public PagerClickListener(ViewPager2 viewPager2, int action) {
        this.action = action;
        this.pager = viewPager2;
    }
}
