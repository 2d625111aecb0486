/*
 * Pairs an original AnnotatedString with a substitution, a flag for which of them is shown and an
 * optional TextLayoutCache; all four fields take part in equals, hashCode and toString.
 */
package unnamed;

public final class TextSubstitutionValue {

    
    public final AnnotatedString original;

    
    /**
     * Mutable, like the flag and the cache, so changing any of them changes equality and the hash;
     * an instance held as a hash key should not be changed.
     */
    public AnnotatedString substitution;

    
    public boolean isShowingSubstitution;

    
    public TextLayoutCache layoutCache;

    public TextSubstitutionValue(AnnotatedString annotatedString, AnnotatedString annotatedString2) {
        this.original = annotatedString;
        this.substitution = annotatedString2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitutionValue)) {
            return false;
        }
        TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
        if (!ObjectsUtil.areEqual(this.original, textSubstitutionValue.original)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.substitution, textSubstitutionValue.substitution)) {
            return false;
        }
        if (this.isShowingSubstitution != textSubstitutionValue.isShowingSubstitution) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.layoutCache, textSubstitutionValue.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes original and substitution as (original*31 + substitution)*31, combines that with
        // the flag, then adds the cache's hash, or 0 when the cache is null; original and
        // substitution must be non-null here.
        int g3 = BooleanHashCombiner.combine((this.substitution.hashCode() + this.original.hashCode() * 31) * 31, 31, this.isShowingSubstitution);
        TextLayoutCache textLayoutCache = this.layoutCache;
        return g3 + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + ((Object) this.substitution) + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ')';
    }
}
