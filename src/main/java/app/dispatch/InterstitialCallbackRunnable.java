/*
 * Holds an interstitial callback and its ad, and when run passes both to t7_2.a, t7_2.b or t7_2.c
 * according to the opcode chosen at construction.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.t7_2;

public
final class InterstitialCallbackRunnable implements Runnable {

    public final int opcode;
    public final InterstitialCallback callback;
    public final Interstitial interstitial;

    public InterstitialCallbackRunnable(InterstitialCallback callback, Interstitial interstitial, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
        this.interstitial = interstitial;
    }

    @Override
    public final void
    run() {
        // Opcode 0 selects a, 1 selects b, and any other value selects c.
        switch (this.opcode) {
            case 0:
                t7_2.a(this.callback, this.interstitial);
                break;
            case 1:
                t7_2.b(this.callback, this.interstitial);
                break;
            default:
                t7_2.c(this.callback, this.interstitial);
                break;
        }
    }

}
