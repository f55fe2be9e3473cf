/*
 * Packages an ad, its callback, a message string and a d_2 instance so that a later run() can hand
 * all four to one of two static d_2 methods. The method is picked by an integer opcode fixed at
 * construction, and every field is final, so that choice cannot change once the runnable is
 * posted.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.d_2;

public final class AdCallbackRunnable implements Runnable {

    public final int opcode;

    public final d_2 impl;

    public final AdCallback callback;

    public final Ad ad;

    public final String message;

    public AdCallbackRunnable(Ad ad, AdCallback callback, String message, d_2 impl, int opcode) {
        this.opcode = opcode;
        this.ad = ad;
        this.callback = callback;
        this.message = message;
        this.impl = impl;
    }

    @Override
    public final void run() {

        // Opcode 0 goes to d_2.a, and every other value, including negatives, falls through to
        // d_2.b.
        switch (this.opcode) {
            case 0:
                d_2.a(this.ad, this.callback, this.message, this.impl);
                break;
            default:
                d_2.b(this.ad, this.callback, this.message, this.impl);
        }
    }

}
