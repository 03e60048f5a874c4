/*
 * Wraps the given executor in an ExecutorDispatcher, one per PipeThreads instance.
 */
package threads;

import async.ExecutorDispatcher;

import java.util.concurrent.Executor;

public final class PipeThreads {
    public final ExecutorDispatcher scopeContext;

    public PipeThreads(Executor executor) {
        this.scopeContext = new ExecutorDispatcher(executor);
    }
}
