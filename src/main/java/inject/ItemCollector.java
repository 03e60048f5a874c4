/*
 * Collects items in insertion order into a public ArrayList that is pre-sized by expectedSize.
 */
package inject;

import java.util.ArrayList;

public final class ItemCollector {
    public final ArrayList items;

    /**
     * expectedSize only sets the initial capacity, and a negative value makes ArrayList throw.
     */
    public ItemCollector(int expectedSize) {
        this.items = new ArrayList(expectedSize);
    }

    public void add(Object item) {
        items.add(item);
    }
}
