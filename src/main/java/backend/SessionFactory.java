/*
 * Declares no methods, so it only marks a type as a session factory.
 */
package backend;

public interface SessionFactory {
}
