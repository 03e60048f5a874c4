/*
 * Keeps one DisplayInfo per application context in a static, synchronized registry.
 */
package usecase;

import android.content.Context;

import java.util.HashMap;

public final class DisplayInfo {
    public static final Instances instances = new Instances();

    /** One DisplayInfo per application context. */
    public static final class Instances {
        private final HashMap byContext = new HashMap();

        public synchronized DisplayInfo forContext(Context context) {
            // Keys by application context, so an activity and its application share one instance.
            // The synchronized method keeps concurrent callers from creating two.
            return (DisplayInfo) byContext.computeIfAbsent(context.getApplicationContext(), key -> new DisplayInfo());
        }
    }
}
