/*
 * Holds the ZoomCompat given to its constructor in a final public field and adds no behaviour.
 */
package usecase;

import compat.ZoomCompat;

public final class ZoomRegionControl {
    public final ZoomCompat zoomCompat;

    public ZoomRegionControl(ZoomCompat zoomCompat) {
        this.zoomCompat = zoomCompat;
    }
}
