package unnamed;

/**
 * Holds a message, a pseudo proto string with field information, and the objects
 * that string refers to; the flags are decoded from the leading characters of the string.
 */
public final class RawMessageInfo {
  public final DefaultMessage schema;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(DefaultMessage schema, String info, Object[] objects) {
    this.schema = schema;
    this.info = info;
    this.objects = objects;
    // Flags are packed across chars. A char below 0xD800 is the last one, and each char at or
    // above it gives its low 13 bits.
    int value = info.charAt(0);
    if (value < 0xD800) {
      flags = value;
    } else {
      int result = value & 0x1FFF;
      int offset = 13;
      int index = 1;
      while ((value = info.charAt(index++)) >= 0xD800) {
        result |= (value & 0x1FFF) << offset;
        offset += 13;
      }
      flags = result | (value << offset);
    }
  }

  /** Syntax code derived from the flag bits. */
  public final int getSyntax() {
    // Bit 0 wins and gives 1. Otherwise bit 2 chooses 3 (set) or 2 (clear).
    if ((flags & 0x1) != 0) {
      return 1;
    }
    return (flags & 0x4) == 0x4 ? 3 : 2;
  }
}
