/*
 * Links a job handle to its parent job and can also serve as an execution context.
 */
package async;

import contexts.ExecutionContext;

public final class ChildJob implements JobHandle, ExecutionContext {
    public final JobHandle parent;

    public ChildJob(JobHandle parent) {
        this.parent = parent;
    }
}
