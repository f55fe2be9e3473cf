/*
 * Stores five untyped arguments and an opcode, then in run() casts them to the parameter types of
 * one of six static targets and calls it. Callers must pass objects whose runtime types match the
 * casts for their opcode, or run() throws ClassCastException. The two constructors store the same
 * fields and differ only in declaring the third argument as a String and taking it in the second
 * parameter position.
 */
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.impl.d_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.h2_2$b_2$a;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.protos.Sdk;

import kotlin.Lazy;

public final class CallbackDispatchRunnable implements Runnable {

    public final int opcode;

    /**
     * These slots have no fixed meaning of their own; which types they must hold depends entirely
     * on the opcode.
     */
    public final Object first, second, third, fourth, fifth;

    public CallbackDispatchRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Parameters arrive as first, third, second, so a call like (x, "s", y, a, b, n) sets third to
     * "s" and second to y.
     */
    public CallbackDispatchRunnable(Object first, String third, Object second, Object fourth, Object fifth, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {

        // Opcodes 0 to 2 call the same overloaded d_2.a, and the cast of fourth to ShowError,
        // CacheError or ClickError is what selects the overload.
        switch (this.opcode) {
            case 0:
                d_2.a((com.chartboost.sdk.ads.Ad) this.first, (com.chartboost.sdk.callbacks.AdCallback) this.second, (String) this.third, (ShowError) this.fourth, (d_2) this.fifth);
                break;

            case 1:
                d_2.a((com.chartboost.sdk.ads.Ad) this.first, (com.chartboost.sdk.callbacks.AdCallback) this.second, (String) this.third, (CacheError) this.fourth, (d_2) this.fifth);
                break;

            case 2:
                d_2.a((com.chartboost.sdk.ads.Ad) this.first, (com.chartboost.sdk.callbacks.AdCallback) this.second, (String) this.third, (ClickError) this.fourth, (d_2) this.fifth);
                break;

            case 3:
                h2_2$b_2$a.a((h2_2$b_2$a) this.first, (f2_2) this.second, (Handler) this.third, (h2_2.b_2) this.fourth, (WebView) this.fifth);
                break;

            case 4:
                // The order is swapped here: third is passed before second, so the String in third
                // becomes the second argument of AnalyticsClient.a.
                AnalyticsClient.a((Sdk.SDKError.Reason) this.first, (String) this.third, (String) this.second, (String) this.fourth, (String) this.fifth);
                break;

            // Any opcode outside 0 to 4 lands here, so an unintended value reaches
            // VungleInitializer.c instead of being ignored.
            default:
                VungleInitializer.c((Context) this.first, (String) this.third, (VungleInitializer) this.second, (InitializationListener) this.fourth, (Lazy) this.fifth);
                break;

        }

    }

}
