/*
 * Lets an object hand out a Page through a single getter.
 */
package app.actions;

public interface PageNode {
    Page getPage();
}
