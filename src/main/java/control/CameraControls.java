/*
 * Collects the camera's individual controls (exposure, flash, focus, torch, capture, zoom, zoom
 * region and stabilization) together with the properties, state adapter, request processor,
 * use-case manager and threads they share, in thirteen public final fields. The constructor
 * assigns each argument to the field of the same name and does nothing else, so no control is
 * created or started here. Each parameter has its own type, so a wrong argument order fails to
 * compile.
 */
package control;

import requests.RequestProcessor;

import usecase.CameraProperties;
import usecase.CaptureControl;
import usecase.ExposureControl;
import usecase.FlashControl;
import usecase.FocusControl;
import usecase.StabilizationControl;
import usecase.TorchControl;
import usecase.UseCaseManager;
import usecase.UseCaseThreads;
import usecase.ZoomControl;
import usecase.ZoomRegionControl;

public final class CameraControls {
    public final CameraProperties properties;
    public final ExposureControl exposureControl;
    public final FlashControl flashControl;
    public final FocusControl focusControl;
    public final TorchControl torchControl;
    public final CaptureControl captureControl;
    public final ZoomControl zoomControl;
    public final ZoomRegionControl zoomRegionControl;
    public final StateAdapter stateAdapter;
    public final RequestProcessor requestProcessor;
    public final UseCaseManager useCaseManager;
    public final UseCaseThreads threads;
    /**
     * Comes last in the parameter list, after threads, not beside the other controls; callers must
     * pass it in that position.
     */
    public final StabilizationControl stabilizationControl;

    public CameraControls(CameraProperties properties, ExposureControl exposureControl, FlashControl flashControl, FocusControl focusControl, TorchControl torchControl, CaptureControl captureControl, ZoomControl zoomControl, ZoomRegionControl zoomRegionControl, StateAdapter stateAdapter, RequestProcessor requestProcessor, UseCaseManager useCaseManager, UseCaseThreads threads, StabilizationControl stabilizationControl) {
        this.properties = properties;
        this.exposureControl = exposureControl;
        this.flashControl = flashControl;
        this.focusControl = focusControl;
        this.torchControl = torchControl;
        this.captureControl = captureControl;
        this.zoomControl = zoomControl;
        this.zoomRegionControl = zoomRegionControl;
        this.stateAdapter = stateAdapter;
        this.requestProcessor = requestProcessor;
        this.useCaseManager = useCaseManager;
        this.threads = threads;
        this.stabilizationControl = stabilizationControl;
    }
}
