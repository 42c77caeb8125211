package app.actions;

public final class HomeActivityCompanion {
}
