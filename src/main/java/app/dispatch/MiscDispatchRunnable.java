/*
 * A single-argument dispatcher in which one stored target and an opcode select one of many actions
 * in run(). Most branches cast the target and pass it to a static method. Opcodes 1, 5 and 7 carry
 * their own logic: a guarded cache task, a settle-or-finish step on a side sheet, and a
 * popup-state sync. The target's runtime type must match the cast for its opcode, or run() throws
 * ClassCastException.
 */
package app.dispatch;

import cache.CacheHolder;

import android.webkit.WebView;

import app.core.TaskRunnable;

import storage.CacheDatabaseHolder;

import widget.DragHelper;

import com.chartboost.sdk.impl.o9_2;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.a1_2;
import com.inmobi.media.a_2;
import com.inmobi.media.ae;
import com.inmobi.media.b0_2;
import com.inmobi.media.ge;
import com.inmobi.media.h2_2$b_2$a;
import com.inmobi.media.hd;
import com.inmobi.media.ib;
import com.inmobi.media.j1_2;
import com.inmobi.media.l0_2;
import com.inmobi.media.l0_2$c;
import com.inmobi.media.o2_2;
import com.inmobi.media.o4_2;
import com.inmobi.media.oe;
import com.inmobi.media.s0_2;
import com.inmobi.media.s7_2;
import com.inmobi.media.v1_2;
import com.inmobi.media.w2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import java.util.List;
import java.util.Map;

public final class MiscDispatchRunnable implements Runnable {

    public final int opcode;

    public final Object target;

    public
    MiscDispatchRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void run() {
        // The case labels are not in numeric order, and any value without a label, such as 29 or
        // -1, falls through to default.
        switch (this.opcode) {

            case 0:
                o9_2.a((o9_2) this.target);
                break;

            case 1:
                CacheHolder cacheHolder = (CacheHolder) this.target;
                // Opcode 1 wraps the holder in TaskRunnable mode 24 and runs it through its
                // database holder's runGuarded, the same guarded path DatabaseRetryTask uses with
                // mode 21.
                TaskRunnable task = new TaskRunnable(cacheHolder, 24);
                ((CacheDatabaseHolder) cacheHolder.databaseHolder).runGuarded(task);
                break;

            case 2:
                DefaultAnalyticsCollector.j0((DefaultAnalyticsCollector) this.target);
                break;

            case 10:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target);
                break;

            case 3:
                SsMediaSource.a((SsMediaSource) this.target);
                break;

            case 11:
                a_2.b((a_2) this.target);
                break;

            case 12:
                a1_2.b((com.inmobi.media.g_2) this.target);
                break;

            case 13:
                // Here target is a plain String, which is passed straight to a1_2.c.
                a1_2.c((String) this.target);
                break;

            case 14:
                ae.a((ae) this.target);
                break;

            case 15:
                b0_2.a((b0_2) this.target);
                break;

            case 16:
                ge.a((ge) this.target);
                break;

            case 17:
                h2_2$b_2$a.a((WebView) this.target);
                break;

            case 18:
                // Here target must be a Map, passed unchanged to hd.a.
                hd.a((Map) this.target);
                break;

            case 19:
                ib.a((ib) this.target);
                break;

            case 20:
                j1_2.a((j1_2) this.target);
                break;

            case 21:
                l0_2$c.a((l0_2) this.target);
                break;

            case 22:
                // Here target must be a List, passed unchanged to o2_2.b_2.a.
                o2_2.b_2.a((List) this.target);
                break;

            case 23:
                o4_2.a((o4_2) this.target);
                break;

            case 24:
                oe.a((oe) this.target);
                break;

            case 25:
                s0_2.a((s0_2) this.target);
                break;

            case 26:
                s7_2.a((s7_2) this.target);
                break;

            case 27:
                v1_2.a((v1_2) this.target);
                break;

            case 5:
                com.android.billingclient.api.d_2 pending = (com.android.billingclient.api.d_2) this.target;
                // Field c is cleared before anything else, so a repost triggered by c(b) below
                // starts from false.
                pending.c = false;
                DragHelper dragHelper = ((SideSheetBehavior) pending.e).i;
                // A null drag helper, or one that has stopped settling, goes to the else branch;
                // otherwise c(b) is called again to keep settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    pending.c(pending.b);
                } else {
                    SideSheetBehavior behavior = (SideSheetBehavior) pending.e;
                    // r(b) runs only when the behavior's h equals 2; for any other value nothing
                    // further happens.
                    if (behavior.h == 2) {
                        behavior.r(pending.b);
                    }
                }
                break;

            case 6:
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                break;

            case 7:
                com.google.android.material.textfield.h_2 delegate = (com.google.android.material.textfield.h_2) this.target;
                // The popup state is read once and reused for both t and m, so they agree even if
                // the popup changes meanwhile.
                boolean showing = delegate.h.isPopupShowing();
                delegate.t(showing);
                delegate.m = showing;
                break;

            case 8:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                break;

            case 28:
                w2_2.a((w2_2) this.target);
                break;

            case 9:
                InMobiAudio.a((InMobiAudio) this.target);
                break;

            default:
                // Receives every opcode without its own label, including 29, and target must then
                // be an InMobiUserDataModel.
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
        }

    }
}
