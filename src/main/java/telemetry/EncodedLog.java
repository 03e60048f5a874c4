/*
 * Marker interface with no methods.
 */
package telemetry;

public interface EncodedLog {
}
