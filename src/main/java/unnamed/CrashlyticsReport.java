/*
 * Immutable value object holding one crash report: SDK and app identifiers, platform, installation
 * and session ids, versions, and optional session, NDK payload and app-exit data. toBuilder copies
 * every field into a CrashlyticsReportBuilder for editing, and equals, hashCode and toString cover
 * all twelve fields. sdkVersion, gmpAppId, installationUuid, buildVersion and displayVersion are
 * dereferenced directly in equals and hashCode, so those two methods assume these fields are
 * non-null. The other six object fields may be null.
 */
package unnamed;

public final class CrashlyticsReport extends ReportBase {
    public final String sdkVersion;
    public final String gmpAppId;
    public final int platform;
    public final String installationUuid;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;
    public final String appQualitySessionId;
    public final String buildVersion;
    public final String displayVersion;
    public final Session session;
    public final NdkPayload ndkPayload;
    public final AppExitInfo appExitInfo;

    /**
     * Stores each argument as given, with no checks. The six fields that equals treats as nullable
     * may receive null.
     */
    public CrashlyticsReport(String sDKVersion, String gMPAppId, int platform, String installationUuid,
                             String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId,
                             String buildVersion, String displayVersion, Session session, NdkPayload ndkPayload,
                             AppExitInfo appExitInfo) {
        sdkVersion = sDKVersion;
        gmpAppId = gMPAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
        this.appQualitySessionId = appQualitySessionId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }

    /**
     * Copies all twelve fields into a new builder and sets setFlags to 1 before returning it. A
     * new field must be added here and also in equals, hashCode and toString.
     */
    public final CrashlyticsReportBuilder toBuilder() {
        CrashlyticsReportBuilder builder = new CrashlyticsReportBuilder();
        builder.sdkVersion = sdkVersion;
        builder.gmpAppId = gmpAppId;
        builder.platform = platform;
        builder.installationUuid = installationUuid;
        builder.firebaseInstallationId = firebaseInstallationId;
        builder.firebaseAuthenticationToken = firebaseAuthenticationToken;
        builder.appQualitySessionId = appQualitySessionId;
        builder.buildVersion = buildVersion;
        builder.displayVersion = displayVersion;
        builder.session = session;
        builder.ndkPayload = ndkPayload;
        builder.appExitInfo = appExitInfo;
        builder.setFlags = (byte) 1;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsReport) {
            CrashlyticsReport other = (CrashlyticsReport) obj;
            // Required fields are compared with equals directly, while nullable ones treat two
            // nulls as equal. appExitInfo is compared last, in the return statement.
            if (sdkVersion.equals(other.sdkVersion) && gmpAppId.equals(other.gmpAppId) &&
                    platform == other.platform && installationUuid.equals(other.installationUuid)
                    && (firebaseInstallationId == null ? other.firebaseInstallationId == null : firebaseInstallationId.equals(other.firebaseInstallationId))
                    && (firebaseAuthenticationToken == null ? other.firebaseAuthenticationToken == null : firebaseAuthenticationToken.equals(other.firebaseAuthenticationToken))
                    && (appQualitySessionId == null ? other.appQualitySessionId == null : appQualitySessionId.equals(other.appQualitySessionId))
                    && buildVersion.equals(other.buildVersion) && displayVersion.equals(other.displayVersion)
                    && (session == null ? other.session == null : session.equals(other.session))
                    && (ndkPayload == null ? other.ndkPayload == null : ndkPayload.equals(other.ndkPayload))) {
                return appExitInfo == null ? other.appExitInfo == null : appExitInfo.equals(other.appExitInfo);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, in the same order as equals,
        // with int overflow wrapping. A null field contributes 0 and platform contributes its int
        // value. The chain starts from sdkVersion.hashCode() ^ 1000003; for example, a hash of 0
        // starts from 1000003.
        int hash = (((((((sdkVersion.hashCode() ^ 1000003) * 1000003) ^ gmpAppId.hashCode()) * 1000003) ^ platform) * 1000003) ^ installationUuid.hashCode()) * 1000003;
        String installationId = firebaseInstallationId;
        int exitInfoHash = 0;
        int withInstallationId = (hash ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String authToken = firebaseAuthenticationToken;
        int withAuthToken = (withInstallationId ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        String sessionId = appQualitySessionId;
        int withVersions = (((((withAuthToken ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003) ^ buildVersion.hashCode()) * 1000003) ^ displayVersion.hashCode()) * 1000003;
        Session session = this.session;
        int withSession = (withVersions ^ (session == null ? 0 : session.hashCode())) * 1000003;
        NdkPayload ndkPayload = this.ndkPayload;
        int withNdkPayload = (withSession ^ (ndkPayload == null ? 0 : ndkPayload.hashCode())) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            exitInfoHash = appExitInfo.hashCode();
        }
        // The last field is XORed in with no multiply after it.
        return withNdkPayload ^ exitInfoHash;
    }

    @Override
    public final String toString() {
        return "CrashlyticsReport{sdkVersion=" + sdkVersion + ", gmpAppId=" + gmpAppId + ", platform=" + platform + ", installationUuid=" + installationUuid + ", firebaseInstallationId=" + firebaseInstallationId + ", firebaseAuthenticationToken=" + firebaseAuthenticationToken + ", appQualitySessionId=" + appQualitySessionId + ", buildVersion=" + buildVersion + ", displayVersion=" + displayVersion + ", session=" + session + ", ndkPayload=" + ndkPayload + ", appExitInfo=" + appExitInfo + "}";
    }
}
