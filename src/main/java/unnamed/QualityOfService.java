/*
 * Three delivery levels, each stored as a byte code 0, 1 or 2 that getCount returns as an int.
 */
package unnamed;

public enum QualityOfService implements ItemCountProvider {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);
    
    public final byte value;

    private QualityOfService(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getCount() {
        return this.value;
    }
}
