/*
 * One handler object serves many unrelated callback interfaces from the camera, player, networking
 * and ads libraries. Most callbacks forward to a single static call. The camera surface path
 * builds a SurfaceTexture and a Surface, hands both to the request, and lets SurfaceReleaser free
 * them once the request reports its result. Stray images from an image source are taken and closed
 * at once.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import callbacks.Callback;
import callbacks.ErrorCallback;
import callbacks.FailureCallback;
import callbacks.ResultCallback;

import camerabase.ImageAvailableListener;
import camerabase.ImageSource;

import cameracore.SurfaceProvider;
import cameracore.SurfaceRequest;

import com.chartboost.heliumsdk.network.ChartboostMediationNetworking;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.inmobi.media.v0_2;

import handlers.EventHandler;

import listeners.EventListener;

import okhttp3.logging.HttpLoggingInterceptor;

import transforms.Transform;

import utils.DisplayUnits;

public final class CameraEventHandler implements SurfaceProvider, OnSuccessListener, Callback,
        ErrorCallback, ResultCallback, FailureCallback, EventHandler, HttpLoggingInterceptor.Logger, Transform,
        TrackSelector.InvalidationListener, EventListener, ImageAvailableListener {

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // The texture name 0 is only a placeholder, because the texture is detached from the GL
        // context just below and can be attached again later.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        // The buffer matches the requested resolution, so frames arrive at the size the consumer
        // asked for.
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The releaser owns both objects and frees them when the request reports its result, run
        // on the default executor.
        request.provideSurface(surface, DisplayUnits.defaultExecutor(), new SurfaceReleaser(surfaceTexture, surface));
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a Clock, or the cast throws ClassCastException.
        return new DefaultAnalyticsCollector((Clock) obj);
    }

    @Override
    public void onError(Exception exc) {
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        try {
            // Try-with-resources closes the acquired image at once, so the source is not left
            // holding it.
            try (AutoCloseable discard = source.acquireLatestImage()) {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + discard);
            } catch (IllegalStateException e) {
                // An IllegalStateException from acquiring the image is only logged. Any other
                // throwable, including one from close(), goes to rethrow.
                Log.e("ImageCapture", "Failed to acquire latest image.", e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public void log(String str) {
        ChartboostMediationNetworking.a(str);
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        com.google.android.exoplayer2.trackselection.f_2.a(this, renderer);
    }

    @Override
    public void onSuccess(Object obj) {
        v0_2.a((AppSetIdInfo) obj);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }

    // Passes a checked exception from close() on without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so any throwable leaves the method unchanged.
        // The method never returns normally; its return type only lets callers write "throw
        // rethrow(th)".
        throw (T) thrown;
    }
}
