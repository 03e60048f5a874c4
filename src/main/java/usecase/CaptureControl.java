/*
 * Holds the camera properties, the 3A state control and the use-case threads it depends on, all
 * fixed at construction; FlashControl takes one of these.
 */
package usecase;

public final class CaptureControl {
    public final CameraProperties properties;
    public final State3AControl state3AControl;
    public final UseCaseThreads threads;

    public CaptureControl(CameraProperties properties, State3AControl state3AControl, UseCaseThreads threads) {
        this.properties = properties;
        this.state3AControl = state3AControl;
        this.threads = threads;
    }
}
