/*
 * A session factory with the same threads, graph config and stream graph as the basic one, but
 * without its variant number.
 */
package backend;

import graph.GraphConfig;

import graphimpl.StreamGraphImpl;

import threads.PipeThreads;

public final class OutputConfigSessionFactory implements SessionFactory {
    public final PipeThreads threads;
    public final GraphConfig graphConfig;
    public final StreamGraphImpl streamGraph;

    public OutputConfigSessionFactory(PipeThreads threads, GraphConfig graphConfig, StreamGraphImpl streamGraph) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
    }
}
