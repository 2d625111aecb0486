/*
 * An IntPair that passes both ints unchanged to its superclass.
 */
package unnamed;

public final class IntPairImpl extends IntPair {

    public IntPairImpl(int first, int second) {
        super(first, second);
    }
}
