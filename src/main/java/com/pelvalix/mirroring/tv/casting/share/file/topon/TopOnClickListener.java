/*
 * Sends a click to a TopOnAdsss static handler chosen by the action code given at construction,
 * passing the ads object and the clicked view.
 */
package com.pelvalix.mirroring.tv.casting.share.file.topon;

import android.view.View;

public final class TopOnClickListener implements View.OnClickListener {
    public final int action;
    public final TopOnAdsss ads;

    public TopOnClickListener(TopOnAdsss topOnAdsss, int action) {
        this.action = action;
        this.ads = topOnAdsss;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the interstitial handler; any other code, such as 1 or 5, reaches
        // onOpenAdClick.
        switch (this.action) {
            case 0:
                TopOnAdsss.onInterstitialAdClick(this.ads, view);
                return;
            default:
                TopOnAdsss.onOpenAdClick(this.ads, view);
                return;
        }
    }
}
