/*
 * Immutable value for one calendar choice: a name, a CalendarType and two image resource ids, one
 * for the normal state and one for the active state. Equality and hashing cover all four fields.
 */
package unnamed;

import com.tellenex.core.model.CalendarType;

public final class CalendarModel {
    public final int imageActiveRes;
    public final int imageRes;
    public final String name;
    public final CalendarType type;

    public CalendarModel(String name, CalendarType type, int imageRes, int imageActiveRes) {
        this.name = name;
        this.type = type;
        this.imageRes = imageRes;
        this.imageActiveRes = imageActiveRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarModel)) {
            return false;
        }
        CalendarModel calendarModel = (CalendarModel) obj;
        return this.name.equals(calendarModel.name) && this.type == calendarModel.type && this.imageRes == calendarModel.imageRes && this.imageActiveRes == calendarModel.imageActiveRes;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier, then the hash of a constant true is
        // added to match the fixed active=true that toString prints. That constant is the same for
        // every instance, so it never makes two hashes differ.
        return Boolean.hashCode(true) + (this.imageActiveRes + (this.imageRes + (this.type.hashCode() + (this.name.hashCode() * 31)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "CalendarModel(name=" + this.name + ", type=" + this.type + ", imageRes=" + this.imageRes + ", imageActiveRes=" + this.imageActiveRes + ", active=true)";
    }
}
