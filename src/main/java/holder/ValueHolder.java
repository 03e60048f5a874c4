/*
 * Mutable holder of six untyped public fields, each null until a caller assigns it.
 */
package holder;

public final class ValueHolder {
    public Object owner;
    public Object settings;
    public Object pipe;
    public Object streams;
    public Object tracker;
    public Object extras;
}
