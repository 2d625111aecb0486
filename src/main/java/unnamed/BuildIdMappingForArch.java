/*
 * Immutable key made of an architecture, a library name and a build id. equals, hashCode and
 * toString all read these same three strings, so mappings with equal strings are treated as the
 * same key.
 */
package unnamed;

public final class BuildIdMappingForArch extends AbstractKey {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    /**
     * All three values must be non-null, because equals and hashCode call methods on each field
     * directly.
     */
    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractKey) {
            BuildIdMappingForArch other = (BuildIdMappingForArch) (AbstractKey) obj;
            String str = other.arch;
            if (this.arch.equals(str) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes together: arch's hash xor 1000003, times 1000003, xor
        // libraryName's hash, times 1000003 again, then xor buildId's hash. Int overflow simply
        // wraps.
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return HashCombiner.appendFields(sb, this.buildId, "}");
    }
}
