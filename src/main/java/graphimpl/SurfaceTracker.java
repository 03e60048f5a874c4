/*
 * Bundles a stream graph, a memoized controller provider, a surface manager and an output state,
 * all fixed at construction.
 */
package graphimpl;

import flows.OutputState;

import graph.SurfaceManager;

import inject.MemoizedProvider;

public final class SurfaceTracker {
    public final StreamGraphImpl streamGraph;
    /**
     * Memoized, so every get after the first returns the object that the delegate built on the
     * first call.
     */
    public final MemoizedProvider controllerProvider;
    public final SurfaceManager surfaceManager;
    public final OutputState outputs;

    public SurfaceTracker(StreamGraphImpl streamGraph, MemoizedProvider controllerProvider, SurfaceManager surfaceManager, OutputState outputs) {
        this.streamGraph = streamGraph;
        this.controllerProvider = controllerProvider;
        this.surfaceManager = surfaceManager;
        this.outputs = outputs;
    }
}
