/*
 * Small value object: a visibility flag plus a feature list, which this constructor always sets to
 * the empty list. equals, hashCode and toString cover both fields.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class PreReleaseInfo {
    public final boolean isInvisible;
    public final List poisoningFeatures;

    public PreReleaseInfo(boolean isInvisible) {
        this.isInvisible = isInvisible;
        this.poisoningFeatures = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreReleaseInfo)) {
            return false;
        }
        PreReleaseInfo info = (PreReleaseInfo) other;
        return this.isInvisible == info.isInvisible && this.poisoningFeatures.equals(info.poisoningFeatures);
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31, plus the list's hash. For example, isInvisible true gives
        // 1231*31 + 1 = 38162, because an empty list hashes to 1.
        return this.poisoningFeatures.hashCode() + (Boolean.hashCode(this.isInvisible) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreReleaseInfo(isInvisible=");
        sb.append(this.isInvisible);
        sb.append(", poisoningFeatures=");
        return HashUtils.appendAndClose(sb, this.poisoningFeatures, ')');
    }
}
