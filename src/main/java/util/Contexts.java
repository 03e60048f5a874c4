package util;

import contexts.ExecutionContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A combined execution context: the elements of both parts in order, with nested combinations
 * flattened.
 */
public final class Contexts implements ExecutionContext {
    public final List elements = new ArrayList();

    private Contexts() {
    }

    /**
     * The result always holds first's elements and then second's, even when either one is already
     * a combination.
     */
    public static ExecutionContext combine(ExecutionContext first, ExecutionContext second) {
        Contexts combined = new Contexts();
        combined.append(first);
        combined.append(second);
        return combined;
    }

    private void append(ExecutionContext context) {
        // A nested combination is spread one level into its elements. A null part is not an
        // instance, so it is kept as a null element.
        if (context instanceof Contexts) {
            elements.addAll(((Contexts) context).elements);
        } else {
            elements.add(context);
        }
    }
}
