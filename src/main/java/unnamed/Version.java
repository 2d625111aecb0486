/*
 * Immutable major.minor.patch triple compared by value; DEFAULT is 256.256.256.
 */
package unnamed;

public final class Version {
    public static final Version DEFAULT = new Version(256, 256, 256);
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        if (this.major != version.major) {
            return false;
        }
        if (this.minor != version.minor) {
            return false;
        }
        return this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // Built only from the three fields, so equal versions always hash alike. Major is scaled
        // by 31 and mixed with minor in HashCombiner.combine, then patch's hash is added.
        return Integer.hashCode(this.patch) + HashCombiner.combine(this.minor, Integer.hashCode(this.major) * 31, 31);
    }

    @Override
    public final String toString() {
        int minor = this.minor;
        int patch = this.patch;
        int major = this.major;
        // A zero patch is left out: Version(1, 2, 0) prints "1.2" and Version(1, 2, 3) prints
        // "1.2.3".
        if (patch == 0) {
            return major + "." + minor;
        }
        return major + "." + minor + "." + patch;
    }
}
