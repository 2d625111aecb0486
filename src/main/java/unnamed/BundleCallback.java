package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The arguments a section's screen opens with, handed to the section router (kind 1, the
 * alternative horoscope content's "ah_type" from SwitchedInvoker 0): invoking it gives the bundle.
 */
public final class BundleCallback implements Function0<Bundle> {
    private final Bundle bundle;
    private final byte kind;

    public BundleCallback(Bundle bundle, byte kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public Bundle invoke() {
        return bundle;
    }
}
