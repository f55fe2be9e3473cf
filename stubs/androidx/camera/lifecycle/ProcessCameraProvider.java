// Stand-in for CameraX's ProcessCameraProvider: one per process, ready at once. Binding use cases
// to a lifecycle gives a camera at zoom 1.0 that produces no frames; bindings are only recorded.
package androidx.camera.lifecycle;

import app.camera.ImmutableZoomState;
import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * CameraX itself throws IllegalStateException when this is called off the main thread or when
     * a use case is already bound to another lifecycle. This stub accepts any thread and any
     * earlier binding.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (lifecycleOwner == null || cameraSelector == null) {
            throw new IllegalArgumentException("A lifecycle owner and a camera selector are required");
        }
        synchronized (bound) {
            for (UseCase useCase : useCases) {
                if (useCase != null && !bound.contains(useCase)) {
                    bound.add(useCase);
                }
            }
        }
        return new StandInCamera();
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }

    private static final class StandInCamera implements Camera, CameraInfo, CameraControl {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ImmutableZoomState(1.0f, 1.0f, 1.0f, 0.0f));

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public ListenableFuture<Void> cancelFocusAndMetering() {
            return Futures.immediateFuture(null);
        }
    }
}
