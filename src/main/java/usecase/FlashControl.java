/*
 * Holds what flash handling depends on: properties, 3A state control, threads, capture control and
 * a torch-for-3A workaround. It needs a CaptureControl to exist first, and TorchControl in turn
 * takes a FlashControl.
 */
package usecase;

import workarounds.Workaround;

public final class FlashControl {
    public final CameraProperties properties;
    public final State3AControl state3AControl;
    public final UseCaseThreads threads;
    public final CaptureControl captureControl;
    public final Workaround torchFor3A;

    public FlashControl(CameraProperties properties, State3AControl state3AControl, UseCaseThreads threads, CaptureControl captureControl, Workaround torchFor3A) {
        this.properties = properties;
        this.state3AControl = state3AControl;
        this.threads = threads;
        this.captureControl = captureControl;
        this.torchFor3A = torchFor3A;
    }
}
