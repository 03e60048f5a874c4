package telemetry;

import util.ComponentSlots;

public final class LogSettings {
    /** Whether the log is written as JSON (format 0). */
    public final Boolean jsonFormat;
    /** The other value of the settings slots, which toUtf8Bytes sets false. */
    public final Boolean otherValue;

    /**
     * Casts throw ClassCastException unless the slots hold Boolean or null.
     */
    public LogSettings(ComponentSlots slots) {
        this.jsonFormat = (Boolean) slots.androidExtensionProvider;
        this.otherValue = (Boolean) slots.androidNProvider;
    }
}
