/*
 * Groups the camera properties, use-case threads and request listener that exposure handling works
 * with. The constructor only stores them.
 */
package compat;

import usecase.CameraProperties;
import usecase.RequestListener;
import usecase.UseCaseThreads;

public final class ExposureCompat {
    public final CameraProperties properties;
    public final UseCaseThreads threads;
    public final RequestListener requestListener;

    public ExposureCompat(CameraProperties properties, UseCaseThreads threads, RequestListener requestListener) {
        this.properties = properties;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
