/*
 * Wraps an Executor as an execution context, so it can be joined with other contexts through plus.
 */
package async;

import contexts.ExecutionContext;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements ExecutionContext {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }
}
