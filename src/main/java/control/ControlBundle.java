/*
 * Groups four controls, namely zoom region, exposure, capture and zoom, so they can be passed
 * around as one value. Zoom region comes first in the constructor, unlike its order in
 * CameraControls.
 */
package control;

import usecase.CaptureControl;
import usecase.ExposureControl;
import usecase.ZoomControl;
import usecase.ZoomRegionControl;

public final class ControlBundle {
    public final ZoomRegionControl zoomRegionControl;
    public final ExposureControl exposureControl;
    public final CaptureControl captureControl;
    public final ZoomControl zoomControl;

    public ControlBundle(ZoomRegionControl zoomRegionControl, ExposureControl exposureControl, CaptureControl captureControl, ZoomControl zoomControl) {
        this.zoomRegionControl = zoomRegionControl;
        this.exposureControl = exposureControl;
        this.captureControl = captureControl;
        this.zoomControl = zoomControl;
    }
}
