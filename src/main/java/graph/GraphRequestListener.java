/*
 * Declares no methods; FrameDistributor implements it.
 */
package graph;

public interface GraphRequestListener {
}
