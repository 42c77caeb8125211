package app.actions;

public final class ServiceLocator {
    public static KoinInstance get() {
        return KoinContextHolder.get();
    }
}
