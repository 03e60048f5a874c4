/*
 * Marker interface with no methods.
 */
package registry;

public interface Entry {
}
