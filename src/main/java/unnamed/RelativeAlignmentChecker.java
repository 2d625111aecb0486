/*
 * Tests an item range (itemStart, itemEnd) against a bound range (boundStart, boundEnd) using a
 * mask of allowed comparison outcomes for each endpoint pair. matches returns false as soon as any
 * enabled check fails.
 */
package unnamed;

public final class RelativeAlignmentChecker {
    public int flags;
    public int boundStart;
    public int boundEnd;
    public int itemStart;
    public int itemEnd;

    // Each 4-bit group of flags lists the allowed relations: 1 greater, 2 equal, 4 less.
    public final boolean matches() {
        // Nibble 0 compares itemStart with boundStart, nibble 1 compares itemStart with boundEnd,
        // nibble 2 compares itemEnd with boundStart, and nibble 3 compares itemEnd with boundEnd.
        // A nibble of zero skips its check.
        int flags = this.flags;
        int relation = 2;
        if ((flags & 7) != 0) {
            int itemStart = this.itemStart;
            int boundStart = this.boundStart;
            // For example, itemStart 5 and boundStart 3 give 1, so flags 0x2 (equal only) fails
            // here and 0x3 passes.
            if (((itemStart > boundStart ? 1 : itemStart == boundStart ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x70) != 0) {
            int itemStart = this.itemStart;
            int boundEnd = this.boundEnd;
            if (((itemStart > boundEnd ? 1 : itemStart == boundEnd ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x700) != 0) {
            int itemEnd = this.itemEnd;
            int boundStart = this.boundStart;
            if (((itemEnd > boundStart ? 1 : itemEnd == boundStart ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 0x7000) != 0) {
            int itemEnd = this.itemEnd;
            int boundEnd = this.boundEnd;
            // relation starts at 2, so equal ends keep it. For example, itemEnd 4 and boundEnd 9
            // give 4, which needs bit 0x4000.
            if (itemEnd > boundEnd) {
                relation = 1;
            } else if (itemEnd != boundEnd) {
                relation = 4;
            }
            if ((relation << 12 & flags) == 0) {
                return false;
            }
        }
        return true;
    }
}
