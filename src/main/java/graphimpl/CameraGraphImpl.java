/*
 * Assembles one camera graph from its parts: config and metadata, graph and listener processing,
 * stream and surface tracking, the backend controller, frame distribution and capture queueing,
 * error reporting, capture sequencing and tracking, the task scope and the 3A controller. The
 * constructor stores all sixteen arguments unchanged and builds nothing itself, so the caller must
 * create the parts and wire them to each other. Two parameters of type GraphProcessor sit next to
 * each other, so the compiler cannot catch them being swapped.
 */
package graphimpl;

import async.TaskScope;

import backend.CameraController;
import backend.ErrorReporter;

import frames.CaptureRegistry;
import frames.CaptureSequencer;
import frames.CaptureTracker;
import frames.FrameCaptureQueue;
import frames.FrameDistributor;

import graph.CameraGraphId;
import graph.CameraMetadata;
import graph.GraphConfig;

public final class CameraGraphImpl {
    public final GraphConfig graphConfig;
    public final CameraMetadata metadata;
    public final GraphProcessor graphProcessor;
    /**
     * Kept separate from graphProcessor; nothing here requires the two to be different objects.
     */
    public final GraphProcessor listenerProcessor;
    public final StreamGraphImpl streamGraph;
    public final SurfaceTracker surfaceTracker;
    public final CameraController controller;
    public final FrameDistributor frameDistributor;
    public final FrameCaptureQueue frameCaptureQueue;
    public final ErrorReporter errorReporter;
    public final CameraGraphId graphId;
    public final CaptureSequencer sequencer;
    public final CaptureTracker captureTracker;
    public final CaptureRegistry captureRegistry;
    public final TaskScope scope;
    public final Controller3A controller3A;

    public CameraGraphImpl(GraphConfig graphConfig, CameraMetadata metadata, GraphProcessor graphProcessor, GraphProcessor listenerProcessor, StreamGraphImpl streamGraph, SurfaceTracker surfaceTracker, CameraController controller, FrameDistributor frameDistributor, FrameCaptureQueue frameCaptureQueue, ErrorReporter errorReporter, CameraGraphId graphId, CaptureSequencer sequencer, CaptureTracker captureTracker, CaptureRegistry captureRegistry, TaskScope scope, Controller3A controller3A) {
        this.graphConfig = graphConfig;
        this.metadata = metadata;
        this.graphProcessor = graphProcessor;
        this.listenerProcessor = listenerProcessor;
        this.streamGraph = streamGraph;
        this.surfaceTracker = surfaceTracker;
        this.controller = controller;
        this.frameDistributor = frameDistributor;
        this.frameCaptureQueue = frameCaptureQueue;
        this.errorReporter = errorReporter;
        this.graphId = graphId;
        this.sequencer = sequencer;
        this.captureTracker = captureTracker;
        this.captureRegistry = captureRegistry;
        this.scope = scope;
        this.controller3A = controller3A;
    }
}
