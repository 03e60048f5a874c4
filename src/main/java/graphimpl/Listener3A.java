/*
 * Empty final class that implements GraphRequestListener and adds no members of its own.
 */
package graphimpl;

import graph.GraphRequestListener;

public final class Listener3A implements GraphRequestListener {
}
