/*
 * Reads a package's signing signatures from the package manager and passes the construction byte
 * up to the base provider.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureFetcher extends LuckyDayProvider {

    public SignatureFetcher(byte b) {
        super(b);
    }

    /**
     * Throws NameNotFoundException when no package has that name; otherwise returns the signatures
     * array from package info fetched with GET_SIGNATURES.
     */
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

}
