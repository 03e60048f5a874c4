package util;

public final class Capacity {
    private Capacity() {
    }

    /** A new array length of at least needed, about half as large again as length. */
    public static int grow(int length, int needed) {
        // Grows by half, but never below needed: length 8 and needed 9 give max(9, 12) = 12.
        return Math.max(needed, length + (length >> 1));
    }
}
