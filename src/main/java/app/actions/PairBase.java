/*
 * Holds two ints fixed at construction; the class is open for subclasses.
 */
package app.actions;

public class PairBase {
    public final int first;
    public final int second;

    public PairBase(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
