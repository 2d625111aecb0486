/*
 * Value object for one rollout assignment: variant, parameter key, parameter value and template
 * version. equals and hashCode cover all four, and toString lists them.
 */
package unnamed;

public final class RolloutAssignment extends AssignmentBase {
    public final RolloutVariant variant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(
            RolloutVariantImpl rollout,
            String parameterKey,
            String parameterValue,
            long templateVersion) {
        this.variant = rollout;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{"
                + "rolloutVariant="
                + variant
                + ", parameterKey="
                + parameterKey
                + ", parameterValue="
                + parameterValue
                + ", templateVersion="
                + templateVersion
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutAssignment) {
            RolloutAssignment that = (RolloutAssignment) o;
            // The fields are dereferenced directly, so the variant, key and value must be
            // non-null.
            return this.variant.equals(that.variant)
                    && this.parameterKey.equals(that.parameterKey)
                    && this.parameterValue.equals(that.parameterValue)
                    && this.templateVersion == that.templateVersion;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and xors in that field's hash.
        int h = 1;
        h *= 1000003;
        h ^= this.variant.hashCode();
        h *= 1000003;
        h ^= this.parameterKey.hashCode();
        h *= 1000003;
        h ^= this.parameterValue.hashCode();
        h *= 1000003;
        // The long version is folded by xoring its high 32 bits into it; for example, version 5
        // contributes 5. The compound assignment then narrows the long result back to int.
        h ^= (this.templateVersion >>> 32) ^ this.templateVersion;
        return h;
    }

}
