/*
 * Holds a banner callback and its banner, and on run() forwards the pair to one of five static p1
 * methods chosen by the opcode given to the constructor. The fields are final, so the target
 * method is settled before the runnable is posted.
 */
package app.dispatch;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.p1;

public final class BannerCallbackRunnable implements Runnable {

    public final int opcode;
    public final BannerCallback callback;
    public final Banner banner;

    public BannerCallbackRunnable(BannerCallback callback, Banner banner, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
        this.banner = banner;
    }

    @Override
    public final void run() {
        // Opcodes 0 to 3 map to p1.c, p1.d, p1.e and p1.a in that order, and any other value, such
        // as 4 or -1, reaches p1.b.
        switch (this.opcode) {
            case 0:
                p1.c(this.callback, this.banner);
                break;
            case 1:
                p1.d(this.callback, this.banner);
                break;
            case 2:
                p1.e(this.callback, this.banner);
                break;
            case 3:
                p1.a(this.callback, this.banner);
                break;
            default:
                p1.b(this.callback, this.banner);
                break;
        }
    }
}
