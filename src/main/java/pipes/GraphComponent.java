/*
 * Wires the parts of one camera graph. The constructor first records the graph config and graph id
 * as a kind-0 TaggedPair, then creates eighteen providers for slot indices 0 through 17. Each
 * provider is a memoized CameraComponentProvider that is given its index, the constant 1, the
 * parent PipeComponent and this component. No part is built when the component is constructed: the
 * first get on a field builds that slot's object, and every later get on the same field returns
 * the same object.
 */
package pipes;

import camera.pipeline.CameraComponentProvider;

import graph.CameraGraphId;
import graph.GraphConfig;

import inject.Memoized;
import inject.MemoizedProvider;
import inject.TaggedPair;
import inject.ValueProvider;

/** The graph-level start: the parts of one camera graph, each built once by its provider. */
public final class GraphComponent {
    public final TaggedPair graphModule;
    public final ValueProvider cameraGraphProvider;
    public final ValueProvider metadataProvider;
    public final ValueProvider backendProvider;
    public final ValueProvider graphProcessorProvider;
    public final ValueProvider listener3AProvider;
    public final ValueProvider graphListenersProvider;
    public final ValueProvider frameDistributorProvider;
    public final ValueProvider streamGraphProvider;
    /**
     * Declared as MemoizedProvider, unlike its siblings. This works because the provider helper
     * returns that type for every field.
     */
    public final MemoizedProvider cameraControllerProvider;
    public final ValueProvider surfaceTrackerProvider;
    public final ValueProvider frameCaptureQueueProvider;
    public final ValueProvider clockOffsetsProvider;
    public final ValueProvider sequencerProvider;
    public final ValueProvider captureRegistryProvider;
    public final ValueProvider graphScopeProvider;
    public final ValueProvider captureTrackerProvider;
    public final ValueProvider controller3AProvider;
    public final ValueProvider requestParametersProvider;

    /**
     * Each field is bound to the index written beside it, so changing a number moves that field to
     * another slot, while reordering the lines keeps every binding the same.
     */
    public GraphComponent(PipeComponent pipe, GraphConfig graphConfig, CameraGraphId graphId) {
        this.graphModule = new TaggedPair(0, graphConfig, graphId);
        cameraGraphProvider = provider(pipe, 0);
        metadataProvider = provider(pipe, 1);
        backendProvider = provider(pipe, 2);
        graphProcessorProvider = provider(pipe, 3);
        listener3AProvider = provider(pipe, 4);
        graphListenersProvider = provider(pipe, 5);
        frameDistributorProvider = provider(pipe, 6);
        streamGraphProvider = provider(pipe, 7);
        cameraControllerProvider = provider(pipe, 8);
        surfaceTrackerProvider = provider(pipe, 9);
        frameCaptureQueueProvider = provider(pipe, 10);
        clockOffsetsProvider = provider(pipe, 11);
        sequencerProvider = provider(pipe, 12);
        captureRegistryProvider = provider(pipe, 13);
        graphScopeProvider = provider(pipe, 14);
        captureTrackerProvider = provider(pipe, 15);
        controller3AProvider = provider(pipe, 16);
        requestParametersProvider = provider(pipe, 17);
    }

    /**
     * Each call creates a new memoized wrapper, so no two fields share a cache even if they were
     * given the same index.
     */
    private MemoizedProvider provider(PipeComponent pipe, int index) {
        return Memoized.of(new CameraComponentProvider(index, 1, pipe, this));
    }
}
