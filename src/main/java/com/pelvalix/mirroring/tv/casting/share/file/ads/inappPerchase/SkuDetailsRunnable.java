/*
 * Wraps a SkuDetails and its target activity in a Runnable so it can be run later on whichever
 * thread executes it. Action 0 stores the details as the yearly product, and any other value
 * stores them as the monthly product.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

import com.android.billingclient.api.SkuDetails;

public final class SkuDetailsRunnable implements Runnable {

    public final int action;
    public final InAppParchaseActivity activity;
    public final SkuDetails details;

    public SkuDetailsRunnable(InAppParchaseActivity activity, SkuDetails details, int action) {
        this.action = action;
        this.activity = activity;
        this.details = details;
    }


    @Override
    public final void run() {
        // Only 0 is tested, so any action other than 0 counts as monthly.
        switch (this.action) {
            case 0:
                InAppParchaseActivity.setYearlySku(
                        this.activity,
                        this.details);
                break;
            default:
                InAppParchaseActivity.setMonthlySku(
                        this.activity,
                        this.details);
                break;
        }
    }
}
