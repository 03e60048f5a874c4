/*
 * Holds the parts a graph processor works with: pipe threads, the graph id and config, a 3A
 * listener, a raw list of listeners and the session closer. The constructor stores the list
 * reference itself rather than a copy, so later changes made through that list are seen here.
 */
package graphimpl;

import backend.SessionCloser;

import graph.CameraGraphId;
import graph.GraphConfig;

import java.util.List;

import threads.PipeThreads;

public final class GraphProcessor {
    public final PipeThreads threads;
    public final CameraGraphId graphId;
    public final GraphConfig graphConfig;
    public final Listener3A listener3A;
    public final List listeners;
    public final SessionCloser sessionCloser;

    public GraphProcessor(PipeThreads threads, CameraGraphId graphId, GraphConfig graphConfig, Listener3A listener3A, List listeners, SessionCloser sessionCloser) {
        this.threads = threads;
        this.graphId = graphId;
        this.graphConfig = graphConfig;
        this.listener3A = listener3A;
        this.listeners = listeners;
        this.sessionCloser = sessionCloser;
    }
}
