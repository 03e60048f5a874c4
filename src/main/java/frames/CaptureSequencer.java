/*
 * Holds a capture registry, a graph processor and a task scope, the same three kinds of parts, in
 * the same order, that CaptureTracker takes.
 */
package frames;

import async.TaskScope;

import graphimpl.GraphProcessor;

public final class CaptureSequencer {
    public final CaptureRegistry captureRegistry;
    public final GraphProcessor graphProcessor;
    public final TaskScope scope;

    public CaptureSequencer(CaptureRegistry captureRegistry, GraphProcessor graphProcessor, TaskScope scope) {
        this.captureRegistry = captureRegistry;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
