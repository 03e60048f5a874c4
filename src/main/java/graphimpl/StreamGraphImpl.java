/*
 * Holds the inputs of one stream graph, all passed to the constructor, and creates a new
 * OutputState with each instance.
 */
package graphimpl;

import flows.OutputState;

import graph.CameraMetadata;
import graph.GraphConfig;

import inject.MemoizedProvider;

import support.IdCounter;

public final class StreamGraphImpl {
    public final CameraMetadata metadata;
    public final GraphConfig graphConfig;
    public final IdCounter ids;
    public final MemoizedProvider controllerProvider;
    /**
     * Created here rather than passed in, so each stream graph has its own OutputState;
     * SurfaceTracker takes an OutputState as a separate argument.
     */
    public final OutputState outputs = new OutputState();

    public StreamGraphImpl(CameraMetadata metadata, GraphConfig graphConfig, IdCounter ids, MemoizedProvider controllerProvider) {
        this.metadata = metadata;
        this.graphConfig = graphConfig;
        this.ids = ids;
        this.controllerProvider = controllerProvider;
    }
}
