/*
 * Pair of two ints, stored and handled entirely by PairBase.
 */
package app.actions;

public final class IntPairHolder extends PairBase implements Pairable {
    public IntPairHolder(int first, int second) {
        super(first, second);
    }
}
