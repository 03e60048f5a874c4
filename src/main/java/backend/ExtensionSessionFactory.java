/*
 * A session factory that, besides the threads, graph config and stream graph that the basic and
 * output-config factories also keep, holds a retry policy and a status monitor. The constructor
 * stores all five parts unchanged.
 */
package backend;

import graph.GraphConfig;
import graph.StatusMonitor;

import graphimpl.StreamGraphImpl;

import threads.PipeThreads;

public final class ExtensionSessionFactory implements SessionFactory {
    public final PipeThreads threads;
    public final GraphConfig graphConfig;
    public final StreamGraphImpl streamGraph;
    public final RetryPolicy retryPolicy;
    public final StatusMonitor statusMonitor;

    public ExtensionSessionFactory(PipeThreads threads, GraphConfig graphConfig, StreamGraphImpl streamGraph, RetryPolicy retryPolicy, StatusMonitor statusMonitor) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
        this.retryPolicy = retryPolicy;
        this.statusMonitor = statusMonitor;
    }
}
