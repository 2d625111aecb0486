/*
 * Immutable history entry made of an id and non-null content text, compared and hashed by both
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PalmistryHistoryEntity {
    public final long entryId;
    public final String entryContent;

    public PalmistryHistoryEntity(long entryId, String entryContent) {
        entryContent.getClass();
        this.entryId = entryId;
        this.entryContent = entryContent;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference falls through to true, another type gives false, and otherwise the id
        // and the content must both match.
        boolean result = true;
        if(this == other) {
        }
        else if(other instanceof PalmistryHistoryEntity) {
            if(this.entryId != ((PalmistryHistoryEntity)other).entryId) {
                return false;
            }

            if(!Intrinsics.areEqual(this.entryContent, ((PalmistryHistoryEntity)other).entryContent)) {
                return false;
            }
        }
        else {
            return false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the id hash to the content hash; for example, id 2 adds 62 to the
        // content's hash.
        return this.entryContent.hashCode() + (Long.hashCode(this.entryId) * 0x1F);
    }

    @Override
    public final String toString() {
        return "PalmistryHistoryEntity(id=" + this.entryId + ", content=" + this.entryContent + ")";
    }
}
