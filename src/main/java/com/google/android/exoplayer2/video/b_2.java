/*
 * One class implements many unrelated callback interfaces, and each method forwards to a static
 * helper or runs a short body on the stored target t. In methods with several branches, the
 * selector n decides which type t is cast to and which call runs; methods with a single path
 * ignore n. The same selector value therefore means different things in different methods. An
 * instance has to be built with a target whose type matches both the interface it will be used
 * through and that method's selector.
 */
package com.google.android.exoplayer2.video;

import A.f_2;

import A6.w_2;

import E3.r_2;

import H.k_2;

import android.app.usage.UsageStatsManager;
import android.location.LocationManager;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.chartboost.sdk.impl.b2_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ironsource.ej;
import com.ironsource.kf;
import com.ironsource.m5_2;
import com.ironsource.mediationsdk.p_2;
import com.ironsource.o5_2;
import com.ironsource.om;
import com.ironsource.un;
import com.ironsource.w4_2;
import com.ironsource.y_2;
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_LanguageActivity;
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_OnLanguageClosed;
import com.pelvalix.mirroring.tv.casting.share.file.activities.feedback.FeedBackActivity;
import com.vungle.ads.BannerView;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.yandex.mobile.ads.impl.cl;
import com.yandex.mobile.ads.impl.fk1;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.B2_2;
import io.appmetrica.analytics.impl.M5_2;
import io.appmetrica.analytics.impl.d2_2;
import io.appmetrica.analytics.location.impl.u_2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import app.core.I_2;
import app.core.P0_2;
import app.core.T_2;
import app.core.U_2;
import app.core.V_2;
import app.core.o0_2;

import v.F_2;
import v.H_2;
import v.K_2;
import v.O_2;
import v.Y_2;
import v.v_2;

import x.P_2;
import x.Q_2;

public final class b_2 implements VideoFrameReleaseHelper.DisplayHelper.Listener, Deferred.DeferredHandler, Continuation, SuccessContinuation, fk1.b_2, cl.a_2, Md_OnLanguageClosed, c.b_2, M5.b_2, ImpressionTracker.ImpressionListener, w_2, FunctionWithThrowable, ActivationBarrierCallback, EventListener.Factory, y_2, p_2.c_2, o5_2, A.a_2, P_2, OnSuccessListener {
    
    // Selects which wrapped call the shared callback methods forward to.
    public final int n;
    /**
     * The target's runtime type must match what the invoked method and selector cast it to,
     * otherwise a ClassCastException is thrown.
     */
    public final Object t;

    public b_2(Object target, int selector) {
        this.n = selector;
        this.t = target;
    }

    /**
     * Selectors 0 and 1 register a T_2 waiter, built from a delay and a new I_2 checker, with the
     * pipeline and return that waiter's b field. Selector 2 returns the holder's j field, and any
     * other value returns g() of the owner's e field.
     */
    @Override
    public r_2 apply(Object obj) {
        int selector = this.n;
        Object target = this.t;
        switch (selector) {
            case 0: {
                p.P_2 pipeline = (p.P_2) target;
                pipeline.getClass();
                // Anything other than Boolean.TRUE, including null, returns f_2.e(null) at once,
                // and no waiter is registered.
                if (!Boolean.TRUE.equals((Boolean) obj)) {
                    return f_2.e(null);
                }
                // Selector 0 takes the delay from the pipeline's f field, while selector 1 uses
                // the static U_2.e.
                long delay = pipeline.f;
                I_2 checker = new I_2(1);
                Set values = V_2.g;
                T_2 waiter = new T_2(delay, checker);
                // The waiter is registered with c before its b field is returned, so the caller
                // gets b from a waiter that is already registered.
                pipeline.c.a(waiter);
                return waiter.b;
            }
            case 1: {
                U_2 pipeline = (U_2) target;
                Void ignored = (Void) obj;
                int flags = U_2.f;
                pipeline.getClass();
                I_2 checker = new I_2(4);
                long timeout = U_2.e;
                Set values = V_2.g;
                T_2 waiter = new T_2(timeout, checker);
                pipeline.a.a(waiter);
                return waiter.b;
            }
            case 2: {
                v_2 holder = (v_2) target;
                Void ignored = (Void) obj;
                androidx.camera.lifecycle.d_2 instance = androidx.camera.lifecycle.d_2.g;
                return holder.j;
            }
            default: {
                o0_2 owner = (o0_2) target;
                Void ignored = (Void) obj;
                return ((k_2) owner.e).g();
            }
        }
    }

    /**
     * Each branch handles the failures it expects itself; any other Throwable is rethrown
     * unchanged through sneakyThrow, so the interface signature does not have to declare it.
     */
    @Override
    public void c(Q_2 reader) {
        try {
            switch (this.n) {
                case 0: {
                    P0_2 zslControl = (P0_2) this.t;
                    zslControl.getClass();
                    try {
                        K_2 image = reader.a();
                        // A null image is skipped, and an IllegalStateException from a() is logged
                        // under the ZslControlImpl tag instead of being propagated.
                        if (image != null) {
                            zslControl.u.d(image);
                        }
                        return;
                    } catch (IllegalStateException e) {
                        j1.f_2.g("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                        return;
                    }
                }
                case 1: {
                    v.y_2 pipeline = (v.y_2) this.t;
                    pipeline.getClass();
                    AutoCloseable image = reader.i();
                    try {
                        // The image goes to a task on the pipeline's d executor; if execute
                        // throws, the catch closes the image because no task will receive it.
                        pipeline.d.execute(new androidx.activity.r_2(12, pipeline, image));
                        return;
                    } catch (RejectedExecutionException e) {
                        j1.f_2.g("CaptureProcessorPipeline", "The executor for post-processing might have been shutting down or terminated!");
                        image.close();
                        return;
                    }
                }
                case 2: {
                    androidx.concurrent.futures.k_2 completer = (androidx.concurrent.futures.k_2) this.t;
                    F_2 option = H_2.E;
                    try {
                        AutoCloseable image = reader.a();
                        if (image != null) {
                            // If completer.a returns false the image was not taken, so it is
                            // closed here.
                            if (!completer.a(image)) {
                                image.close();
                            }
                            return;
                        }
                        // A null image fails the completer with a new IllegalStateException, and
                        // an IllegalStateException thrown by a() fails it with that same
                        // exception.
                        completer.b(new IllegalStateException("Unable to acquire image"));
                        return;
                    } catch (IllegalStateException e) {
                        completer.b(e);
                        return;
                    }
                }
                case 3:
                    // Selector 3 goes through b(), which raises the owner's counter before it
                    // passes the reader on.
                    b(reader);
                    return;
                case 4: {
                    Y_2 processor = (Y_2) this.t;
                    // g(reader) runs while the processor's k lock is held.
                    synchronized (processor.k) {
                        processor.g(reader);
                    }
                    return;
                }
                default: {
                    androidx.appcompat.widget.w_2 holder = (androidx.appcompat.widget.w_2) this.t;
                    holder.getClass();
                    K_2 image = reader.i();
                    // A null image throws NullPointerException before the holder's set is touched.
                    Objects.requireNonNull(image);
                    y.p_2.n();
                    O0.b_2.w(holder.d);
                    ((Set) holder.c).add(image);
                    return;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.b((EventListener) this.t, call);
    }

    /**
     * Single-path methods like this ignore n and cast t directly to the one type they expect.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.t, provider);
    }

    @Override // com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_OnLanguageClosed
    public void languageDialogClosed(String language, String languageName, int index) {
        Md_LanguageActivity.onLanguageSelected((Md_LanguageActivity) this.t, language, languageName, index);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.t, display);
    }

    /**
     * In this method selector 12 forwards to BannerView and every other selector forwards to
     * NativeAd.
     */
    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public void onImpression(View view) {
        int selector = this.n;
        Object target = this.t;
        switch (selector) {
            case 12:
                BannerView.a((BannerView) target, view);
                return;
            default:
                NativeAd.d((NativeAd) target, view);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        int selector = this.n;
        Object target = this.t;
        switch (selector) {
            case 0:
                b2_2.a((Function1) target, result);
                return;
            default:
                AndroidPlatform.b((AndroidPlatform) target, (AppSetIdInfo) result);
                return;
        }
    }

    @Override
    public void onWaitFinished() {
        M5_2.a((M5_2) this.t);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object container) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.t, (ConfigContainer) container);
    }

    /**
     * Increments the owner's u under the lock on owner.n, then calls k outside that lock, so the
     * count is already raised when the reader is handled.
     */
    private void b(Q_2 reader) {
        O_2 owner = (O_2) this.t;
        synchronized (owner.n) {
            owner.u++;
        }
        owner.k(reader);
    }

    /**
     * Selectors 0, 1 and 2 choose the target class, and every other selector casts the target to
     * om.
     */
    @Override
    public com.ironsource.v_2 a(com.ironsource.w_2 request) {
        int selector = this.n;
        Object target = this.t;
        switch (selector) {
            case 0:
                return ej.i((ej) target, request);
            case 1:
                return kf.i((kf) target, request);
            case 2:
                return m5_2.i((m5_2) target, request);
            default:
                return om.i((om) target, request);
        }
    }

    @Override
    public m5_2 a(boolean flag) {
        return w4_2.b((w4_2) this.t, flag);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply_2(Object service) {
        int selector = this.n;
        Object target = this.t;
        switch (selector) {
            case 15:
                return B2_2.c((d2_2) target, (UsageStatsManager) service);
            default:
                return u_2.a((u_2) target, (LocationManager) service);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        int selector = this.n;
        Object target = this.t;
        switch (selector) {
            case 3:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) target, task);
            case 4:
                return Utils.c((CountDownLatch) target, task);
            default:
                return FirebaseRemoteConfig.d((Task) target, task);
        }
    }

    /**
     * Forwards the three long values unchanged and in the same order to the stored helper.
     */
    @Override
    public void a(long length, long position, long increment) {
        com.monetization.ads.exo.offline.e_2.a((com.monetization.ads.exo.offline.e_2) this.t, length, position, increment);
    }

    @Override
    public void a(fk1 source, int index) {
        com.monetization.ads.exo.offline.c_2.a((com.monetization.ads.exo.offline.c_2) this.t, source, index);
    }

    @Override
    public void a(String value) {
        un.b((un.a_2) this.t, value);
    }

    @Override
    public void a(Object result) {
        FeedBackActivity.handleGalleryResult((FeedBackActivity) this.t, (ActivityResult) result);
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
        // actually returned.
        throw (T) thrown;
    }
}
