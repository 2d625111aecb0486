/*
 * Login handler for the Instagram app path. tryNativeLogin builds a native login intent from the
 * LoginRequest and keeps it only if the system resolves it to a supported package. It then records
 * the e2e payload as a logging parameter and reports whether the intent could be started. Failures
 * while building or resolving the intent are passed to BlocklistLogger instead of being thrown.
 * The class is Parcelable through CREATOR and the superclass's parcel handling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstagramLoginMethodHandler extends LoginMethodHandler {
    public static final Parcelable.Creator<InstagramLoginMethodHandler> CREATOR = new ParcelCreator2((byte) 23);

    @Override // unnamed.LoginMethodHandler
    public final int describeContents() {
        return 0;
    }

    public InstagramLoginMethodHandler() {
    }

    public InstagramLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }

    @Override // unnamed.LoginMethodHandler
    public final String getLoginBehaviorName() {
        return "instagram_login";
    }

    @Override // unnamed.LoginMethodHandler
    public final NativeAppType getNativeAppType() {
        return NativeAppType.INSTAGRAM_APPLICATION_WEB;
    }

    @Override // unnamed.LoginMethodHandler
    public final int tryNativeLogin(LoginRequest loginRequest) {
        loginRequest.getClass();
        JSONObject jSONObject = new JSONObject();
        try {
            // The e2e payload holds the start time in milliseconds. If put fails, the
            // JSONException is swallowed and the payload stays an empty object.
            jSONObject.put("init", System.currentTimeMillis());
        } catch (JSONException unused) {
        }
        String jSONObject2 = jSONObject.toString();
        jSONObject2.getClass();
        Context applicationContext = getLoginClient().getContext();
        Intent intent = null;
        // Prefers the login client's context and falls back to OpenIdConfig's application context
        // when that is null.
        Context applicationContext2 = applicationContext != null ? applicationContext : OpenIdConfig.getApplicationContext();
        String applicationId = loginRequest.applicationId;
        HashSet permissions = loginRequest.permissions;
        boolean isRerequest = loginRequest.isRerequest();
        int companion = loginRequest.defaultAudience;
        // A defaultAudience of 0 is replaced by 1 before it is passed on; any other value is kept.
        if (companion == 0) {
            companion = 1;
        }
        String clientState = getClientState(loginRequest.authId);
        String codeChallenge = loginRequest.codeChallenge;
        String codeChallengeMethod = loginRequest.codeChallengeMethod;
        boolean isFamilyLogin = loginRequest.isFamilyLogin;
        boolean shouldSkipAccountDeduplication = loginRequest.isMessengerPageOnly;
        boolean isOpenLoginToCCT = loginRequest.isOpenLoginToCCT;
        NativeLoginChecker nativeLoginChecker = NativeLoginChecker.INSTANCE;
        Set blockedClasses = BlocklistLogger.classes;
        // If NativeLoginChecker is listed in BlocklistLogger.classes, no intent is built and
        // intent stays null.
        if (!blockedClasses.contains(NativeLoginChecker.class)) {
            try {
                // A null applicationId, permissions or codeChallenge throws here and is caught
                // below, so it is recorded instead of escaping.
                applicationId.getClass();
                permissions.getClass();
                codeChallenge.getClass();
                NativeLoginParams nativeLoginParams = new NativeLoginParams((byte) 1);
                Intent safe = nativeLoginChecker.createIntent(nativeLoginParams, applicationId, permissions, jSONObject2, isRerequest, companion, clientState, codeChallenge, false, codeChallengeMethod, isFamilyLogin, 2, shouldSkipAccountDeduplication, isOpenLoginToCCT, "");
                if (!blockedClasses.contains(NativeLoginChecker.class) && safe != null) {
                    try {
                        // The intent is kept only when an activity resolves for it and that
                        // activity's package passes PackageChecker.isSupported.
                        ResolveInfo resolveActivity = applicationContext2.getPackageManager().resolveActivity(safe, 0);
                        if (resolveActivity != null) {
                            String str = resolveActivity.activityInfo.packageName;
                            str.getClass();
                            if (PackageChecker.isSupported(applicationContext2, str)) {
                                intent = safe;
                            }
                        }
                    } catch (Throwable th) {
                        BlocklistLogger.record(NativeLoginChecker.class, th);
                    }
                }
            } catch (Throwable th2) {
                BlocklistLogger.record(NativeLoginChecker.class, th2);
            }
        }
        // e2e is logged whether or not an intent was found.
        putLoggingParam("e2e", jSONObject2);
        OpenIdConfig openIdConfig = OpenIdConfig.INSTANCE;
        CursorUtils.flush();
        // Returns 1 when tryActivityIntent reports success for the intent, which may be null, and
        // 0 otherwise.
        return tryActivityIntent(intent) ? 1 : 0;
    }

    @Override // unnamed.LoginMethodHandler, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        parcel.getClass();
        super.writeToParcel(parcel, i2);
    }
}
