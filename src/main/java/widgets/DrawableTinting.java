package widgets;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import tint.TintSpec;

public final class DrawableTinting {
    private DrawableTinting() {
    }

    /**
     * Filters the drawable with the tint list's colour for the state, in the tint mode (SRC_IN when
     * it has none); without a tint list the filter is cleared.
     */
    public static void apply(Drawable drawable, TintSpec tintSpec, int[] state) {
        // Clearing here means that dropping the tint list also removes a colour applied earlier.
        if (tintSpec.tintList == null) {
            drawable.clearColorFilter();
            return;
        }
        // A state the list does not match falls back to the list's default colour.
        int color = tintSpec.tintList.getColorForState(state, tintSpec.tintList.getDefaultColor());
        PorterDuff.Mode mode = tintSpec.tintMode != null ? tintSpec.tintMode : PorterDuff.Mode.SRC_IN;
        drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
    }
}
