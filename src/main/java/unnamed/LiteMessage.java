/*
 * Holds a message's fields in a jg7 map and writes single field values in protobuf wire format.
 * writeField emits the tag using the FieldType's wire type, then encodes the value according to
 * the type's ordinal. makeImmutable freezes nested SchemaMessage values and the map itself, and
 * guards itself with the immutable flag. equals and hashCode both delegate to the field map, so
 * they stay consistent.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LiteMessage {
    public final jg7 fields;
    public boolean immutable;
    public static final int ZERO = 0;

    static {
        new LiteMessage(0);
    }

    public LiteMessage() {
        this.fields = jg7.newMutable();
    }

    /**
     * Creates an empty map and freezes it at once. The second makeImmutable call returns
     * immediately because the flag is already set.
     */
    public LiteMessage(int i) {
        this.fields = jg7.newMutable();
        makeImmutable();
        makeImmutable();
    }

    /**
     * GROUP values have no length prefix. They are framed by a start tag of wire type 3 and an end
     * tag of wire type 4, with the group body written between them.
     */
    public static void writeField(ProtoWriter writer, FieldType fieldType, int tag, Object obj) {
        if (fieldType == FieldType.GROUP) {
            p1 group = (p1) obj;
            writer.writeTag(tag, 3);
            group.writeTo(writer);
            writer.writeTag(tag, 4);
            return;
        }
        writer.writeTag(tag, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Floating-point values are written as raw IEEE bits: 64-bit for double, 32-bit
                // for float.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
            // Ordinals 2 and 3 share the 64-bit varint encoding.
            case 3:
                writer.writeUInt64(((Long) obj).longValue());
                return;
            case 4:
                writer.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                writer.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                writer.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // A boolean is written as a single value of 1 or 0.
                writer.writeBool(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // A ze0 value goes through writeBytes; anything else is cast to String.
                if (obj instanceof ze0) {
                    writer.writeBytes((ze0) obj);
                    return;
                } else {
                    writer.writeString((String) obj);
                    return;
                }
            case 9:
                ((p1) obj).writeTo(writer);
                return;
            case 10:
                p1 nested = (p1) obj;
                // Length-delimited: the size from computeSize(null) is written first, then the
                // body. The value must be a SchemaMessage, or the cast throws ClassCastException.
                writer.writeUInt32(((SchemaMessage) nested).computeSize(null));
                nested.writeTo(writer);
                return;
            case 11:
                if (obj instanceof ze0) {
                    writer.writeBytes((ze0) obj);
                    return;
                }
                // A raw byte array is written as a varint length followed by the bytes. An empty
                // array writes just 0.
                byte[] arr = (byte[]) obj;
                int length = arr.length;
                writer.writeUInt32(length);
                writer.writeRawBytes(arr, 0, length);
                return;
            case 12:
                writer.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                writer.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                writer.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                writer.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                int intVal = ((Integer) obj).intValue();
                // ZigZag encoding, so small negative numbers stay short. For example, -1 → 1, 1 →
                // 2, -2 → 3.
                writer.writeUInt32((intVal >> 31) ^ (intVal << 1));
                return;
            case 17:
                long longVal = ((Long) obj).longValue();
                // The same ZigZag mapping for 64-bit values, shifting by 63 instead of 31.
                writer.writeUInt64((longVal >> 63) ^ (longVal << 1));
                return;
            default:
                return;
        }
    }

    /**
     * Only SchemaMessage values in the map's array entries are frozen, each through its registered
     * schema and then freeze(). If the map is still mutable and holds any entry, in the array or
     * in the overflow, Checks.fail() is called and the method returns without setting the flags.
     * Only an empty or already immutable map reaches the wrapping step below.
     */
    public final void makeImmutable() {
        if (this.immutable) return;

        jg7 fs = this.fields;
        int count = fs.entries.size();
        for (int i = 0; i < count; i++) {
            Map.Entry entry = fs.getEntryAt(i);
            if (entry.getValue() instanceof SchemaMessage) {
                SchemaMessage msg = (SchemaMessage) entry.getValue();
                msg.getClass();
                SchemaRegistry.INSTANCE.schemaFor(msg.getClass()).makeImmutable(msg);
                msg.freeze();
            }
        }
        if (!fs.immutable) {
            if (fs.entries.size() > 0) {
                fs.getEntryAt(0).getKey().getClass();
                Checks.fail();
                return;
            }
            Iterator iterator = fs.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                Checks.fail();
                return;
            }
        }
        if (!fs.immutable) {
            // Each overflow map is replaced by the shared empty map or by an unmodifiable view, so
            // any later put throws UnsupportedOperationException.
            fs.overflowMap = fs.overflowMap.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fs.overflowMap);
            fs.overflowMapView = fs.overflowMapView.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(fs.overflowMapView);
            fs.immutable = true;
        }
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        LiteMessage copy = new LiteMessage();
        jg7 fs = this.fields;
        if (fs.entries.size() <= 0) {
            Iterator iterator = fs.overflowEntries().iterator();
            if (!iterator.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Checks.fail();
            return null;
        }
        Map.Entry entry = fs.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        Checks.fail();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof LiteMessage) {
            LiteMessage other = (LiteMessage) obj;
            return this.fields.equals(other.fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

}
