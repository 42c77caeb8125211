package app.actions;

public final class ReportKeys {
    /** The "done, no value" result. */
    public static final ReportKeys DONE = new ReportKeys();

    private ReportKeys() {
    }
}
