/*
 * Carries a string name as one element of an execution context.
 */
package async;

import contexts.ExecutionContext;

public final class ScopeName implements ExecutionContext {
    public final String name;

    public ScopeName(String name) {
        this.name = name;
    }
}
