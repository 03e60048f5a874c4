/*
 * Wraps a single Executor reference, stored exactly as passed.
 */
package core;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Executor cameraExecutor;

    public ExecutorHolder(Executor cameraExecutor) {
        this.cameraExecutor = cameraExecutor;
    }
}
