/*
 * Copies an array into a new resizable ArrayList, unlike the fixed-size view that Arrays.asList
 * returns.
 */
package lists;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    private Lists() {
    }

    public static ArrayList mutableListOf(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
