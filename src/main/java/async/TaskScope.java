/*
 * Declares no methods; task scopes such as BoundScope only implement it as a type.
 */
package async;

public interface TaskScope {
}
