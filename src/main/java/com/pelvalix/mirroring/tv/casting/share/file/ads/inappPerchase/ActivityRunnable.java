/*
 * Holds a billing listener and an int code, and when run calls one static method on a purchase
 * screen class chosen by that code, after casting the stored listener to that class. Codes 0 to 3
 * each pick one screen's close-button method. Every other code falls to the subscription screen's
 * not-subscribed method.
 */
package com.pelvalix.mirroring.tv.casting.share.file.ads.inappPerchase;

/**
 * Runs a deferred action on one of the purchase screens; {@code type} selects the screen and action.
 */
public final class ActivityRunnable implements Runnable {
    public final int type;
    public final com.android.billingclient.api.PurchasesUpdatedListener listener;

    public ActivityRunnable(com.android.billingclient.api.PurchasesUpdatedListener listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    /**
     * The listener's real class must match the code. For example, code 2 with a listener that is
     * not an InAppPurchaseOne throws ClassCastException when run.
     */
    @Override
    public final void run() {
        int i = this.type;
        com.android.billingclient.api.PurchasesUpdatedListener listener = this.listener;
        switch (i) {
            case 0:
                InAppParchaseActivity.showCloseButton((InAppParchaseActivity) listener);
                return;
            case 1:
                InAppPurchaseFour.showClosePrimumButton((InAppPurchaseFour) listener);
                return;
            case 2:
                InAppPurchaseOne.showClosePrimumButton((InAppPurchaseOne) listener);
                return;
            case 3:
                InAppPurchaseThree.showClosePrimumButton((InAppPurchaseThree) listener);
                return;
            default:
                InAppSubscriptionPurchase.forwardNotSubscribed((InAppSubscriptionPurchase) listener);
                return;
        }
    }
}
