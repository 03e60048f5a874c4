/*
 * A session factory that keeps the pipe threads, the stream graph and the graph config it was
 * built from, plus an int variant. The constructor stores the variant without checking its range.
 */
package backend;

import graph.GraphConfig;

import graphimpl.StreamGraphImpl;

import threads.PipeThreads;

public final class BasicSessionFactory implements SessionFactory {
    public final PipeThreads threads;
    public final StreamGraphImpl streamGraph;
    public final GraphConfig graphConfig;
    public final int variant;

    public BasicSessionFactory(PipeThreads threads, StreamGraphImpl streamGraph, GraphConfig graphConfig, int variant) {
        this.threads = threads;
        this.streamGraph = streamGraph;
        this.graphConfig = graphConfig;
        this.variant = variant;
    }
}
