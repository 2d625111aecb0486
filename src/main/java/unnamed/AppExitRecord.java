/*
 * Holds the details of one process exit (pid, process name, reason and importance codes, pss and
 * rss sizes, timestamp, trace file and build-id list) as public final fields set once in the
 * constructor. equals, hashCode and toString all read the same nine fields, so two records with
 * equal field values can stand in for each other as map keys or set members.
 */
package unnamed;

import java.util.List;

public final class AppExitRecord extends ApplicationExitInfo {
    public final List buildIdMappingForArch;
    public final int importance;
    public final int pid;
    public final String processName;
    public final long pss;
    public final int reasonCode;
    public final long rss;
    public final String traceFile;
    public final long timestamp;

    public AppExitRecord(int pid, String processName, int reason, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reason;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AppExitRecord) {
            AppExitRecord other = (AppExitRecord) obj;
            if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.pss == other.pss && this.rss == other.rss && this.timestamp == other.timestamp) {
                String str = this.traceFile;
                String str2 = other.traceFile;
                if ((str == null ? str2 == null : str.equals(str2)) && (this.buildIdMappingForArch == null ? other.buildIdMappingForArch == null : this.buildIdMappingForArch.equals(other.buildIdMappingForArch))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, in the same order that
        // equals checks them, so equal records always get equal hashes.
        int hashCode = ((((this.pid ^ 1000003) * 1000003 ^ this.processName.hashCode()) * 1000003 ^ this.reasonCode) * 1000003 ^ this.importance) * 1000003;
        long pss = this.pss;
        long rss = this.rss;
        long timestamp = this.timestamp;
        String traceFile = this.traceFile;
        // Each long is reduced to an int by XOR-ing its high 32 bits into its low ones; for pss =
        // 5 that is (int)(5 ^ 0) = 5. A null traceFile contributes 0.
        int hashCode2 = ((((hashCode ^ (int) (pss ^ pss >>> 32)) * 1000003 ^ (int) (rss ^ rss >>> 32)) * 1000003 ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ (traceFile == null ? 0 : traceFile.hashCode())) * 1000003;
        List buildIdMappingForArch = this.buildIdMappingForArch;
        return hashCode2 ^ (buildIdMappingForArch != null ? buildIdMappingForArch.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
    }
}
