/*
 * Declares no methods, so implementing it only gives a type the job-handle role.
 */
package async;

public interface JobHandle {
}
