/*
 * Empty final class with no fields or methods, so its instances carry no state.
 */
package graphimpl;

public final class RequestParameters {
}
