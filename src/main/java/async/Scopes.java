/*
 * Static factory that binds an execution context into a new task scope.
 */
package async;

import config.BoundScope;

import contexts.ExecutionContext;

public final class Scopes {
    private Scopes() {
    }

    /**
     * Each call returns a new BoundScope that keeps the context exactly as passed.
     */
    public static BoundScope create(ExecutionContext context) {
        return new BoundScope(context);
    }
}
