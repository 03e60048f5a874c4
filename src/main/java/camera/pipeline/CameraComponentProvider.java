/*
 * Produces and serves objects for a camera pipeline, and also carries several small unrelated
 * helpers, with the role picked by the `kind` field and the constructor used. As a
 * `ValueProvider`, `get()` builds one object per `index`: a camera-level object when kind is 3, a
 * controller-level object when kind is 5, and a graph-level object for any other kind. Those
 * objects are built by asking sibling providers on the owning component, so dependencies are
 * resolved lazily. Graph case 8 builds the `ComponentSlots` that drive the kind-5 branch. Other
 * instances tint and load an `ImageView`'s drawable, encode a log builder to bytes, read or set a
 * view's content sensitivity, reschedule an upload attempt, or append key/value pairs to a
 * growable flat array, each reusing `target`, `index` and `extra` in its own way.
 */
package camera.pipeline;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import async.ChildJob;
import async.ExecutorDispatcher;
import async.JobHandle;
import async.ScopeName;
import async.Scopes;
import async.TaskScope;

import backend.BasicSessionFactory;
import backend.CameraAvailability;
import backend.CameraBackend;
import backend.CameraController;
import backend.CloseTracker;
import backend.DeviceOpener;
import backend.ErrorReporter;
import backend.ExtensionSessionFactory;
import backend.HighSpeedSessionFactory;
import backend.MetadataImpl;
import backend.OutputConfigSessionFactory;
import backend.RetryPolicy;
import backend.SessionCloser;
import backend.SessionFactory;

import bindings.Binding;

import compat.ExposureCompat;
import compat.RequestCompat;
import compat.StreamConfigs;
import compat.ZoomCompat;

import components.AppComponent;
import components.CameraComponent;

import config.BoundScope;
import config.CameraConfig;

import contexts.ExecutionContext;

import control.CallbackHub;
import control.CameraAdapter;
import control.CameraConfigOptions;
import control.CameraControls;
import control.CameraDetails;
import control.CameraIdQuirks;
import control.ControlBundle;
import control.PropertiesAccess;
import control.StateAdapter;

import core.CameraInfoHolder;
import core.CameraStateHolder;
import core.CaptureSessionStarter;
import core.ExecutorHolder;
import core.QuirkSet;
import core.SessionOptions;

import encoders.Encoder;
import encoders.EncodingFailure;
import encoders.TypedEncoder;

import flows.OutputState;

import frames.BackendRegistry;
import frames.CameraDevices;
import frames.CaptureRegistry;
import frames.CaptureSequencer;
import frames.CaptureTracker;
import frames.FrameCaptureQueue;
import frames.FrameDistributor;

import graph.CameraGraphId;
import graph.CameraMetadata;
import graph.CameraPipeHandle;
import graph.DoNotDisturbException;
import graph.GraphConfig;
import graph.GraphRequestListener;
import graph.StatusMonitor;
import graph.SurfaceManager;

import graphimpl.CameraGraphImpl;
import graphimpl.Controller3A;
import graphimpl.GraphProcessor;
import graphimpl.Listener3A;
import graphimpl.RequestParameters;
import graphimpl.StreamGraphImpl;
import graphimpl.SurfaceTracker;

import guard.GuardedAction;

import holder.ValueHolder;

import host.HostInfo;

import inject.ItemCollector;
import inject.Memoized;
import inject.MemoizedProvider;
import inject.TaggedPair;
import inject.ValueProvider;

import interop.InteropOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import json.JsonEncoderConfig;
import json.JsonWriterContext;

import lists.Lists;

import logs.LogGate;

import pipes.GraphComponent;
import pipes.PipeComponent;

import plugins.PluginHost;

import quirks.CameraQuirks;
import quirks.DeviceQuirks;

import registry.Entry;

import requests.RequestProcessor;

import sessions.SessionTracker;

import styles.Styleables;

import support.IdCounter;
import support.StyledAttributes;

import telemetry.EncodedLog;
import telemetry.EncoderRegistry;
import telemetry.FallbackEncoder;
import telemetry.LogRecord;
import telemetry.LogSettings;
import telemetry.ProtoConfig;
import telemetry.ProtoOutput;

import text.Messages;

import threads.ClockOffsets;
import threads.PipeThreads;
import threads.TimeSource;

import tint.TintSpec;

import transport.TransportTarget;

import upload.UploadWorker;

import usecase.CameraProperties;
import usecase.CaptureControl;
import usecase.CapturePipeline;
import usecase.DisplayInfo;
import usecase.ExposureControl;
import usecase.FlashControl;
import usecase.FocusControl;
import usecase.RequestListener;
import usecase.SessionConfigHolder;
import usecase.StabilizationControl;
import usecase.State3AControl;
import usecase.TorchControl;
import usecase.UseCaseManager;
import usecase.UseCaseThreads;
import usecase.ZoomControl;
import usecase.ZoomRegionControl;

import util.Capacity;
import util.ComponentSlots;
import util.Contexts;
import util.DrawableLoader;
import util.NullChecks;

import views.ViewAttributes;

import widgets.DrawableFixes;
import widgets.DrawableTinting;
import widgets.LogEventBuilder;

import workarounds.PipelineConfig;
import workarounds.StreamSizeRules;
import workarounds.Workaround;

/**
 * Multi-purpose helper whose behaviour is selected by {@code kind}.
 */
public final class CameraComponentProvider implements ValueProvider, GuardedAction, EncodedLog {
    /**
     * Fixed at construction; `get()` switches on it, with 3 and 5 choosing their own branches and
     * every other value falling through to the graph-level branch.
     */
    public final int kind;
    /**
     * Main object of the role: an `AppComponent` or `PipeComponent` for providers, an `ImageView`,
     * an `Activity`, a `LogEventBuilder`, an `UploadWorker`, or the `Object[]` of pairs, which
     * `putEntry` replaces when it grows.
     */
    public Object target;
    /**
     * Selector inside `get()`, a view id for the sensitivity methods, the previous attempt number
     * for `run()`, the format passed at construction, or the count of stored pairs in `putEntry`.
     */
    public int index;
    /**
     * Secondary object of the role: a `CameraComponent`, `ComponentSlots`, `GraphComponent`,
     * `TintSpec`, `TransportTarget` or `Binding`; it stays null for the `ImageView` and pair-array
     * constructors.
     */
    public Object extra;

    /**
     * Parameters come in the order index, kind, target, extra. For example, `new
     * CameraComponentProvider(2, 5, parent, slots)` reaches case 2 of the kind-5 branch and yields
     * a `DeviceOpener`.
     */
    public CameraComponentProvider(int index, int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.index = index;
    }

    /**
     * Starts an empty pair store with eight slots, which holds four key/value pairs before
     * `putEntry` must grow the array.
     */
    public CameraComponentProvider() {
        this.kind = 4;
        this.target = new Object[8];
        this.index = 0;
    }

    /**
     * All fields are assigned before the instance is stored into `binding.value`, so anything
     * reading the binding gets a populated object.
     */
    public CameraComponentProvider(int index, PluginHost host, Binding binding) {
        this.kind = 0;
        this.target = host;
        this.index = index;
        this.extra = binding;
        binding.value = this;
    }

    /**
     * `extra` stays null here, so `applyDrawableTint` only applies `DrawableFixes` until a
     * `TintSpec` is stored in `extra`.
     */
    public CameraComponentProvider(ImageView imageView) {
        this.kind = 2;
        this.index = 0;
        this.target = imageView;
    }

    /**
     * `extra` receives a fresh `ComponentSlots` that `toUtf8Bytes` later fills as a settings
     * holder. The encoder registry is loaded up front, and `toUtf8Bytes` calls `ensureLoaded`
     * again before use.
     */
    public CameraComponentProvider(LogEventBuilder builder, int format) {
        this.kind = 7;
        this.extra = new ComponentSlots();
        this.target = builder;
        EncoderRegistry.ensureLoaded();
        this.index = format;
    }

    /**
     * With no drawable, nothing happens. With a drawable but no `TintSpec`, only `DrawableFixes`
     * runs. Otherwise the tint is applied using the view's current drawable state, so
     * state-dependent colours match what the view shows now.
     */
    public void applyDrawableTint() {
        ImageView imageView = (ImageView) this.target;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableFixes.fix(drawable);
        }
        if (drawable != null) {
            TintSpec tintSpec = (TintSpec) this.extra;
            if (tintSpec != null) {
                DrawableTinting.apply(drawable, tintSpec, imageView.getDrawableState());
            }
        }
    }

    /**
     * On API 35 and above, returns the sensitivity of the view with id index and throws if that
     * view is missing. Below 35 it returns CONTENT_SENSITIVITY_NOT_SENSITIVE without looking up
     * the view.
     */
    public int getContentSensitivity() {
        int viewId = this.index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View findViewById = ((Activity) this.target).findViewById(viewId);
            if (findViewById != null) {
                return findViewById.getContentSensitivity();
            }
            // The message carries the view id that failed to resolve, so the caller can tell which
            // lookup missed.
            throw new IllegalArgumentException(Messages.withNumber("FlutterView with ID ", "not found", viewId));
        }
        // Below API 35 `target` is never cast or read, so this path works whatever object it
        // holds.
        return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
    }

    @Override
    public Object get() {
        // The kind-3 and kind-5 branches read their component from `target` and `extra`, while the
        // default branch reads a `PipeComponent` from `target` and a `GraphComponent` from
        // `extra`. An index a branch does not handle raises `AssertionError`.
        switch (this.kind) {
            // Camera-level objects. `target` holds app-wide values and `extra` holds the
            // `CameraComponent` whose providers supply the sibling objects each case needs, so
            // requesting one object can trigger a chain of nested `get()` calls.
            case 3: {
                AppComponent appComponent = (AppComponent) this.target;
                CameraComponent camera = (CameraComponent) this.extra;
                int id = this.index;
                Object result = null;
                switch (id) {
                    // The adapter joins the camera's config with its use-case manager, state,
                    // info, threads and callback hub, each fetched from the component's providers.
                    case 0: {
                        CameraConfig cameraConfig = camera.cameraConfig;
                        UseCaseManager useCaseManager = (UseCaseManager) camera.useCaseManagerProvider.get();
                        CameraStateHolder cameraState = (CameraStateHolder) camera.cameraStateProvider.get();
                        CameraInfoHolder cameraInfo = (CameraInfoHolder) camera.cameraInfoProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        CallbackHub callbacks = (CallbackHub) camera.callbackHubProvider.get();
                        result = new CameraAdapter(cameraConfig, useCaseManager, cameraState, cameraInfo, threads, callbacks);
                        break;
                    }
                    // The pipe handle and config options come from the app holder and must already
                    // be set there; `requireNonNull` fails immediately if either is missing.
                    case 1: {
                        ValueHolder appHolder = appComponent.holder;
                        CameraPipeHandle cameraPipe = (CameraPipeHandle) appHolder.pipe;
                        NullChecks.requireNonNull(cameraPipe);
                        CameraConfigOptions configOptions = (CameraConfigOptions) appHolder.tracker;
                        NullChecks.requireNonNull(configOptions);
                        // Callback factory built from this app and camera component with selector 10.
                        TaggedPair callbackFactory = new TaggedPair(10, appComponent, camera);
                        StateAdapter stateAdapter = (StateAdapter) camera.stateAdapterProvider.get();
                        ZoomControl zoomControl = (ZoomControl) camera.zoomControlProvider.get();
                        // Nine controls are collected. The zoom control is also passed on its own
                        // as a separate argument below.
                        ItemCollector controls = new ItemCollector(0);
                        controls.add(camera.exposureControlProvider.get());
                        controls.add(camera.flashControlProvider.get());
                        controls.add(camera.focusControlProvider.get());
                        controls.add(camera.state3AControlProvider.get());
                        controls.add(camera.torchControlProvider.get());
                        controls.add(camera.captureControlProvider.get());
                        controls.add(camera.zoomControlProvider.get());
                        controls.add(camera.stabilizationControlProvider.get());
                        controls.add(camera.zoomRegionControlProvider.get());
                        ArrayList items = controls.items;
                        // An empty list gives the shared empty set, a single item gives a
                        // singleton, and anything larger is copied into an unmodifiable `HashSet`,
                        // which collapses an instance added twice. For example, nine distinct
                        // controls give a nine-element set.
                        Set controlSet = items.isEmpty() ? Collections.EMPTY_SET
                                : items.size() == 1 ? Collections.singleton(items.get(0))
                                : Collections.unmodifiableSet(new HashSet<>(items));
                        RequestProcessor requestProcessor = (RequestProcessor) camera.requestProcessorProvider.get();
                        CallbackHub callbacks = (CallbackHub) camera.callbackHubProvider.get();
                        // These three are passed as providers rather than resolved values, so the
                        // manager decides when, and whether, to build them.
                        MemoizedProvider deferredProvider = camera.deferredProvider;
                        ValueProvider threadsProvider = camera.threadsProvider;
                        ValueProvider cameraStateProvider = camera.cameraStateProvider;
                        SessionOptions sessionOptions = (SessionOptions) camera.sessionOptionsProvider.get();
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        InteropOptions interop = (InteropOptions) appHolder.extras;
                        CapturePipeline capturePipeline = (CapturePipeline) camera.capturePipelineProvider.get();
                        Context context = (Context) appHolder.owner;
                        // Display information is looked up per `Context`, using the app holder's
                        // owner as the context.
                        DisplayInfo displayInfo = DisplayInfo.instances.forContext(context);
                        result = new UseCaseManager(cameraPipe, configOptions, callbackFactory, stateAdapter, zoomControl,
                                controlSet, requestProcessor, callbacks, deferredProvider, threadsProvider,
                                cameraStateProvider, sessionOptions, properties, interop, capturePipeline, context,
                                displayInfo);
                        break;
                    }
                    case 2: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        result = new PropertiesAccess(properties);
                        break;
                    }
                    // Properties pair the camera's config with its metadata; several cases below
                    // read them through `propertiesProvider`.
                    case 3: {
                        CameraConfig cameraConfig = camera.cameraConfig;
                        CameraMetadata metadata = (CameraMetadata) camera.metadataProvider.get();
                        result = new CameraProperties(cameraConfig, metadata);
                        break;
                    }
                    // Metadata for the configured camera id is fetched from the pipe's camera
                    // list. If `DoNotDisturbException` is raised, the error is logged when logging
                    // allows it and `result` stays null, so users of `metadataProvider` may
                    // receive null; case 9 checks for that.
                    case 4: {
                        CameraPipeHandle cameraPipe = (CameraPipeHandle) appComponent.holder.pipe;
                        NullChecks.requireNonNull(cameraPipe);
                        CameraConfig cameraConfig = camera.cameraConfig;
                        try {
                            CameraDevices cameras = cameraPipe.cameras();
                            result = CameraDevices.awaitMetadata(cameraConfig.cameraId, cameras);
                            break;
                        } catch (DoNotDisturbException e) {
                            if (LogGate.isErrorEnabled()) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                            break;
                        }
                    }
                    case 5: {
                        CameraMetadata metadata = (CameraMetadata) camera.metadataProvider.get();
                        State3AControl state3AControl = (State3AControl) camera.state3AControlProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        RequestListener requestListener = (RequestListener) camera.requestListenerProvider.get();
                        result = new ZoomControl(metadata, state3AControl, threads, requestListener);
                        break;
                    }
                    // Because `?:` binds looser than `||`, the flag is `(device quirk present ||
                    // camera quirk present) ? UNSAFE : SAFE`. For example, with the device quirk
                    // absent but `ImageCaptureFailWithAutoFlashQuirk` in the camera's set, the
                    // result is `AUTO_FLASH_UNSAFE`.
                    case 6: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) camera.quirksProvider.get();
                        boolean autoFlashFails = cameraQuirks.quirkSet().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                        Workaround autoFlash = DeviceQuirks.find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                                || autoFlashFails ? Workaround.AUTO_FLASH_UNSAFE : Workaround.AUTO_FLASH_SAFE;
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        result = new State3AControl(properties, autoFlash, threads);
                        break;
                    }
                    // Quirk detection reads both the metadata and the stream configs, so both
                    // providers resolve before the quirk set exists.
                    case 7: {
                        CameraMetadata metadata = (CameraMetadata) camera.metadataProvider.get();
                        StreamConfigs streamConfigs = (StreamConfigs) camera.streamConfigsProvider.get();
                        result = new CameraQuirks(metadata, streamConfigs);
                        break;
                    }
                    case 8: {
                        StreamConfigurationMap map = (StreamConfigurationMap) camera.streamConfigMapProvider.get();
                        StreamSizeRules sizeRules = (StreamSizeRules) camera.sizeRulesProvider.get();
                        result = new StreamConfigs(map, sizeRules);
                        break;
                    }
                    // Reads the stream configuration map from the metadata, assuming it is a
                    // `MetadataImpl`. When metadata is null, as case 4 can produce, the map is
                    // null too.
                    case 9: {
                        CameraMetadata metadata = (CameraMetadata) camera.metadataProvider.get();
                        if (metadata != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            result = ((MetadataImpl) metadata).get(key);
                        }
                        break;
                    }
                    // The stream map lookup's result is discarded; the call only makes that
                    // provider resolve before the size rules are created from the metadata alone.
                    case 10: {
                        CameraMetadata metadata = (CameraMetadata) camera.metadataProvider.get();
                        camera.streamConfigMapProvider.get();
                        result = new StreamSizeRules(metadata);
                        break;
                    }
                    // Wraps the app's camera executor in a dispatcher and builds a scope rooted in
                    // a new parentless `ChildJob`, named after the camera. For camera id "0", the
                    // scope name is "CXCP-UseCase-0".
                    case 11: {
                        CameraConfig cameraConfig = camera.cameraConfig;
                        Executor executor = ((ExecutorHolder) appComponent.holder.settings).cameraExecutor;
                        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                        ExecutionContext context = Contexts.combine(new ChildJob(null), dispatcher);
                        String scopeName = "CXCP-UseCase-" + cameraConfig.cameraId;
                        BoundScope scope = Scopes.create(context.plus(new ScopeName(scopeName)));
                        result = new UseCaseThreads(scope, executor, dispatcher);
                        break;
                    }
                    case 12:
                        result = new RequestListener();
                        break;
                    // The exposure control holds only its compat helper; that helper (case 14)
                    // brings in properties, threads and the request listener.
                    case 13: {
                        ExposureCompat exposureCompat = (ExposureCompat) camera.exposureCompatProvider.get();
                        result = new ExposureControl(exposureCompat);
                        break;
                    }
                    case 14: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        RequestListener requestListener = (RequestListener) camera.requestListenerProvider.get();
                        result = new ExposureCompat(properties, threads, requestListener);
                        break;
                    }
                    // Torch use for 3A updates is chosen by whether
                    // `TorchFlashRequiredFor3aUpdateQuirk` is in this camera's quirk set, giving
                    // `TORCH_FOR_3A` or `NO_TORCH_FOR_3A`.
                    case 15: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        State3AControl state3AControl = (State3AControl) camera.state3AControlProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        CaptureControl captureControl = (CaptureControl) camera.captureControlProvider.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) camera.quirksProvider.get();
                        Workaround torchFor3A = cameraQuirks.quirkSet().contains(TorchFlashRequiredFor3aUpdateQuirk.class)
                                ? Workaround.TORCH_FOR_3A : Workaround.NO_TORCH_FOR_3A;
                        result = new FlashControl(properties, state3AControl, threads, captureControl, torchFor3A);
                        break;
                    }
                    // The capture control depends on the 3A state control, which in turn needs
                    // properties, the auto-flash workaround and threads (case 6).
                    case 16: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        State3AControl state3AControl = (State3AControl) camera.state3AControlProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        result = new CaptureControl(properties, state3AControl, threads);
                        break;
                    }
                    // The AF-region handling is picked from this camera's quirk set:
                    // `FLIP_AF_REGION` when `AfRegionFlipHorizontallyQuirk` is present,
                    // `KEEP_AF_REGION` otherwise. The zoom compat comes from `newZoomCompat()`
                    // rather than a provider.
                    case 17: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) camera.quirksProvider.get();
                        Workaround afRegion = cameraQuirks.quirkSet().contains(AfRegionFlipHorizontallyQuirk.class)
                                ? Workaround.FLIP_AF_REGION : Workaround.KEEP_AF_REGION;
                        State3AControl state3AControl = (State3AControl) camera.state3AControlProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        ZoomCompat zoomCompat = camera.newZoomCompat();
                        result = new FocusControl(properties, afRegion, state3AControl, threads, zoomCompat);
                        break;
                    }
                    // The torch control sits on the flash control, so resolving it also resolves
                    // properties, 3A state, capture control and quirks through case 15.
                    case 18: {
                        FlashControl flashControl = (FlashControl) camera.flashControlProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        result = new TorchControl(flashControl, threads);
                        break;
                    }
                    case 19:
                        result = new StabilizationControl();
                        break;
                    // Like case 17, this takes its zoom compat from `newZoomCompat()` rather than
                    // from a provider.
                    case 20: {
                        ZoomCompat zoomCompat = camera.newZoomCompat();
                        result = new ZoomRegionControl(zoomCompat);
                        break;
                    }
                    // The processor combines the request compat (case 22), the use-case threads
                    // and the shared request listener (case 12).
                    case 21: {
                        RequestCompat requestCompat = (RequestCompat) camera.requestCompatProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        RequestListener requestListener = (RequestListener) camera.requestListenerProvider.get();
                        result = new RequestProcessor(requestCompat, threads, requestListener);
                        break;
                    }
                    case 22:
                        result = new RequestCompat();
                        break;
                    case 23:
                        result = new CallbackHub();
                        break;
                    // Collects eleven camera-level collaborators, including the host info field
                    // read directly from the component.
                    case 24: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        CameraConfig cameraConfig = camera.cameraConfig;
                        CallbackHub callbacks = (CallbackHub) camera.callbackHubProvider.get();
                        ControlBundle controlBundle = (ControlBundle) camera.controlBundleProvider.get();
                        SessionConfigHolder sessionConfigHolder = (SessionConfigHolder) camera.sessionConfigHolderProvider.get();
                        FocusControl focusControl = (FocusControl) camera.focusControlProvider.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) camera.quirksProvider.get();
                        SessionOptions sessionOptions = (SessionOptions) camera.sessionOptionsProvider.get();
                        StreamConfigs streamConfigs = (StreamConfigs) camera.streamConfigsProvider.get();
                        SessionTracker sessionTracker = (SessionTracker) camera.sessionTrackerProvider.get();
                        HostInfo hostInfo = camera.hostInfo;
                        result = new CameraDetails(properties, cameraConfig, callbacks, controlBundle, sessionConfigHolder,
                                focusControl, cameraQuirks, sessionOptions, streamConfigs, sessionTracker, hostInfo);
                        break;
                    }
                    // Bundles the zoom-region, exposure, capture and zoom controls fetched from
                    // their providers.
                    case 25: {
                        ZoomRegionControl zoomRegionControl = (ZoomRegionControl) camera.zoomRegionControlProvider.get();
                        ExposureControl exposureControl = (ExposureControl) camera.exposureControlProvider.get();
                        CaptureControl captureControl = (CaptureControl) camera.captureControlProvider.get();
                        ZoomControl zoomControl = (ZoomControl) camera.zoomControlProvider.get();
                        result = new ControlBundle(zoomRegionControl, exposureControl, captureControl, zoomControl);
                        break;
                    }
                    case 26:
                        result = new SessionConfigHolder();
                        break;
                    // Pairs the camera id from case 28 with this camera's quirk set.
                    case 27: {
                        String cameraId = (String) camera.cameraIdProvider.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) camera.quirksProvider.get();
                        QuirkSet quirkSet = cameraQuirks.quirkSet();
                        result = new CameraIdQuirks(cameraId, quirkSet);
                        break;
                    }
                    // The camera id comes straight from the config; a null id fails here instead
                    // of later.
                    case 28: {
                        CameraConfig cameraConfig = camera.cameraConfig;
                        result = cameraConfig.cameraId;
                        NullChecks.requireNonNull(result);
                        break;
                    }
                    // `appComponent.prepare()` runs before the tracker is created, so the app
                    // component is prepared by the time any session tracker exists.
                    case 29: {
                        appComponent.prepare();
                        result = new SessionTracker();
                        break;
                    }
                    // Unlike case 1, which builds a fresh `TaggedPair`, this case takes the
                    // callback factory stored in the app holder's `streams`, and that value must
                    // be non-null.
                    case 30: {
                        SessionConfigHolder sessionConfigHolder = (SessionConfigHolder) camera.sessionConfigHolderProvider.get();
                        RequestListener requestListener = (RequestListener) camera.requestListenerProvider.get();
                        CameraConfig cameraConfig = camera.cameraConfig;
                        CameraQuirks cameraQuirks = (CameraQuirks) camera.quirksProvider.get();
                        StateAdapter stateAdapter = (StateAdapter) camera.stateAdapterProvider.get();
                        PipelineConfig pipelineConfig = camera.newPipelineConfig();
                        CameraMetadata metadata = (CameraMetadata) camera.metadataProvider.get();
                        ValueHolder appHolder = appComponent.holder;
                        InteropOptions interop = (InteropOptions) appHolder.extras;
                        TaggedPair callbackFactory = (TaggedPair) appHolder.streams;
                        NullChecks.requireNonNull(callbackFactory);
                        result = new CapturePipeline(sessionConfigHolder, requestListener, cameraConfig, cameraQuirks,
                                stateAdapter, pipelineConfig, metadata, interop, callbackFactory);
                        break;
                    }
                    // Builds the thirteen-argument controls facade; resolving it pulls in most
                    // other camera-level providers, including the use-case manager.
                    case 31: {
                        CameraProperties properties = (CameraProperties) camera.propertiesProvider.get();
                        ExposureControl exposureControl = (ExposureControl) camera.exposureControlProvider.get();
                        FlashControl flashControl = (FlashControl) camera.flashControlProvider.get();
                        FocusControl focusControl = (FocusControl) camera.focusControlProvider.get();
                        TorchControl torchControl = (TorchControl) camera.torchControlProvider.get();
                        CaptureControl captureControl = (CaptureControl) camera.captureControlProvider.get();
                        ZoomControl zoomControl = (ZoomControl) camera.zoomControlProvider.get();
                        ZoomRegionControl zoomRegionControl = (ZoomRegionControl) camera.zoomRegionControlProvider.get();
                        StateAdapter stateAdapter = (StateAdapter) camera.stateAdapterProvider.get();
                        RequestProcessor requestProcessor = (RequestProcessor) camera.requestProcessorProvider.get();
                        UseCaseManager useCaseManager = (UseCaseManager) camera.useCaseManagerProvider.get();
                        UseCaseThreads threads = (UseCaseThreads) camera.threadsProvider.get();
                        StabilizationControl stabilizationControl = (StabilizationControl) camera.stabilizationControlProvider.get();
                        result = new CameraControls(properties, exposureControl, flashControl, focusControl, torchControl,
                                captureControl, zoomControl, zoomRegionControl, stateAdapter, requestProcessor,
                                useCaseManager, threads, stabilizationControl);
                        break;
                    }
                    // An index with no case fails fast, with the bad index carried in the error.
                    default:
                        throw new AssertionError(id);
                }
                return result;
            }
            // Controller-level objects built from the `ComponentSlots` that graph case 8 sets up.
            // `target` is the parent `PipeComponent`, and `slots.graphModule` is a `ValueHolder`
            // carrying the graph id, config, processor, stream graph, surface tracker and backend.
            case 5: {
                PipeComponent pipe = (PipeComponent) this.target;
                ComponentSlots slots = (ComponentSlots) this.extra;
                ValueHolder module = (ValueHolder) slots.graphModule;
                int id = this.index;
                Object result;
                switch (id) {
                    // Builds the camera controller. The session starter draws its threads, closer
                    // and monitor from `slots.parent`; in the case-8 wiring that is the same
                    // component as `target`, so those come from the same providers as `pipe`'s.
                    case 0: {
                        TaskScope scope = (TaskScope) ((ValueProvider) slots.controllerScopeProvider).get();
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        StatusMonitor statusMonitor = (StatusMonitor) pipe.statusMonitorProvider.get();
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        GraphProcessor graphProcessor = (GraphProcessor) module.pipe;
                        SurfaceTracker surfaceTracker = (SurfaceTracker) module.tracker;
                        DeviceOpener deviceOpener = (DeviceOpener) ((ValueProvider) slots.deviceOpenerProvider).get();
                        SessionFactory sessionFactory = (SessionFactory) ((ValueProvider) slots.sessionFactoryProvider).get();
                        PipeComponent parent = (PipeComponent) slots.parent;
                        PipeThreads parentThreads = (PipeThreads) parent.threadsProvider.get();
                        StreamGraphImpl starterStreams = (StreamGraphImpl) module.streams;
                        SessionCloser starterCloser = (SessionCloser) parent.sessionCloserProvider.get();
                        StatusMonitor starterMonitor = (StatusMonitor) parent.statusMonitorProvider.get();
                        CaptureSessionStarter sessionStarter = new CaptureSessionStarter(parentThreads, graphConfig,
                                starterStreams, starterCloser, starterMonitor);
                        CameraAvailability availability = (CameraAvailability) pipe.availabilityProvider.get();
                        SurfaceManager surfaceManager = (SurfaceManager) pipe.surfaceManagerProvider.get();
                        SessionCloser sessionCloser = (SessionCloser) pipe.sessionCloserProvider.get();
                        TimeSource timeSource = (TimeSource) pipe.timeSourceProvider.get();
                        CameraGraphId graphId = (CameraGraphId) module.owner;
                        CameraBackend backend = (CameraBackend) module.extras;
                        StreamGraphImpl streamGraph = (StreamGraphImpl) module.streams;
                        CloseTracker closeTracker = (CloseTracker) pipe.closeTrackerProvider.get();
                        result = new CameraController(scope, threads, statusMonitor, graphConfig, graphProcessor,
                                surfaceTracker, deviceOpener, sessionFactory, sessionStarter, availability, surfaceManager,
                                sessionCloser, timeSource, graphId, backend, streamGraph, closeTracker);
                        break;
                    }
                    // The controller scope is a child of the camera pipe's job, runs on the pipe
                    // threads' scope context, and is named "CXCP-Camera2Controller".
                    case 1: {
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        JobHandle cameraPipeJob = (JobHandle) pipe.cameraPipeJobProvider.get();
                        result = Scopes.create(Contexts.combine(new ChildJob(cameraPipeJob),
                                Contexts.combine(threads.scopeContext, new ScopeName("CXCP-Camera2Controller"))));
                        break;
                    }
                    // The camera-manager provider is handed over unresolved, and the camera id
                    // comes from the graph config.
                    case 2: {
                        ValueProvider cameraManagerProvider = pipe.cameraManagerProvider;
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        JobHandle cameraPipeJob = (JobHandle) pipe.cameraPipeJobProvider.get();
                        String cameraId = graphConfig.cameraId;
                        result = new DeviceOpener(cameraManagerProvider, threads, cameraId, cameraPipeJob);
                        break;
                    }
                    // Picks a session factory. Mode 2 needs API 31 (S) or the call throws. Any
                    // other mode uses the P provider (index 7, `OutputConfigSessionFactory`) on
                    // API 28 and above. Below that, mode 1 uses the high-speed provider (index 5)
                    // and all else uses the N provider (index 6). For example, API 26 with mode 1
                    // gives `HighSpeedSessionFactory`, and API 30 with mode 1 gives
                    // `OutputConfigSessionFactory`.
                    case 3: {
                        CameraComponentProvider androidMProvider = (CameraComponentProvider) slots.androidMProvider;
                        CameraComponentProvider androidMHighSpeedProvider = (CameraComponentProvider) slots.androidMHighSpeedProvider;
                        CameraComponentProvider androidNProvider = (CameraComponentProvider) slots.androidNProvider;
                        CameraComponentProvider androidPProvider = (CameraComponentProvider) slots.androidPProvider;
                        CameraComponentProvider androidExtensionProvider = (CameraComponentProvider) slots.androidExtensionProvider;
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        int sessionMode = graphConfig.sessionMode;
                        if (sessionMode == 2) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                throw new IllegalStateException("Cannot use Extension sessions below Android S");
                            }
                            result = androidExtensionProvider.get();
                            break;
                        }
                        result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? androidPProvider.get()
                                : sessionMode == 1 ? androidMHighSpeedProvider.get()
                                : androidNProvider.get();
                        break;
                    }
                    // Cases 4 and 6 build the same factory type and differ only in the last
                    // constructor argument, 0 here and 1 in case 6.
                    case 4: {
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) module.streams;
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        result = new BasicSessionFactory(threads, streamGraph, graphConfig, 0);
                        break;
                    }
                    // The high-speed factory needs only the stream graph and the pipe threads, not
                    // the graph config.
                    case 5: {
                        StreamGraphImpl streamGraph = (StreamGraphImpl) module.streams;
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        result = new HighSpeedSessionFactory(streamGraph, threads);
                        break;
                    }
                    case 6: {
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) module.streams;
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        result = new BasicSessionFactory(threads, streamGraph, graphConfig, 1);
                        break;
                    }
                    // Built on API 28 and above for any mode except 2, per case 3's selection.
                    case 7: {
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        StreamGraphImpl streamGraph = (StreamGraphImpl) module.streams;
                        result = new OutputConfigSessionFactory(threads, graphConfig, streamGraph);
                        break;
                    }
                    // Only case 3's mode-2 path reaches this factory, and only on API 31 or
                    // higher. It also takes the pipe's retry policy and status monitor.
                    case 8: {
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        GraphConfig graphConfig = (GraphConfig) module.settings;
                        NullChecks.requireNonNull(graphConfig);
                        StreamGraphImpl streamGraph = (StreamGraphImpl) module.streams;
                        RetryPolicy retryPolicy = (RetryPolicy) pipe.retryPolicyProvider.get();
                        StatusMonitor statusMonitor = (StatusMonitor) pipe.statusMonitorProvider.get();
                        result = new ExtensionSessionFactory(threads, graphConfig, streamGraph, retryPolicy, statusMonitor);
                        break;
                    }
                    default:
                        throw new AssertionError(id);
                }
                return result;
            }
            // Graph-level objects, reached for every kind other than 3 and 5.
            // `graph.graphModule.first` holds the `GraphConfig` and `.second` the `CameraGraphId`.
            default: {
                Object result;
                switch (this.index) {
                    // The graph processor provider is asked twice, and the two results fill the
                    // two processor parameters of `CameraGraphImpl`.
                    case 0: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        GraphConfig graphConfig = (GraphConfig) graph.graphModule.first;
                        NullChecks.requireNonNull(graphConfig);
                        CameraMetadata metadata = (CameraMetadata) graph.metadataProvider.get();
                        GraphProcessor graphProcessor = (GraphProcessor) graph.graphProcessorProvider.get();
                        GraphProcessor listenerProcessor = (GraphProcessor) graph.graphProcessorProvider.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraphProvider.get();
                        SurfaceTracker surfaceTracker = (SurfaceTracker) graph.surfaceTrackerProvider.get();
                        CameraController controller = (CameraController) graph.cameraControllerProvider.get();
                        FrameDistributor frameDistributor = (FrameDistributor) graph.frameDistributorProvider.get();
                        FrameCaptureQueue frameCaptureQueue = (FrameCaptureQueue) graph.frameCaptureQueueProvider.get();
                        ErrorReporter errorReporter = (ErrorReporter) ((PipeComponent) this.target).errorReporterProvider.get();
                        CameraGraphId graphId = (CameraGraphId) graph.graphModule.second;
                        CaptureSequencer sequencer = (CaptureSequencer) graph.sequencerProvider.get();
                        CaptureTracker captureTracker = (CaptureTracker) graph.captureTrackerProvider.get();
                        CaptureRegistry captureRegistry = (CaptureRegistry) graph.captureRegistryProvider.get();
                        TaskScope scope = (TaskScope) graph.graphScopeProvider.get();
                        Controller3A controller3A = (Controller3A) graph.controller3AProvider.get();
                        result = new CameraGraphImpl(graphConfig, metadata, graphProcessor, listenerProcessor, streamGraph,
                                surfaceTracker, controller, frameDistributor, frameCaptureQueue, errorReporter, graphId,
                                sequencer, captureTracker, captureRegistry, scope, controller3A);
                        break;
                    }
                    // Metadata comes from the graph's backend, keyed by the config's camera id.
                    case 1: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        GraphConfig graphConfig = (GraphConfig) graph.graphModule.first;
                        NullChecks.requireNonNull(graphConfig);
                        CameraBackend backend = (CameraBackend) graph.backendProvider.get();
                        String cameraId = graphConfig.cameraId;
                        result = backend.metadataSource.getMetadata(cameraId);
                        break;
                    }
                    // Requires the graph config to be present and makes the camera-context
                    // provider resolve, discarding its value. It then returns the registry's
                    // default backend, which must not be null.
                    case 2: {
                        PipeComponent pipe = (PipeComponent) this.target;
                        GraphComponent graph = (GraphComponent) this.extra;
                        BackendRegistry backends = (BackendRegistry) pipe.backendsProvider.get();
                        NullChecks.requireNonNull(graph.graphModule.first);
                        pipe.cameraContextProvider.get();
                        result = backends.defaultBackend;
                        NullChecks.requireNonNull(result);
                        break;
                    }
                    // The processor gets the pipe threads, graph id, config, 3A listener, the full
                    // listener list from case 5 and the pipe's session closer.
                    case 3: {
                        PipeComponent pipe = (PipeComponent) this.target;
                        GraphComponent graph = (GraphComponent) this.extra;
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        TaggedPair graphModule = graph.graphModule;
                        CameraGraphId graphId = (CameraGraphId) graphModule.second;
                        GraphConfig graphConfig = (GraphConfig) graphModule.first;
                        NullChecks.requireNonNull(graphConfig);
                        Listener3A listener3A = (Listener3A) graph.listener3AProvider.get();
                        List listeners = (List) graph.graphListenersProvider.get();
                        SessionCloser sessionCloser = (SessionCloser) pipe.sessionCloserProvider.get();
                        result = new GraphProcessor(threads, graphId, graphConfig, listener3A, listeners, sessionCloser);
                        break;
                    }
                    case 4:
                        result = new Listener3A();
                        break;
                    case 5: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        GraphConfig graphConfig = (GraphConfig) graph.graphModule.first;
                        NullChecks.requireNonNull(graphConfig);
                        Listener3A listener3A = (Listener3A) graph.listener3AProvider.get();
                        FrameDistributor frameDistributor = (FrameDistributor) graph.frameDistributorProvider.get();
                        // The 3A listener comes first, then the frame distributor, then the
                        // config's own listeners.
                        ArrayList listeners = Lists.mutableListOf(new GraphRequestListener[]{listener3A});
                        // A new mutable list is built on every call. For example, a config with
                        // two request listeners gives a four-entry list.
                        listeners.add(frameDistributor);
                        listeners.addAll(graphConfig.requestListeners);
                        result = listeners;
                        break;
                    }
                    // The realtime flag is true only when the metadata reports
                    // `SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME`. If the key is absent, the value is
                    // null and the flag is false.
                    case 6: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraphProvider.get();
                        FrameCaptureQueue frameCaptureQueue = (FrameCaptureQueue) graph.frameCaptureQueueProvider.get();
                        CameraMetadata metadata = (CameraMetadata) graph.metadataProvider.get();
                        ClockOffsets clockOffsets = (ClockOffsets) graph.clockOffsetsProvider.get();
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                        Integer timestampSource = (Integer) ((MetadataImpl) metadata).get(key);
                        boolean realtimeSource = timestampSource != null
                                && timestampSource.intValue() == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME;
                        result = new FrameDistributor(streamGraph, frameCaptureQueue, realtimeSource);
                        break;
                    }
                    // The pipe threads provider is resolved only for its side effect. Each stream
                    // graph gets its own `IdCounter`, and the controller is passed as a provider,
                    // so it is not built while the stream graph is being built.
                    case 7: {
                        PipeComponent pipe = (PipeComponent) this.target;
                        GraphComponent graph = (GraphComponent) this.extra;
                        CameraMetadata metadata = (CameraMetadata) graph.metadataProvider.get();
                        GraphConfig graphConfig = (GraphConfig) graph.graphModule.first;
                        NullChecks.requireNonNull(graphConfig);
                        pipe.threadsProvider.get();
                        IdCounter ids = new IdCounter();
                        MemoizedProvider controllerProvider = graph.cameraControllerProvider;
                        result = new StreamGraphImpl(metadata, graphConfig, ids, controllerProvider);
                        break;
                    }
                    // Builds the controller component and resolves its controller. The module
                    // holder must be filled before the slots are wired, because every kind-5 case
                    // reads its fields on `get()`.
                    case 8: {
                        PipeComponent pipe = (PipeComponent) this.target;
                        GraphComponent graph = (GraphComponent) this.extra;
                        TaggedPair graphModule = graph.graphModule;
                        CameraGraphId graphId = (CameraGraphId) graphModule.second;
                        GraphConfig graphConfig = (GraphConfig) graphModule.first;
                        NullChecks.requireNonNull(graphConfig);
                        CameraBackend backend = (CameraBackend) graph.backendProvider.get();
                        pipe.cameraContextProvider.get();
                        GraphProcessor graphProcessor = (GraphProcessor) graph.graphProcessorProvider.get();
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraphProvider.get();
                        SurfaceTracker surfaceTracker = (SurfaceTracker) graph.surfaceTrackerProvider.get();
                        Binding binding = backend.componentBinding;
                        ValueHolder controllerModule = new ValueHolder();
                        controllerModule.owner = graphId;
                        controllerModule.settings = graphConfig;
                        controllerModule.pipe = graphProcessor;
                        controllerModule.streams = streamGraph;
                        controllerModule.tracker = surfaceTracker;
                        controllerModule.extras = backend;
                        PipeComponent parent = (PipeComponent) binding.value;
                        // Builds the controller component whose providers are served by kind 5.
                        ComponentSlots slots = new ComponentSlots();
                        slots.parent = parent;
                        slots.graphModule = controllerModule;
                        // The scope, device opener, session factory and controller providers are
                        // memoized. The five per-version factory providers are plain, but they are
                        // only reached through the memoized session factory provider, so a single
                        // factory is built per controller component.
                        slots.controllerScopeProvider = Memoized.of(new CameraComponentProvider(1, 5, parent, slots));
                        slots.deviceOpenerProvider = Memoized.of(new CameraComponentProvider(2, 5, parent, slots));
                        slots.androidMProvider = new CameraComponentProvider(4, 5, parent, slots);
                        slots.androidMHighSpeedProvider = new CameraComponentProvider(5, 5, parent, slots);
                        slots.androidNProvider = new CameraComponentProvider(6, 5, parent, slots);
                        slots.androidPProvider = new CameraComponentProvider(7, 5, parent, slots);
                        slots.androidExtensionProvider = new CameraComponentProvider(8, 5, parent, slots);
                        slots.sessionFactoryProvider = Memoized.of(new CameraComponentProvider(3, 5, parent, slots));
                        slots.controllerProvider = Memoized.of(new CameraComponentProvider(0, 5, parent, slots));
                        // Resolving the controller here builds its whole dependency chain in the
                        // kind-5 branch: scope, device opener, session factory and session
                        // starter.
                        result = ((ValueProvider) slots.controllerProvider).get();
                        // The new controller is added to the backend's list while holding
                        // `backend.lock`.
                        synchronized (backend.lock) {
                            backend.controllers.add(result);
                        }
                        NullChecks.requireNonNull(result);
                        break;
                    }
                    // The tracker gets the stream graph and its `outputs`, the pipe's surface
                    // manager, and the controller as an unresolved provider.
                    case 9: {
                        PipeComponent pipe = (PipeComponent) this.target;
                        GraphComponent graph = (GraphComponent) this.extra;
                        StreamGraphImpl streamGraph = (StreamGraphImpl) graph.streamGraphProvider.get();
                        MemoizedProvider controllerProvider = graph.cameraControllerProvider;
                        SurfaceManager surfaceManager = (SurfaceManager) pipe.surfaceManagerProvider.get();
                        OutputState outputs = streamGraph.outputs;
                        result = new SurfaceTracker(streamGraph, controllerProvider, surfaceManager, outputs);
                        break;
                    }
                    case 10:
                        result = new FrameCaptureQueue();
                        break;
                    // The first loop times a `currentTimeMillis` call bracketed by
                    // `elapsedRealtimeNanos`. The second times an `elapsedRealtimeNanos` call
                    // bracketed by `nanoTime`. Each keeps its smallest span, so samples of 900,
                    // 400 and 650 give 400.
                    case 11: {
                        // Samples clock read costs; the measured values are not used.
                        long bestGap = Long.MAX_VALUE;
                        long bestSpan = Long.MAX_VALUE;
                        // Takes the fastest of three samples to reduce noise from preemption.
                        for (int attempt = 0; attempt < 3; attempt++) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            System.currentTimeMillis();
                            long span = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                            if (span < bestSpan) {
                                bestSpan = span;
                            }
                        }
                        for (int attempt = 0; attempt < 3; attempt++) {
                            long nanoTimeBefore = System.nanoTime();
                            SystemClock.elapsedRealtimeNanos();
                            long nanoTimeAfter = System.nanoTime();
                            long gap = nanoTimeAfter - nanoTimeBefore;
                            if (gap < bestGap) {
                                bestGap = gap;
                            }
                        }
                        // `ClockOffsets` is created with no arguments.
                        result = new ClockOffsets();
                        break;
                    }
                    // The sequencer and tracker (case 15) receive the same registry, processor and
                    // graph scope from the graph's providers.
                    case 12: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        CaptureRegistry captureRegistry = (CaptureRegistry) graph.captureRegistryProvider.get();
                        GraphProcessor graphProcessor = (GraphProcessor) graph.graphProcessorProvider.get();
                        TaskScope scope = (TaskScope) graph.graphScopeProvider.get();
                        result = new CaptureSequencer(captureRegistry, graphProcessor, scope);
                        break;
                    }
                    case 13:
                        result = new CaptureRegistry();
                        break;
                    // Same construction as the kind-5 scope in case 1, but named "CXCP-Graph".
                    case 14: {
                        PipeComponent pipe = (PipeComponent) this.target;
                        PipeThreads threads = (PipeThreads) pipe.threadsProvider.get();
                        JobHandle cameraPipeJob = (JobHandle) pipe.cameraPipeJobProvider.get();
                        result = Scopes.create(Contexts.combine(new ChildJob(cameraPipeJob),
                                Contexts.combine(threads.scopeContext, new ScopeName("CXCP-Graph"))));
                        break;
                    }
                    case 15: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        CaptureRegistry captureRegistry = (CaptureRegistry) graph.captureRegistryProvider.get();
                        GraphProcessor graphProcessor = (GraphProcessor) graph.graphProcessorProvider.get();
                        TaskScope scope = (TaskScope) graph.graphScopeProvider.get();
                        result = new CaptureTracker(captureRegistry, graphProcessor, scope);
                        break;
                    }
                    // The 3A controller takes the shared `Listener3A`, the same one that heads the
                    // request listener list in case 5.
                    case 16: {
                        GraphComponent graph = (GraphComponent) this.extra;
                        GraphProcessor graphProcessor = (GraphProcessor) graph.graphProcessorProvider.get();
                        CameraMetadata metadata = (CameraMetadata) graph.metadataProvider.get();
                        RequestParameters requestParameters = (RequestParameters) graph.requestParametersProvider.get();
                        Listener3A listener3A = (Listener3A) graph.listener3AProvider.get();
                        result = new Controller3A(graphProcessor, metadata, requestParameters, listener3A);
                        break;
                    }
                    case 17:
                        result = new RequestParameters();
                        break;
                    // An index with no case fails fast, with the bad index carried in the error.
                    default:
                        throw new AssertionError(this.index);
                }
                return result;
            }
        }
    }

    /**
     * Encodes the builder's record to bytes. Before encoding, it stores two values in the shared
     * slots, builds a `LogSettings` from them and assigns it to the builder. Format 0 writes text
     * through a `StringWriter`; any other format uses per-type encoders writing into a byte
     * stream. `IOException` from either writer is swallowed, so whatever was written so far is
     * returned.
     */
    public byte[] toUtf8Bytes(int format) {
        LogEventBuilder builder = (LogEventBuilder) this.target;
        ComponentSlots settings = (ComponentSlots) this.extra;
        // Stores whether the text format was requested, plus `Boolean.FALSE` in the next slot,
        // into the shared settings before the `LogSettings` is built from them.
        settings.androidExtensionProvider = format == 0;
        settings.androidNProvider = Boolean.FALSE;
        builder.settings = new LogSettings(settings);
        try {
            EncoderRegistry.ensureLoaded();
            EncoderRegistry encoderRegistry = EncoderRegistry.INSTANCE;
            // Format 0 is written as text through a writer; any other format is encoded to a byte stream.
            if (format == 0) {
                LogRecord record = new LogRecord(builder);
                JsonEncoderConfig jsonConfig = new JsonEncoderConfig();
                encoderRegistry.configure(jsonConfig);
                // Set after `configure`, so the registry's configuration cannot turn null skipping
                // back off.
                jsonConfig.ignoreNulls = true;
                StringWriter stringWriter = new StringWriter();
                try {
                    JsonWriterContext writerContext = new JsonWriterContext(stringWriter, jsonConfig.objectEncoders,
                            jsonConfig.valueEncoders, jsonConfig.fallbackEncoder, jsonConfig.ignoreNulls);
                    writerContext.add(record);
                    writerContext.finish();
                    // The writer is flushed so buffered text reaches the `StringWriter` before it
                    // is read.
                    writerContext.writer.flush();
                } catch (IOException ignored) {
                }
                // `getBytes("utf-8")` is the call that can raise `UnsupportedEncodingException`,
                // which the outer catch turns into `UnsupportedOperationException`.
                return stringWriter.toString().getBytes("utf-8");
            }
            LogRecord record = new LogRecord(builder);
            ProtoConfig protoConfig = new ProtoConfig(0);
            encoderRegistry.configure(protoConfig);
            // The encoder maps are copied into new `HashMap`s, so the output works on its own maps
            // rather than the config's.
            HashMap objectEncoders = new HashMap<>(protoConfig.objectEncoders);
            HashMap valueEncoders = new HashMap<>(protoConfig.valueEncoders);
            FallbackEncoder fallbackEncoder = (FallbackEncoder) protoConfig.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ProtoOutput output = new ProtoOutput(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
                // Without a registered encoder for `LogRecord` an `EncodingFailure` is raised;
                // otherwise that encoder writes the record into the stream.
                Encoder encoder = (TypedEncoder) objectEncoders.get(LogRecord.class);
                if (encoder == null) {
                    throw new EncodingFailure("No encoder for ".concat(String.valueOf(LogRecord.class)));
                }
                encoder.encode(record, output);
            } catch (IOException ignored) {
            }
            // Returns the stream's contents, which are empty if encoding stopped before anything
            // was written.
            return byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    /**
     * Reads the view's styled attributes and records them on the view. If the view has no
     * drawable, it loads `srcCompat`, then applies drawable fixes and any tint or tint mode that
     * was set. The styled attributes are recycled in `finally`, even if a step throws.
     */
    public void loadImageAttributes(int defStyleAttr) {
        ImageView imageView = (ImageView) this.target;
        Context context = imageView.getContext();
        int[] attrs = Styleables.imageViewAttrs;
        StyledAttributes attributes = StyledAttributes.obtain(context, null, attrs, defStyleAttr);
        TypedArray array = attributes.typedArray;
        ViewAttributes.saveAttributeData(imageView, context, attrs, null, array, defStyleAttr);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                // -1 is the "no resource" default, so an absent `srcCompat` attribute leaves the
                // view without a drawable.
                int resourceId = array.getResourceId(R.styleable.ImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = DrawableLoader.load(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fix(drawable);
            }
            // Tint and tint mode are applied only when the attribute has a value, so an unset
            // attribute leaves the view's existing tint in place.
            if (array.hasValue(R.styleable.ImageView_tint)) {
                imageView.setImageTintList(attributes.getColorStateList(R.styleable.ImageView_tint));
            }
            if (array.hasValue(R.styleable.ImageView_tintMode)) {
                imageView.setImageTintMode(
                        DrawableFixes.parseTintMode(array.getInt(R.styleable.ImageView_tintMode, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    @Override
    public Object run() {
        UploadWorker uploadWorker = (UploadWorker) this.target;
        TransportTarget transportTarget = (TransportTarget) this.extra;
        // `index` holds the attempt number, and the next attempt is scheduled as `index` + 1; for
        // example, an index of 2 schedules attempt 3. `run()` always returns null.
        int attempt = this.index;
        uploadWorker.scheduler.schedule(transportTarget, attempt + 1, false);
        return null;
    }

    /**
     * On API 35 and above the view is looked up by id and a missing view throws. The sensitivity
     * is set, and the view invalidated, only when the value differs, which avoids a redraw for an
     * unchanged setting. Below API 35 this throws `IllegalStateException`, whereas the getter
     * returns not-sensitive.
     */
    public void setContentSensitivity(int sensitivity) {
        int viewId = this.index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View findViewById = ((Activity) this.target).findViewById(viewId);
            if (findViewById != null) {
                if (findViewById.getContentSensitivity() != sensitivity) {
                    findViewById.setContentSensitivity(sensitivity);
                    findViewById.invalidate();
                }
            } else {
                throw new IllegalArgumentException(Messages.withNumber("FlutterView with ID ", "not found", viewId));
            }
        } else {
            throw new IllegalStateException("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }
    }

    /**
     * Pairs are stored flat, with key n at slot 2n and its value at 2n + 1, and `index` counts the
     * stored pairs. Keys are appended without a duplicate check.
     */
    public void putEntry(String key, Entry value) {
        int count = this.index + 1;
        Object[] entries = (Object[]) this.target;
        int length = entries.length;
        // Slots needed once the new pair is added. For example, with four pairs stored in the
        // default eight slots, count is 5 and needed is 10, which exceeds 8, so the array grows.
        int needed = count + count;
        if (needed > length) {
            // The array is replaced by a copy whose length comes from `Capacity.grow`;
            // `Arrays.copyOf` keeps the existing pairs in their slots.
            this.target = Arrays.copyOf(entries, Capacity.grow(length, needed));
        }
        // `target` is read again because the growth step may have replaced the array.
        Object[] current = (Object[]) this.target;
        int size = this.index;
        int slot = size + size;
        current[slot] = key;
        current[slot + 1] = value;
        // The pair count goes up only after both slots are written.
        this.index = size + 1;
    }
}
