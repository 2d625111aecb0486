/*
 * Value spec carrying one float amount that is fixed at construction.
 */
package unnamed;

public final class FloatValue extends ValueSpec {

    public final float amount;

    public FloatValue(float f) {
        this.amount = f;
    }
}
