package app.actions;

/** What a report is made for. */
public interface ReportSource {
}
