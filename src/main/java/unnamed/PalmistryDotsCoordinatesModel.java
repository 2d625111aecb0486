/*
 * Value holder for one PalmistryLine and three points on it: start, end and center, whose
 * coordinates stay mutable. equals, hashCode and toString each cover the type and all six
 * coordinates, with toString labelling the type as name.
 */
package unnamed;

import com.tellenex.core.model.PalmistryLine;

import kotlin.collections.CollectionsKt;

public final class PalmistryDotsCoordinatesModel {
    public static final int STABILITY;
    public final PalmistryLine type;
    public double startX;
    public double startY;
    public double endX;
    public double endY;
    public double centerX;
    public double centerY;

    static {
        STABILITY = 0;
        new PalmistryDotsCoordinatesModel(PalmistryLine.LIFE, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
    }

    public PalmistryDotsCoordinatesModel(PalmistryLine dotType, double d, double d2, double d3, double d4, double d5, double d6) {
        this.type = dotType;
        this.startX = d;
        this.startY = d2;
        this.endX = d3;
        this.endY = d4;
        this.centerX = d5;
        this.centerY = d6;
        CollectionsKt.listOf(new Double[]{Double.valueOf(this.startX), Double.valueOf(this.startY), Double.valueOf(this.centerX), Double.valueOf(this.centerY), Double.valueOf(this.endX), Double.valueOf(this.endY)});
    }

    /**
     * Coordinates are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
     * which keeps equals consistent with Double.hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PalmistryDotsCoordinatesModel) || this.type != ((PalmistryDotsCoordinatesModel) obj).type || Double.compare(this.startX, ((PalmistryDotsCoordinatesModel) obj).startX) != 0 || Double.compare(this.startY, ((PalmistryDotsCoordinatesModel) obj).startY) != 0 || Double.compare(this.endX, ((PalmistryDotsCoordinatesModel) obj).endX) != 0 || Double.compare(this.endY, ((PalmistryDotsCoordinatesModel) obj).endY) != 0 || Double.compare(this.centerX, ((PalmistryDotsCoordinatesModel) obj).centerX) != 0 || Double.compare(this.centerY, ((PalmistryDotsCoordinatesModel) obj).centerY) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in the order type, startX, startY, endX, endY, centerX, centerY,
     * multiplying by 31 at each step with int overflow. With all coordinates at 0.0 the result is
     * type.hashCode() * 887503681 (31 to the sixth). Because the coordinates are mutable, changing
     * one after the object is stored in a hash-based collection changes its hash.
     */
    @Override
    public final int hashCode() {
        return Double.hashCode(this.centerY) + ((Double.hashCode(this.centerX) + ((Double.hashCode(this.endY) + ((Double.hashCode(this.endX) + ((Double.hashCode(this.startY) + ((Double.hashCode(this.startX) + (this.type.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        PalmistryLine dotType = this.type;
        double d = this.startX;
        double d2 = this.startY;
        double d3 = this.endX;
        double d4 = this.endY;
        double d5 = this.centerX;
        double d6 = this.centerY;
        return "PalmistryDotsCoordinatesModel(name=" + dotType + ", startX=" + d + ", startY=" + d2 + ", endX=" + d3 + ", endY=" + d4 + ", centerX=" + d5 + ", centerY=" + d6 + ")";
    }
}
