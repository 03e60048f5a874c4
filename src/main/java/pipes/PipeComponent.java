/*
 * Holds thirteen memoized providers built from one Android context and one executor. Nine
 * providers are field initializers that call no-argument constructors. The four providers set in
 * the constructor capture the context, the executor or this component. Nothing is built until the
 * first get on a provider, and each later get on it returns the same object.
 */
package pipes;

import android.content.Context;

import async.ChildJob;

import backend.CameraAvailability;
import backend.CameraBackend;
import backend.CloseTracker;
import backend.ErrorReporter;
import backend.RetryPolicy;
import backend.SessionCloser;

import frames.BackendRegistry;
import frames.CameraDevices;

import graph.StatusMonitor;
import graph.SurfaceManager;

import inject.Memoized;
import inject.ValueProvider;

import java.util.concurrent.Executor;

import threads.PipeThreads;
import threads.TimeSource;

/** The pipe-level start: one shared object per provider, for every camera of the context. */
public final class PipeComponent {
    public final ValueProvider threadsProvider;
    public final ValueProvider cameraPipeJobProvider;
    public final ValueProvider backendsProvider;
    public final ValueProvider cameraManagerProvider;
    public final ValueProvider surfaceManagerProvider = Memoized.of(SurfaceManager::new);
    public final ValueProvider errorReporterProvider = Memoized.of(ErrorReporter::new);
    public final ValueProvider cameraContextProvider = Memoized.of(CameraContext::new);
    public final ValueProvider sessionCloserProvider = Memoized.of(SessionCloser::new);
    public final ValueProvider statusMonitorProvider = Memoized.of(StatusMonitor::new);
    public final ValueProvider availabilityProvider = Memoized.of(CameraAvailability::new);
    public final ValueProvider timeSourceProvider = Memoized.of(TimeSource::new);
    public final ValueProvider closeTrackerProvider = Memoized.of(CloseTracker::new);
    public final ValueProvider retryPolicyProvider = Memoized.of(RetryPolicy::new);

    public PipeComponent(Context context, Executor executor) {
        // The executor is captured now but is only wrapped in PipeThreads on the first get.
        threadsProvider = Memoized.of(() -> new PipeThreads(executor));
        cameraPipeJobProvider = Memoized.of(() -> new ChildJob(null));
        backendsProvider = Memoized.of(() -> {
            CameraBackend backend = new CameraBackend(new CameraDevices(context));
            // The backend is given a reference to this component before the registry wraps it, and
            // that happens on the first get, after construction has finished.
            backend.componentBinding.value = this;
            return new BackendRegistry(backend);
        });
        // getSystemService can return null, and because MemoizedProvider caches null too, every
        // later get would then return null as well.
        cameraManagerProvider = Memoized.of(() -> context.getSystemService(Context.CAMERA_SERVICE));
    }
}
