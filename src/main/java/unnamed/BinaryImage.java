/*
 * Immutable value describing one loaded binary image: its base address, its size, its name and an
 * optional uuid. equals, hashCode and toString all use the same four fields, so two images with
 * equal fields behave as one key in hashed collections. name is dereferenced in both equals and
 * hashCode, so it must be non-null. uuid may be null.
 */
package unnamed;

public final class BinaryImage extends zh1 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof zh1)) {
            return false;
        } else {
            BinaryImage other = (BinaryImage) o;
            if (this.baseAddress == other.baseAddress && this.size == other.size && this.name.equals(other.name)) {
                // The uuids are compared null-aware: two null uuids match, and a null never
                // matches a non-null one.
                String uuid = this.uuid;
                String otherUuid = other.uuid;
                if (uuid == null) {
                    if (otherUuid == null) {
                        return true;
                    }
                } else if (uuid.equals(otherUuid)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long bits = this.baseAddress;
        // Folds the 64-bit address into 32 bits by XORing its high and low halves, as
        // Long.hashCode does. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
        int baseAddressHash = (int) (bits ^ bits >>> 32);
        bits = this.size;
        int sizeHash = (int) (bits >>> 32 ^ bits);
        int nameHash = this.name.hashCode();
        String uuid = this.uuid;
        int uuidHash;
        if (uuid == null) {
            uuidHash = 0;
        } else {
            uuidHash = uuid.hashCode();
        }

        // Chains the address, size and name hashes with the multiplier 1000003 in that order, then
        // XORs the uuid hash in last. A null uuid contributes 0, which matches equals treating two
        // null uuids as equal.
        return uuidHash ^ (((baseAddressHash ^ 1000003) * 1000003 ^ sizeHash) * 1000003 ^ nameHash) * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BinaryImage{baseAddress=");
        builder.append(this.baseAddress);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", uuid=");
        return HashCombiner.concat(builder, this.uuid, "}");
    }
}
