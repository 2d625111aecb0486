/*
 * Represents one byte sequence as two ByteSequence halves joined end to end, storing references to
 * both and tracking tree depth per node. Positional operations (copyTo, writeTo, partialHash,
 * partialCompare) send a range to the left half, to the right half, or split it at leftLength and
 * feed the left half's result into the right call. equals walks the leaves of both sequences with
 * LeafIterator, and hashCode caches a nonzero hash in the hash field, which equals also reads as a
 * shortcut. isBalanced checks the length against a Fibonacci table indexed by depth.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatByteString extends ByteSequence {
    /**
     * Minimum length per depth: the table runs 1, 2, 3, 5, 8, 13 and so on, each entry the sum of
     * the two before it.
     */
    public static final int[] FIBONACCI_LENGTHS;

    public final int depth;
    public final int leftLength;
    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public int hash = 0;

    static {
        ArrayList arrayList = new ArrayList();
        int previous = 1;
        int next;
        // The loop stops once the sum overflows int and turns negative; a final Integer.MAX_VALUE
        // caps the table.
        for (int current = 1; current > 0; current = next) {
            arrayList.add(Integer.valueOf(current));
            next = previous + current;
            previous = current;
        }
        arrayList.add(Integer.valueOf(Integer.MAX_VALUE));
        FIBONACCI_LENGTHS = new int[arrayList.size()];
        int i3 = 0;
        while (true) {
            int[] iArr = FIBONACCI_LENGTHS;
            if (i3 >= iArr.length) {
                break;
            }
            iArr[i3] = ((Integer) arrayList.get(i3)).intValue();
            i3++;
        }
    }

    public ConcatByteString(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        int size = left.size();
        // leftLength is the split point that every positional method compares offsets against.
        this.leftLength = size;
        this.totalLength = right.size() + size;
        // Depth is one more than the deeper child, so a chain of joins grows it by one each time.
        this.depth = Math.max(left.getDepth(), right.getDepth()) + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ByteSequence) {
                ByteSequence other = (ByteSequence) obj;
                int otherSize = other.size();
                int length = this.totalLength;
                if (length == otherSize) {
                    // Two empty sequences are equal without walking any leaves.
                    if (length == 0) {
                        return true;
                    }
                    // Only when both hashes are cached (nonzero) can they prove inequality; equal
                    // hashes still need the byte comparison below.
                    if (this.hash != 0) {
                        int otherHash = other.getCachedHash();
                        if (otherHash != 0 && this.hash != otherHash) {
                            return false;
                        }
                    }
                    LeafIterator thisLeaves = new LeafIterator(this);
                    LeafBytes thisLeaf = thisLeaves.next();
                    LeafIterator otherLeaves = new LeafIterator(other);
                    LeafBytes otherLeaf = otherLeaves.next();
                    int thisOffset = 0;
                    int otherOffset = 0;
                    int compared = 0;
                    while (true) {
                        int thisRemaining = thisLeaf.bytes.length - thisOffset;
                        int otherRemaining = otherLeaf.bytes.length - otherOffset;
                        int min = Math.min(thisRemaining, otherRemaining);
                        // At least one offset is always 0, because each step uses up the shorter
                        // remaining piece, so the leaf starting at 0 is compared against the other
                        // from its offset. Example: this has leaves of 3 and 5 bytes and other has
                        // 4 and 4. Step 1 compares 3 bytes and moves this to its next leaf, with
                        // otherOffset at 3. Step 2 compares 1 byte and moves other on, with
                        // thisOffset at 1. Step 3 compares 4 bytes from other's leaf against this
                        // at offset 1, reaching 8 and returning true.
                        if (thisOffset == 0 ? !thisLeaf.rangeEquals(otherLeaf, otherOffset, min) : !otherLeaf.rangeEquals(thisLeaf, thisOffset, min)) {
                            return false;
                        }
                        compared += min;
                        if (compared >= length) {
                            if (compared != length) {
                                // Overshooting length means the leaf sizes disagree with size(),
                                // which is treated as an internal error.
                                throw new IllegalStateException();
                            }
                            return true;
                        }
                        if (min == thisRemaining) {
                            thisLeaf = thisLeaves.next();
                            thisOffset = 0;
                        } else {
                            thisOffset += min;
                        }
                        if (min == otherRemaining) {
                            otherLeaf = otherLeaves.next();
                            otherOffset = 0;
                            continue;
                        }
                        otherOffset += min;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void copyTo(int offset, byte[] target, int targetOffset, int length) {
        // Example with leftLength 10: offset 8 and length 5 fails both checks, so left copies
        // bytes 8 to 9 (2 bytes) and right copies its bytes 0 to 2 (3 bytes) right after them.
        if (offset + length <= this.leftLength) {
            this.left.copyTo(offset, target, targetOffset, length);
            return;
        }
        if (offset >= this.leftLength) {
            this.right.copyTo(offset - this.leftLength, target, targetOffset, length);
            return;
        }
        int leftPart = this.leftLength - offset;
        this.left.copyTo(offset, target, targetOffset, leftPart);
        this.right.copyTo(0, target, targetOffset + leftPart, length - leftPart);
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        if (i == 0) {
            int i2 = this.totalLength;
            // Hashes the whole range starting from the length; 0 is reserved to mean not yet
            // computed, so a real hash of 0 is stored as 1.
            i = partialHash(i2, 0, i2);
            if (i == 0) {
                i = 1;
            }
            this.hash = i;
        }
        return i;
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final Iterator iterator() {
        return new ConcatByteIterator(this);
    }

    @Override
    public final boolean isBalanced() {
        // Example: a node of depth 3 counts as balanced only with at least FIBONACCI_LENGTHS[3] =
        // 5 bytes.
        return this.totalLength >= FIBONACCI_LENGTHS[this.depth];
    }

    @Override
    public final boolean isValidUtf8() {
        // The state returned for the left half seeds the right half's check, so a sequence split
        // across the boundary is judged as one run; the whole is accepted only when the final
        // state is 0.
        int leftPartialIsValidUtf8 = this.left.partialCompare(0, 0, this.leftLength);
        ByteSequence rightPart = this.right;
        return rightPart.partialCompare(leftPartialIsValidUtf8, 0, rightPart.size()) == 0;
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialHash(h, offset, length);
        }
        if (offset >= this.leftLength) {
            return this.right.partialHash(h, offset - this.leftLength, length);
        }
        int leftPart = this.leftLength - offset;
        // The left half's hash becomes the right half's starting value, so a split range hashes
        // the same as if its bytes were contiguous.
        return this.right.partialHash(this.left.partialHash(h, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final int partialCompare(int h, int offset, int length) {
        if (offset + length <= this.leftLength) {
            return this.left.partialCompare(h, offset, length);
        }
        if (offset >= this.leftLength) {
            return this.right.partialCompare(h, offset - this.leftLength, length);
        }
        int leftPart = this.leftLength - offset;
        return this.right.partialCompare(this.left.partialCompare(h, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final int getCachedHash() {
        return this.hash;
    }

    @Override
    public final void writeTo(OutputStream out, int off, int len) {
        if (off + len <= this.leftLength) {
            this.left.writeTo(out, off, len);
            return;
        }
        if (off >= this.leftLength) {
            this.right.writeTo(out, off - this.leftLength, len);
            return;
        }
        int leftPart = this.leftLength - off;
        this.left.writeTo(out, off, leftPart);
        this.right.writeTo(out, 0, len - leftPart);
    }
}
