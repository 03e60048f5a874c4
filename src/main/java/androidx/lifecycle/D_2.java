package androidx.lifecycle;

import inject.ValueProvider;

/**
 * Memoizing provider: the first get asks the delegate, and every later get hands back that same
 * object, null included.
 */
public final class D_2 implements ValueProvider {
    private static final Object UNSET = new Object();

    public final ValueProvider provider;
    private Object value = UNSET;

    public D_2(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (value == UNSET) {
            value = provider.get();
        }
        return value;
    }
}
