/*
 * Immutable set of paragraph-level text attributes: alignment, direction, line height, indent,
 * platform options, line-height style, line breaking, hyphenation and text motion. The constructor
 * only warns about a negative line height. merge passes this style and the other style's fields to
 * TextStyleMerger. equals, hashCode and toString cover all nine fields, and the packed line height
 * is compared and described through TextUnit.
 */
package unnamed;

public final class ParagraphStyle implements StyleInterface {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed TextUnit value, so it is compared with TextUnit.isEqual and read with
     * TextUnit.getValue rather than used as a plain number.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent,
                          PlatformStyle platformStyle, LineHeightStyle lineHeightStyle,
                          int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        
        // Constructor validation
        if (TextUnit.isEqual(lineHeight, TextUnit.UNSPECIFIED)) {
            return;
        }
        // Written as !(value >= 0) so that NaN fails the test as well as negatives; for example,
        // -2 gives the warning lineHeight can't be negative (-2.0).
        if (!(TextUnit.getValue(lineHeight) >= 0.0f)) {
            StringBuilder sb = new StringBuilder("lineHeight can't be negative (");
            sb.append(TextUnit.getValue(lineHeight));
            sb.append(')');
            PlatformUtils.warn(sb.toString());
        }
    }

    public final ParagraphStyle merge(ParagraphStyle other) {
        // A null other leaves the style unchanged and returns this same instance.
        if (other == null) return this;
        return TextStyleMerger.merge(this, other.textAlign, other.textDirection, other.lineHeight,
                other.textIndent, other.platformStyle, other.lineHeightStyle,
                other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphStyle)) return false;
        ParagraphStyle that = (ParagraphStyle) other;
        if (this.textAlign != that.textAlign) return false;
        if (this.textDirection != that.textDirection) return false;
        if (!TextUnit.isEqual(this.lineHeight, that.lineHeight)) return false;
        // Nullable references go through ObjectsUtil.areEqual so that two nulls count as equal.
        if (!ObjectsUtil.areEqual(this.textIndent, that.textIndent)) return false;
        if (!ObjectsUtil.areEqual(this.platformStyle, that.platformStyle)) return false;
        if (!ObjectsUtil.areEqual(this.lineHeightStyle, that.lineHeightStyle)) return false;
        if (this.lineBreak != that.lineBreak) return false;
        if (this.hyphens != that.hyphens) return false;
        return ObjectsUtil.areEqual(this.textMotion, that.textMotion);
    }

    @Override
    public final int hashCode() {
        // Folds each field in equals order as result * 31 + hash, with nulls counting as 0, so
        // equal styles share a hash.
        int result = Integer.hashCode(this.textAlign);
        result = (result * 31) + Integer.hashCode(this.textDirection);
        result = (result * 31) + Long.hashCode(this.lineHeight);
        result = (result * 31) + (this.textIndent != null ? this.textIndent.hashCode() : 0);
        result = (result * 31) + (this.platformStyle != null ? this.platformStyle.hashCode() : 0);
        result = (result * 31) + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0);
        result = (result * 31) + Integer.hashCode(this.lineBreak);
        result = (result * 31) + Integer.hashCode(this.hyphens);
        result = (result * 31) + (this.textMotion != null ? this.textMotion.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Int-coded fields and the packed line height are turned into names first, so the output
        // shows readable values.
        String alignString = TextAlignFormat.format(this.textAlign);
        String directionString = TextDirectionFormat.format(this.textDirection);
        String lineHeightString = TextUnit.describe(this.lineHeight);
        String breakString = LineBreakFormat.format(this.lineBreak);
        String hyphensString = HyphensFormat.format(this.hyphens);

        StringBuilder sb = new StringBuilder("ParagraphStyle(");
        sb.append("textAlign=").append(alignString).append(", ");
        sb.append("textDirection=").append(directionString).append(", ");
        sb.append("lineHeight=").append(lineHeightString).append(", ");
        sb.append("textIndent=").append(this.textIndent).append(", ");
        sb.append("platformStyle=").append(this.platformStyle).append(", ");
        sb.append("lineHeightStyle=").append(this.lineHeightStyle).append(", ");
        sb.append("lineBreak=").append(breakString).append(", ");
        sb.append("hyphens=").append(hyphensString).append(", ");
        sb.append("textMotion=").append(this.textMotion);
        sb.append(')');
        return sb.toString();
    }
}
