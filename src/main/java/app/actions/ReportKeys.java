/*
 * Holds one shared instance and the table of remote config defaults.
 */
package app.actions;

import java.util.Map;

public final class ReportKeys {
    /** The "done, no value" result. */
    public static final ReportKeys DONE = new ReportKeys();

    private ReportKeys() {
    }

    /** The remote config keys the code reads, with their defaults. */
    public static Map<String, Object> asMap() {
        // Map.of gives an immutable map with no fixed iteration order, and it rejects null keys,
        // null values and duplicate keys.
        return Map.of("purchase_screen_show_overall_rating", true, "purchase_screen_number_five_star_reviews", 0,
                "show_monthly_sub", false);
    }
}
