/*
 * An element of an execution context; plus joins two elements through Contexts.combine, with the
 * receiver first.
 */
package contexts;

import util.Contexts;

public interface ExecutionContext {
    default ExecutionContext plus(ExecutionContext other) {
        return Contexts.combine(this, other);
    }
}
