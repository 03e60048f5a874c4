/*
 * Holds metadata, the 3A state control, threads and a request listener. It takes metadata directly
 * rather than through CameraProperties as CaptureControl does.
 */
package usecase;

import graph.CameraMetadata;

public final class ZoomControl {
    public final CameraMetadata metadata;
    public final State3AControl state3AControl;
    public final UseCaseThreads threads;
    public final RequestListener requestListener;

    public ZoomControl(CameraMetadata metadata, State3AControl state3AControl, UseCaseThreads threads, RequestListener requestListener) {
        this.metadata = metadata;
        this.state3AControl = state3AControl;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
