package graphimpl;

import androidx.lifecycle.D_2;

import flows.OutputState;

import graph.SurfaceManager;

public final class SurfaceTracker {
    public final StreamGraphImpl streamGraph;
    public final D_2 controllerProvider;
    public final SurfaceManager surfaceManager;
    public final OutputState outputs;

    public SurfaceTracker(StreamGraphImpl streamGraph, D_2 controllerProvider, SurfaceManager surfaceManager, OutputState outputs) {
        this.streamGraph = streamGraph;
        this.controllerProvider = controllerProvider;
        this.surfaceManager = surfaceManager;
        this.outputs = outputs;
    }
}
