/*
 * Copies the settings of a LogEventBuilder at construction.
 */
package telemetry;

import widgets.LogEventBuilder;

public final class LogRecord {
    public final LogSettings settings;

    public LogRecord(LogEventBuilder builder) {
        this.settings = builder.settings;
    }
}
