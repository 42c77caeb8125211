/*
 * Lets an object hand out the service registry it works with.
 */
package app.actions;

public interface KoinAware {
    KoinInstance getKoin();
}
