package widgets;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableFixes {
    private DrawableFixes() {
    }

    /** Gives the drawable a state of its own, so that tinting it reaches no other user of its resource. */
    public static void fix(Drawable drawable) {
        // The return value is dropped, so callers go on using the instance they passed in.
        drawable.mutate();
    }

    /** The mode of the platform's tintMode value, or defaultMode for any other value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        // Only these six values are mapped. For example, 14 gives MULTIPLY, while 7 or any unset
        // value gives defaultMode.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
