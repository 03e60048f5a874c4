/*
 * A session factory built from only the stream graph and pipe threads; it keeps no graph config.
 */
package backend;

import graphimpl.StreamGraphImpl;

import threads.PipeThreads;

public final class HighSpeedSessionFactory implements SessionFactory {
    public final StreamGraphImpl streamGraph;
    public final PipeThreads threads;

    public HighSpeedSessionFactory(StreamGraphImpl streamGraph, PipeThreads threads) {
        this.streamGraph = streamGraph;
        this.threads = threads;
    }
}
