package styles;

import camera.pipeline.R;

/**
 * Not instantiable. The array is shared by reference, so a write into it shows for every user.
 */
public final class Styleables {
    /** android:src, srcCompat, tint, tintMode, from res/values/attrs.xml. */
    public static final int[] imageViewAttrs = R.styleable.ImageView;

    private Styleables() {
    }
}
