/*
 * Wraps a list of quirk classes. contains checks membership with List.contains, so it matches by
 * equals on the Class, and a subclass does not match.
 */
package core;

import java.util.List;

public final class QuirkSet {
    public final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    public boolean contains(Class quirk) {
        return quirks.contains(quirk);
    }
}
