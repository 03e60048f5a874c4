/*
 * Throws NullPointerException when the value is null and otherwise does nothing.
 */
package util;

import java.util.Objects;

public final class NullChecks {
    private NullChecks() {
    }

    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }
}
