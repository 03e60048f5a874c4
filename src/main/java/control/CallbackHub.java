/*
 * An empty final class with no fields or methods.
 */
package control;

public final class CallbackHub {
}
