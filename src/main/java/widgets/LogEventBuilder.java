/*
 * Carries one LogSettings value in a public mutable field, null until set.
 */
package widgets;

import telemetry.LogSettings;

public final class LogEventBuilder {
    public LogSettings settings;
}
