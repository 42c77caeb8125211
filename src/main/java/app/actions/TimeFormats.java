package app.actions;

import java.time.format.DateTimeFormatter;

public final class TimeFormats {
    public static final TimeFormat DEFAULT = new TimeFormat(DateTimeFormatter.ISO_LOCAL_TIME);

    private TimeFormats() {
    }
}
