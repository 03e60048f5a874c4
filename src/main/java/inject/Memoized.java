package inject;

import androidx.lifecycle.D_2;

public final class Memoized {
    private Memoized() {
    }

    public static D_2 of(ValueProvider provider) {
        return new D_2(provider);
    }
}
