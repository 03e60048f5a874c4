/*
 * Wraps a ValueProvider in a MemoizedProvider, so the value from the first successful get is
 * reused on every later get.
 */
package inject;

public final class Memoized {
    private Memoized() {
    }

    public static MemoizedProvider of(ValueProvider provider) {
        return new MemoizedProvider(provider);
    }
}
