/*
 * Reports whether error-level logging is enabled for one fixed log tag.
 */
package logs;

import android.util.Log;

public final class LogGate {
    private LogGate() {
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
