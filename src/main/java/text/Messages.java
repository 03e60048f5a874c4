/*
 * Puts a space only before the suffix: ("x", "y", 3) gives "x3 y".
 */
package text;

public final class Messages {
    private Messages() {
    }

    public static String withNumber(String prefix, String suffix, int n) {
        return prefix + n + " " + suffix;
    }
}
