/*
 * Holds what focus handling depends on: camera properties, an AF region workaround, 3A state
 * control, threads and zoom compat, all set once in the constructor.
 */
package usecase;

import compat.ZoomCompat;

import workarounds.Workaround;

public final class FocusControl {
    public final CameraProperties properties;
    public final Workaround afRegion;
    public final State3AControl state3AControl;
    public final UseCaseThreads threads;
    public final ZoomCompat zoomCompat;

    public FocusControl(CameraProperties properties, Workaround afRegion, State3AControl state3AControl, UseCaseThreads threads, ZoomCompat zoomCompat) {
        this.properties = properties;
        this.afRegion = afRegion;
        this.state3AControl = state3AControl;
        this.threads = threads;
        this.zoomCompat = zoomCompat;
    }
}
