package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * SingletonHolder's lazy store (ValueSupplier kind 15, an obfuscated library instance): nothing in the app
 * reads it (its only reader, Firebase Sessions' data-store recovery, is in DispatchingCallbackLibraryKinds).
 * Moved here unchanged; out of the build.
 */
final class SingletonHolderUnreached {
    public final Lazy store = LazyKt.lazy(new ValueSupplier((byte) 15));
}
