/*
 * Merges paragraph attributes onto a starting ParagraphStyle, where 0, null, or a line height with
 * no bits in 0xFF00000000 means "not given". If every given value already equals the one in start,
 * start itself is returned. Otherwise a new style is built in which each value not given falls
 * back to start's.
 */
package unnamed;

public abstract class TextStyleMerger {
    static {
        UnitKind[] units = TextUnitUtil.UNITS;
        DEFAULT_FLAGS = TextUnitUtil.DEFAULT_FLAGS;
    }

    public static final ParagraphStyle merge(ParagraphStyle start, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        long mergedLineHeight;
        PlatformStyle merged = null;
        // Line height counts as not given when bits 32 to 39 are all zero, and then start.c is
        // kept.
        if ((textAlign == 0 || textAlign == start.a) && (((lineHeight & 0xFF00000000L) == 0L || TextUnitUtil.isEqual(lineHeight, start.c)) && ((textIndent == null || textIndent.equals(start.d)) && (textDirection == 0 || textDirection == start.b) && (platformStyle == null || platformStyle.equals(start.e)) && (lineHeightStyle == null || lineHeightStyle.equals(start.f)) && (lineBreak == 0 || lineBreak == start.g) && (hyphens == 0 || hyphens == start.h) && (textMotion == null || textMotion.equals(start.i))))) {
            return start;
        }

        UnitKind[] units = TextUnitUtil.UNITS;
        mergedLineHeight = (lineHeight & 0xFF00000000L) == 0L ? start.c : lineHeight;

        TextIndent textIndent2 = textIndent == null ? start.d : textIndent;
        // For example, a textAlign of 0 with start.a of 3 yields 3, while a textAlign of 2
        // replaces it.
        int textAlign2 = textAlign == 0 ? start.a : textAlign;
        int textDirection2 = textDirection == 0 ? start.b : textDirection;
        PlatformStyle platformStyle2 = start.e;
        // The given platform style wins unless it is null, in which case start's is kept; if both
        // are null, the result is null.
        if (platformStyle2 != null && platformStyle == null) {
            merged = platformStyle2;
        } else {
            merged = platformStyle;
        }
        LineHeightStyle lineHeightStyle2 = lineHeightStyle == null ? start.f : lineHeightStyle;
        int lineBreak2 = lineBreak == 0 ? start.g : lineBreak;
        int hyphens2 = hyphens == 0 ? start.h : hyphens;
        TextMotion textMotion2 = textMotion == null ? start.i : textMotion;


        return new ParagraphStyle(textAlign2, textDirection2, mergedLineHeight, textIndent2, merged, lineHeightStyle2, lineBreak2, hyphens2, textMotion2);
    }

    public static final int NO_VALUE;

    //constants
    public static final long DEFAULT_FLAGS;

    static {
        NO_VALUE = 0;
    }
}
