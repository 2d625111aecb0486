/*
 * Immutable left, top, right and bottom inset values with conversion to and from platform Insets,
 * an element-wise max and value equality. The factory of returns the shared NONE instance for
 * all-zero input, so zero insets from of, max or fromPlatform are one object.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsCompat
{
    public static final InsetsCompat NONE;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    
    public InsetsCompat(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    /**
     * Takes the larger value per side: (10,0,5,0) and (4,8,5,0) give (10,8,5,0); two all-zero
     * inputs give NONE.
     */
    public static InsetsCompat max(final InsetsCompat insetsCompat, final InsetsCompat insetsCompat2) {
        return of(Math.max(insetsCompat.left, insetsCompat2.left), Math.max(insetsCompat.top, insetsCompat2.top), Math.max(insetsCompat.right, insetsCompat2.right), Math.max(insetsCompat.bottom, insetsCompat2.bottom));
    }
    
    public static InsetsCompat of(final int n, final int n2, final int n3, final int n4) {
        // Reuses NONE for the zero case instead of allocating; the public constructor still makes
        // new zero instances.
        if (n == 0 && n2 == 0 && n3 == 0 && n4 == 0) {
            return InsetsCompat.NONE;
        }
        return new InsetsCompat(n, n2, n3, n4);
    }
    
    public static InsetsCompat fromPlatform(final Insets insets) {
        // The bottom edge is read through DispatchingHelper.getInsetBottom rather than the field
        // directly.
        return of(insets.left, insets.top, insets.right, DispatchingHelper.getInsetBottom(insets));
    }
    
    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }
    
    @Override
    public final String toString() {
        final StringBuilder p = new StringBuilder("Insets{left=");
        p.append(this.left);
        p.append(", top=");
        p.append(this.top);
        p.append(", right=");
        p.append(this.right);
        p.append(", bottom=");
        return IllegalStateErrors.finish(p, this.bottom, '}');
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (InsetsCompat.class != o.getClass()) {
                return false;
            }
            final InsetsCompat insetsCompat = (InsetsCompat)o;
            return this.bottom == insetsCompat.bottom && this.left == insetsCompat.left && this.right == insetsCompat.right && this.top == insetsCompat.top;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Standard 31-based combination: (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }
    
    static {
        NONE = new InsetsCompat(0, 0, 0, 0);
    }
}
