/*
 * Declares no methods; MetadataImpl implements it.
 */
package graph;

public interface CameraMetadata {
}
