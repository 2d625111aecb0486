/*
 * Immutable record of a tarot card entry: card id, date string, entry id and local creation time.
 * withId returns a copy that differs only in its id. equals, hashCode and toString all use the
 * same four fields, so equal entries hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class TarotOrderEntity implements OrderEntry {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
    public final int cardId;
    public final String date;
    public final String entryId;
    public final long localCreateTime;

    public TarotOrderEntity(int cardId, long localCreateTime, String entryId, String date) {
        // The getClass calls throw NullPointerException for a null entryId or date before any
        // field is assigned.
        entryId.getClass();
        date.getClass();
        this.entryId = entryId;
        this.cardId = cardId;
        this.date = date;
        this.localCreateTime = localCreateTime;
    }

    @Override
    public final String getId() {
        return this.entryId;
    }

    @Override
    public final OrderEntry withId(String id) {
        // A null id throws here, so the copy never has a null id.
        id.getClass();
        String date = this.date;
        date.getClass();
        return new TarotOrderEntity(this.cardId, this.localCreateTime, id, date);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TarotOrderEntity)) {
            return false;
        }
        TarotOrderEntity other = (TarotOrderEntity) obj;
        if (!Intrinsics.areEqual(this.entryId, other.entryId)) {
            return false;
        }
        if (this.cardId != other.cardId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        // Reached only after entryId, cardId and date all matched; the first mismatch returns
        // false.
        if (this.localCreateTime == other.localCreateTime) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Long.hashCode folds the 64-bit time into an int as (int)(v ^ (v >>> 32)); for a time of
        // 5 it adds 5 to the combined hash of entryId, cardId and date.
        return Long.hashCode(this.localCreateTime) + HashUtils.combine(HashCombiner.combine(this.cardId, this.entryId.hashCode() * 31, 31), this.date, 31);
    }

    public final String toString() {
        return "TarotOrderEntity(id=" + this.entryId + ", cardId=" + this.cardId + ", date=" + this.date + ", localCreateTime=" + this.localCreateTime + ")";
    }
}
