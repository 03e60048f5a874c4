package inject;

/**
 * Memoizing provider: the first get asks the delegate, and every later get hands back that same
 * object, null included.
 */
public final class MemoizedProvider implements ValueProvider {
    /**
     * A sentinel apart from null, so a null result still counts as cached and the delegate is
     * asked only once.
     */
    private static final Object UNSET = new Object();

    public final ValueProvider provider;
    private Object value = UNSET;

    public MemoizedProvider(ValueProvider provider) {
        this.provider = provider;
    }

    /**
     * Synchronized so concurrent first calls reach the delegate once.
     */
    @Override
    public synchronized Object get() {
        if (value == UNSET) {
            value = provider.get();
        }
        return value;
    }
}
