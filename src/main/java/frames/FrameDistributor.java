/*
 * A graph request listener that holds the stream graph, a frame capture queue and a realtimeSource
 * flag. The constructor stores them and adds no behaviour, since the interface it implements
 * declares no methods.
 */
package frames;

import graph.GraphRequestListener;

import graphimpl.StreamGraphImpl;

public final class FrameDistributor implements GraphRequestListener {
    public final StreamGraphImpl streamGraph;
    public final FrameCaptureQueue frameCaptureQueue;
    public final boolean realtimeSource;

    public FrameDistributor(StreamGraphImpl streamGraph, FrameCaptureQueue frameCaptureQueue, boolean realtimeSource) {
        this.streamGraph = streamGraph;
        this.frameCaptureQueue = frameCaptureQueue;
        this.realtimeSource = realtimeSource;
    }
}
