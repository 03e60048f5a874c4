/*
 * Keeps what starting a capture session uses: the parent pipe threads, graph config, stream graph,
 * session closer and status monitor. The constructor only assigns them. CameraController also
 * holds these types, so whether the instances are shared depends on whoever constructs both.
 */
package core;

import backend.SessionCloser;

import graph.GraphConfig;
import graph.StatusMonitor;

import graphimpl.StreamGraphImpl;

import threads.PipeThreads;

public final class CaptureSessionStarter {
    public final PipeThreads parentThreads;
    public final GraphConfig starterConfig;
    public final StreamGraphImpl starterStreams;
    public final SessionCloser starterCloser;
    public final StatusMonitor starterMonitor;

    public CaptureSessionStarter(PipeThreads parentThreads, GraphConfig starterConfig, StreamGraphImpl starterStreams, SessionCloser starterCloser, StatusMonitor starterMonitor) {
        this.parentThreads = parentThreads;
        this.starterConfig = starterConfig;
        this.starterStreams = starterStreams;
        this.starterCloser = starterCloser;
        this.starterMonitor = starterMonitor;
    }
}
