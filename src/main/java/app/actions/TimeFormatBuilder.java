/*
 * Wraps a DateTimeFormatterBuilder and adds second and fractional-second fields in the order these
 * methods are called.
 */
package app.actions;

import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

public final class TimeFormatBuilder {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    public void appendSeconds() {
        // Always two digits: 5 seconds prints as 05.
        builder.appendValue(ChronoField.SECOND_OF_MINUTE, 2);
    }

    public void appendSecondFraction() {
        // One to nine digits with no decimal point, trailing zeros trimmed to the minimum: half a
        // second prints as 5.
        builder.appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, false);
    }
}
