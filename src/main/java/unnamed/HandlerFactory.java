package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Handlers on the main thread.
 */
public final class HandlerFactory {
    /** One shared main-thread handler, made on first use. */
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(HandlerFactory::create);

    private HandlerFactory() {
    }

    /** A new handler on the main thread. */
    public static Handler create() {
        return new Handler(Looper.getMainLooper());
    }

    public static Handler createHandler() {
        return create();
    }

    public static Handler mainHandler() {
        return mainHandler.getValue();
    }
}
