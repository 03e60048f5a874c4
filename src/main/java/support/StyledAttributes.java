/*
 * Wraps a TypedArray of styled attributes taken from the context's theme. Passing 0 as the default
 * style resource leaves defStyleAttr as the only source of defaults.
 */
package support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** The styled attributes of a context's theme. */
public final class StyledAttributes {
    public final TypedArray typedArray;

    private StyledAttributes(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    /**
     * Call once when finished; the TypedArray must not be read after it has been recycled.
     */
    public void recycle() {
        typedArray.recycle();
    }
}
