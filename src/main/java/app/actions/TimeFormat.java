package app.actions;

import java.time.format.DateTimeFormatter;

public final class TimeFormat {
    public final DateTimeFormatter formatter;

    public TimeFormat(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }
}
