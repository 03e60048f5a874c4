/*
 * Holds the ExposureCompat layer it was built with and adds no behavior.
 */
package usecase;

import compat.ExposureCompat;

public final class ExposureControl {
    public final ExposureCompat exposureCompat;

    public ExposureControl(ExposureCompat exposureCompat) {
        this.exposureCompat = exposureCompat;
    }
}
