/*
 * Holds what 3A control uses: a graph processor, the camera metadata, request parameters and a 3A
 * listener, each stored as given.
 */
package graphimpl;

import graph.CameraMetadata;

public final class Controller3A {
    public final GraphProcessor graphProcessor;
    public final CameraMetadata metadata;
    public final RequestParameters requestParameters;
    public final Listener3A listener3A;

    public Controller3A(GraphProcessor graphProcessor, CameraMetadata metadata, RequestParameters requestParameters,
            Listener3A listener3A) {
        this.graphProcessor = graphProcessor;
        this.metadata = metadata;
        this.requestParameters = requestParameters;
        this.listener3A = listener3A;
    }
}
