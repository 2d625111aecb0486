/*
 * Reports fragment strict-mode violations. reportFragmentReuse builds a reuse violation, logs it,
 * and then walks the host's parent chain so that each host needing a check performs it.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentStrictMode {
    public static final FragmentPolicy DEFAULT_POLICY = FragmentPolicy.DEFAULT;

    // Walks up the parent chain; the resolved policy is always the default one.
    public static FragmentPolicy getEnclosingPolicy(final ParentHost host) {
        ParentHost current = host;
        while (current != null) {
            if (current.needsCheck()) {
                current.performCheck();
            }
            current = current.parent;
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(final TaskException violation) {
        // Level 3 matches Log.DEBUG, so the violation and its stack trace are logged only when
        // debug logging is enabled.
        if (FragmentLog.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.source.getClass().getName()), violation);
        }
    }

    public static final void reportFragmentReuse(final ParentHost host, final String s) {
        s.getClass();
        logViolation(new FragmentReuseViolation(host, "Attempting to reuse fragment " + host + " with previous ID " + s));
        getEnclosingPolicy(host).getClass();
    }
}
