/*
 * A mutable holder for one value; the value is null until something assigns it.
 */
package bindings;

public final class Binding {
    public Object value;
}
