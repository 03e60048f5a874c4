/*
 * A task scope that keeps the execution context it was created with; Scopes.create builds these.
 */
package config;

import async.TaskScope;

import contexts.ExecutionContext;

public final class BoundScope implements TaskScope {
    public final ExecutionContext context;

    public BoundScope(ExecutionContext context) {
        this.context = context;
    }
}
