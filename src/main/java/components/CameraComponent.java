/*
 * Builds the per-camera object graph lazily. The constructor wires thirty-two providers, numbered
 * 0 to 31. Each one wraps a CameraComponentProvider that receives its number, the kind 3, the app
 * component and this component, so it is given a reference both to app-wide parts and to this
 * camera's other providers. Parts with no-argument constructors are memoized directly from
 * constructor references instead. The two factory methods create a fresh object on every call.
 */
package components;

import camera.pipeline.CameraComponentProvider;

import compat.ZoomCompat;

import config.CameraConfig;

import control.StateAdapter;

import core.CameraInfoHolder;
import core.CameraStateHolder;
import core.SessionOptions;

import host.HostInfo;

import inject.Memoized;
import inject.MemoizedProvider;
import inject.ValueProvider;

import workarounds.PipelineConfig;

/**
 * The camera-level start: one camera's use-case objects, each built once by its provider
 * (numbered as in CameraComponentProvider's kind 3).
 */
public final class CameraComponent {
    public final CameraConfig cameraConfig;
    /**
     * Created eagerly, once per component, unlike the provider-built parts below.
     */
    public final HostInfo hostInfo = new HostInfo();
    /**
     * Field initializers such as these run before the constructor body, so hostInfo and these four
     * providers already exist when the numbered providers are created.
     */
    public final ValueProvider cameraStateProvider = Memoized.of(CameraStateHolder::new);
    public final ValueProvider cameraInfoProvider = Memoized.of(CameraInfoHolder::new);
    public final ValueProvider stateAdapterProvider = Memoized.of(StateAdapter::new);
    public final ValueProvider sessionOptionsProvider = Memoized.of(SessionOptions::new);
    public final ValueProvider cameraAdapterProvider;
    public final ValueProvider useCaseManagerProvider;
    public final ValueProvider propertiesAccessProvider;
    public final ValueProvider propertiesProvider;
    public final ValueProvider metadataProvider;
    public final ValueProvider zoomControlProvider;
    public final ValueProvider state3AControlProvider;
    public final ValueProvider quirksProvider;
    public final ValueProvider streamConfigsProvider;
    public final ValueProvider streamConfigMapProvider;
    public final ValueProvider sizeRulesProvider;
    public final ValueProvider threadsProvider;
    public final ValueProvider requestListenerProvider;
    public final ValueProvider exposureControlProvider;
    public final ValueProvider exposureCompatProvider;
    public final ValueProvider flashControlProvider;
    public final ValueProvider captureControlProvider;
    public final ValueProvider focusControlProvider;
    public final ValueProvider torchControlProvider;
    public final ValueProvider stabilizationControlProvider;
    public final ValueProvider zoomRegionControlProvider;
    public final ValueProvider requestProcessorProvider;
    public final ValueProvider requestCompatProvider;
    public final ValueProvider callbackHubProvider;
    public final ValueProvider cameraDetailsProvider;
    public final ValueProvider controlBundleProvider;
    public final ValueProvider sessionConfigHolderProvider;
    public final ValueProvider cameraIdQuirksProvider;
    public final ValueProvider cameraIdProvider;
    public final ValueProvider sessionTrackerProvider;
    public final ValueProvider capturePipelineProvider;
    public final MemoizedProvider deferredProvider;

    public CameraComponent(AppComponent app, CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
        // The numbers run from 0 to 31 with none skipped or repeated. Each number is handed to
        // CameraComponentProvider together with kind 3, so changing a number changes what that
        // provider receives, not just which field holds it.
        cameraAdapterProvider = provider(app, 0);
        useCaseManagerProvider = provider(app, 1);
        propertiesAccessProvider = provider(app, 2);
        propertiesProvider = provider(app, 3);
        metadataProvider = provider(app, 4);
        zoomControlProvider = provider(app, 5);
        state3AControlProvider = provider(app, 6);
        quirksProvider = provider(app, 7);
        streamConfigsProvider = provider(app, 8);
        streamConfigMapProvider = provider(app, 9);
        sizeRulesProvider = provider(app, 10);
        threadsProvider = provider(app, 11);
        requestListenerProvider = provider(app, 12);
        exposureControlProvider = provider(app, 13);
        exposureCompatProvider = provider(app, 14);
        flashControlProvider = provider(app, 15);
        captureControlProvider = provider(app, 16);
        focusControlProvider = provider(app, 17);
        torchControlProvider = provider(app, 18);
        stabilizationControlProvider = provider(app, 19);
        zoomRegionControlProvider = provider(app, 20);
        requestProcessorProvider = provider(app, 21);
        requestCompatProvider = provider(app, 22);
        callbackHubProvider = provider(app, 23);
        cameraDetailsProvider = provider(app, 24);
        controlBundleProvider = provider(app, 25);
        sessionConfigHolderProvider = provider(app, 26);
        cameraIdQuirksProvider = provider(app, 27);
        cameraIdProvider = provider(app, 28);
        sessionTrackerProvider = provider(app, 29);
        capturePipelineProvider = provider(app, 30);
        // Index 31 is the only provider kept in a field of type MemoizedProvider rather than
        // ValueProvider.
        deferredProvider = provider(app, 31);
    }

    /**
     * Returns a new ZoomCompat on every call, unlike the memoized providers, which build their
     * object once.
     */
    public ZoomCompat newZoomCompat() {
        return new ZoomCompat();
    }

    /**
     * Likewise returns a fresh PipelineConfig on each call, with no caching.
     */
    public PipelineConfig newPipelineConfig() {
        return new PipelineConfig();
    }

    /**
     * The reference to this component is passed while the constructor is still running, so the
     * provider fields assigned later are not yet set at that moment.
     */
    private MemoizedProvider provider(AppComponent app, int index) {
        return Memoized.of(new CameraComponentProvider(index, 3, app, this));
    }
}
