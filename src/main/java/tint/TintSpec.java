/*
 * Immutable pairing of a tint color list and a PorterDuff blend mode.
 */
package tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSpec {
    public final ColorStateList tintList;
    public final PorterDuff.Mode tintMode;

    public TintSpec(ColorStateList tintList, PorterDuff.Mode tintMode) {
        this.tintList = tintList;
        this.tintMode = tintMode;
    }
}
