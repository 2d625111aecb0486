/*
 * Holds one byte mode value with value-based equals, hashCode and toString, so instances made from
 * the same int match as map keys.
 */
package unnamed;

public final class AudioRestrictionMode
{
    public final byte value;
    
    public AudioRestrictionMode(final int value) {
        // Narrowing keeps only the low eight bits: 257 stores 1 and 255 stores -1.
        this.value = (byte) value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof AudioRestrictionMode;
        boolean b2 = false;
        if (b) {
            final byte value = this.value;
            final byte value2 = ((AudioRestrictionMode)o).value;
            if (value == value2) {
                b2 = true;
            }
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return "AudioRestrictionMode(value=" + this.value + ')';
    }
}
