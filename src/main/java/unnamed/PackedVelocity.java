/*
 * Holds a 2D velocity as two float bit patterns in one long, with x in the high half and y in the
 * low half. The static helpers do component-wise arithmetic on raw packed longs, so callers can
 * add or subtract without creating objects. Each helper unpacks both halves, computes, and repacks
 * them in the same layout that toString reads.
 */
package unnamed;

/** A velocity packed into a long: x in the high 32 bits, y in the low 32 bits, both as float bits. */
public final class PackedVelocity {
  public final long packed;

  public PackedVelocity(long j) {
    this.packed = j;
  }

  /**
   * Subtracts y from x per component; e.g. packed (3,4) minus packed (1,1) computes 3-1 and 4-1
   * and repacks as (2,3).
   */
  public static final long minus(long x, long y) {
    float dx = Float.intBitsToFloat((int) (x >> 32)) - Float.intBitsToFloat((int) (y >> 32));
    float dy = Float.intBitsToFloat((int) (x & 4294967295L)) - Float.intBitsToFloat((int) (y & 4294967295L));
    // The low half is masked after widening because a negative int bit pattern sign-extends and
    // would otherwise overwrite the x bits.
    return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L;
  }

  public static final long plus(long x, long y) {
    float sumX = Float.intBitsToFloat((int) (y >> 32)) + Float.intBitsToFloat((int) (x >> 32));
    float sumY = Float.intBitsToFloat((int) (y & 4294967295L)) + Float.intBitsToFloat((int) (x & 4294967295L));
    return Float.floatToRawIntBits(sumY) & 4294967295L | (long) Float.floatToRawIntBits(sumX) << 32;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares raw bits, so 0.0 and -0.0 are unequal while identical NaN bit patterns are equal.
    if (obj instanceof PackedVelocity) {
      long j = ((PackedVelocity) obj).packed;
      if (this.packed == j) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(this.packed);
  }

  @Override
  public String toString() {
    return "(" + Float.intBitsToFloat((int) (this.packed >> 32)) + ", " + Float.intBitsToFloat((int) (this.packed & 4294967295L)) + ") px/sec";
  }
}
