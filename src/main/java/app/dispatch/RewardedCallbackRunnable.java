/*
 * Carries a rewarded callback and its ad, and run() forwards both to ha_2.a, ha_2.b or ha_2.c
 * according to the opcode fixed at construction.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha_2;

public final class RewardedCallbackRunnable implements Runnable {

    public final int opcode;

    public final Rewarded rewarded;

    public final RewardedCallback callback;

    public RewardedCallbackRunnable(RewardedCallback callback, Rewarded rewarded, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
        this.rewarded = rewarded;
    }

    @Override
    public final void run() {

        // Opcode 0 maps to a, 1 maps to b, and every other value, including negatives, maps to c.
        switch (this.opcode) {
            case 0:
                ha_2.a(this.callback, this.rewarded);
                break;

            case 1:
                ha_2.b(this.callback, this.rewarded);
                break;

            default:
                ha_2.c(this.callback, this.rewarded);
        }
    }

}
