/*
 * Holds camera properties, an auto-flash workaround and threads. CaptureControl, FlashControl,
 * FocusControl and ZoomControl each take one of these.
 */
package usecase;

import workarounds.Workaround;

public final class State3AControl {
    public final CameraProperties properties;
    public final Workaround autoFlash;
    public final UseCaseThreads threads;

    public State3AControl(CameraProperties properties, Workaround autoFlash, UseCaseThreads threads) {
        this.properties = properties;
        this.autoFlash = autoFlash;
        this.threads = threads;
    }
}
