/*
 * Reads purchase screen flags from a remote config source, falling back to a fixed default when a
 * key has no value.
 */
package app.actions;

public final class PurchaseScreenConfig {
    public final RemoteConfigSource prefs;
    public final boolean showOverallRating;

    public PurchaseScreenConfig(RemoteConfigSource prefs) {
        this.prefs = prefs;
        Boolean showOverallRating = prefs.getBoolean("purchase_screen_show_overall_rating");
        // A null result means the key is missing, so the overall rating shows by default.
        this.showOverallRating = showOverallRating != null ? showOverallRating : true;
        prefs.getInt("purchase_screen_number_five_star_reviews");
    }

    public final boolean isMonthlySubscriptionShown() {
        Boolean bool = this.prefs.getBoolean("show_monthly_sub");
        // A missing key leaves the monthly subscription hidden.
        return bool != null ? bool : false;
    }
}
