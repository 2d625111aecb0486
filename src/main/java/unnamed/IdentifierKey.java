/*
 * Value key that compares and hashes by its string; two null keys are equal, and a null key hashes
 * to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifierKey {
  /** The identifier. */
  public final String key;

  /**
   * @param key identifier
   */
  public IdentifierKey(String key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IdentifierKey)) {
      return false;
    }
    String otherKey = ((IdentifierKey) o).key;
    return Intrinsics.areEqual(otherKey, key);
  }

  @Override
  public int hashCode() {
    return key == null ? 0 : key.hashCode();
  }
}
