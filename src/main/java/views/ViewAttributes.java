/*
 * Forwards styled attribute data to a view so layout inspection tools can show where each
 * attribute came from; below API 29 the call is skipped, since the platform method is missing
 * there.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewAttributes {
    private ViewAttributes() {
    }

    /** Keeps the attributes for the view's inspector, on API 29 and above. */
    public static void saveAttributeData(View view, Context context, int[] attrs, AttributeSet set,
            TypedArray typedArray, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The last argument passes 0 as defStyleRes, so only defStyleAttr is recorded as the
            // default style source.
            view.saveAttributeDataForStyleable(context, attrs, set, typedArray, defStyleAttr, 0);
        }
    }
}
