/*
 * Keeps two freely settable references and one result future, made along with the owner and never
 * replaced.
 */
package app.actions;

/**
 * The side that completes a FutureWrapper; cancelling the wrapper resets it and sets resultFuture.
 */
public final class ItemOwner {
    public Object uniqueId;
    public Object listener;
    public final FutureSync resultFuture = new FutureSync(null);
}
