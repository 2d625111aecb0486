/*
 * An immutable pair of a process id and a uuid string, with equals, hashCode and toString based on
 * both values. The three-argument constructor takes a bitmask of which fields were decoded and
 * requires both low bits. The two-argument constructor is for direct use.
 */
package unnamed;

public final class ProcessData {
    public static final ProcessDataCompanion Companion = new ProcessDataCompanion();
    public final int pid;
    public final String uuid;

    public ProcessData(int i, String str, int i2) {
        // Both fields must be present in the decoded data
        if (3 != (i & 3)) {
            // A mask of 1 gives 1 & 3 = 1, which is not 3, so the missing-field error is raised
            // with the serializer's descriptor.
            FlowUtils.throwMissingFields(i, 3, ProcessDataSerializerHolder.INSTANCE.getDescriptor());
            throw null;
        }
        this.pid = i2;
        this.uuid = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProcessData)) {
            return false;
        }
        ProcessData processData = (ProcessData) o;
        if (this.pid != processData.pid) {
            return false;
        }
        return ObjectsUtil.areEqual(this.uuid, processData.uuid);
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the pid's hash to the uuid's hash; these are the fields equals compares.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.appendAndClose(new StringBuilder("ProcessData(pid=").append(this.pid).append(", uuid="), this.uuid, ')');
    }

    public ProcessData(int i, String str) {
        // getClass throws NullPointerException on a null uuid, so a null is rejected here.
        str.getClass();
        this.pid = i;
        this.uuid = str;
    }
}
