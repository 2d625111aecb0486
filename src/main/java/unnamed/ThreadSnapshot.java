/*
 * A value object for one thread in a report, holding its name, importance and frame list;
 * equality, hash and text are all built from these three.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ReportThread {
    public final List frames;
    public final int importance;
    public final String name;

    public ThreadSnapshot(int i, String str, List list) {
        this.name = str;
        this.importance = i;
        this.frames = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReportThread)) {
            return false;
        }
        ThreadSnapshot threadSnapshot = (ThreadSnapshot) ((ReportThread) obj);
        // Fields are compared as name, then importance, then frames; a null name throws
        // NullPointerException.
        return this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames);
    }

    @Override
    public int hashCode() {
        // Each field is folded in by xor and then multiplied by 1000003: with name hash h, the
        // result is (((h ^ 1000003) * 1000003) ^ importance) * 1000003 ^ frames hash.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public String toString() {
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
