/*
 * Bundles everything one camera controller works with: its task scope and pipe threads, the
 * graph's config, id, processor and stream graph, surface tracking and management, the device
 * opener, the session factory, starter and closer, availability, the time source, the close
 * tracker and the owning backend. The constructor stores each of its seventeen arguments in a
 * public final field without any null check, so a missing part only fails when that field is first
 * used. Every parameter has a different type, so the compiler rejects arguments passed in the
 * wrong order.
 */
package backend;

import async.TaskScope;

import core.CaptureSessionStarter;

import graph.CameraGraphId;
import graph.GraphConfig;
import graph.StatusMonitor;
import graph.SurfaceManager;

import graphimpl.GraphProcessor;
import graphimpl.StreamGraphImpl;
import graphimpl.SurfaceTracker;

import threads.PipeThreads;
import threads.TimeSource;

public final class CameraController {
    public final TaskScope scope;
    public final PipeThreads threads;
    public final StatusMonitor statusMonitor;
    public final GraphConfig graphConfig;
    public final GraphProcessor graphProcessor;
    public final SurfaceTracker surfaceTracker;
    public final DeviceOpener deviceOpener;
    /**
     * Typed as the interface, so any of the basic, extension, high-speed or output-config
     * factories can fill this field.
     */
    public final SessionFactory sessionFactory;
    public final CaptureSessionStarter sessionStarter;
    public final CameraAvailability availability;
    public final SurfaceManager surfaceManager;
    public final SessionCloser sessionCloser;
    public final TimeSource timeSource;
    public final CameraGraphId graphId;
    public final CameraBackend backend;
    public final StreamGraphImpl streamGraph;
    public final CloseTracker closeTracker;

    public CameraController(TaskScope scope, PipeThreads threads, StatusMonitor statusMonitor, GraphConfig graphConfig, GraphProcessor graphProcessor, SurfaceTracker surfaceTracker, DeviceOpener deviceOpener, SessionFactory sessionFactory, CaptureSessionStarter sessionStarter, CameraAvailability availability, SurfaceManager surfaceManager, SessionCloser sessionCloser, TimeSource timeSource, CameraGraphId graphId, CameraBackend backend, StreamGraphImpl streamGraph, CloseTracker closeTracker) {
        this.scope = scope;
        this.threads = threads;
        this.statusMonitor = statusMonitor;
        this.graphConfig = graphConfig;
        this.graphProcessor = graphProcessor;
        this.surfaceTracker = surfaceTracker;
        this.deviceOpener = deviceOpener;
        this.sessionFactory = sessionFactory;
        this.sessionStarter = sessionStarter;
        this.availability = availability;
        this.surfaceManager = surfaceManager;
        this.sessionCloser = sessionCloser;
        this.timeSource = timeSource;
        this.graphId = graphId;
        this.backend = backend;
        this.streamGraph = streamGraph;
        this.closeTracker = closeTracker;
    }
}
