/*
 * An immutable value holding three install-related identifiers. Only the first identifier is
 * required; the constructor rejects it when null, and equals, hashCode and toString rely on that.
 * The other two identifiers may be null, and equals and hashCode handle that case explicitly.
 */
package unnamed;

public final class InstallIds {

    public final String crashlyticsInstallId;

    public final String firebaseInstallationId;

    public final String firebaseAuthenticationToken;

    /**
     * The first argument must not be null. The other two are stored as given, null included.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        String str = crashlyticsInstallId;
        if (str != null) {
            this.crashlyticsInstallId = str;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        ErrorReporter.report("Null crashlyticsInstallId");
        // throw null raises a NullPointerException after the message has been reported, so no
        // instance exists with a null first field.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installId = (InstallIds) obj;
            // Calling equals directly is sound because the constructor guarantees this field is
            // non-null.
            if (!this.crashlyticsInstallId.equals(installId.crashlyticsInstallId)) {
                return false;
            }
            // Two nulls count as equal here; null against a non-null value does not.
            String str = this.firebaseInstallationId;
            if (str == null) {
                if (installId.firebaseInstallationId != null) {
                    return false;
                }
            } else if (!str.equals(installId.firebaseInstallationId)) {
                return false;
            }
            String str2 = this.firebaseAuthenticationToken;
            if (str2 == null) {
                if (installId.firebaseAuthenticationToken != null) {
                    return false;
                }
            } else if (!str2.equals(installId.firebaseAuthenticationToken)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with xor, then multiplied by 1000003, and a null field
        // contributes 0. With both optional fields null, the result is ((h ^ 1000003) * 1000003) *
        // 1000003, where h is the first field's hash.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int i = 0;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 ^ i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InstallIds{crashlyticsInstallId=");
        stringBuilder.append(this.crashlyticsInstallId);
        stringBuilder.append(", firebaseInstallationId=");
        stringBuilder.append(this.firebaseInstallationId);
        stringBuilder.append(", firebaseAuthenticationToken=");
        // The last field and the closing brace are handed to HashCombiner.combine, which produces
        // the returned string.
        return HashCombiner.combine(stringBuilder, this.firebaseAuthenticationToken, "}");
    }
}
