package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body (a `suspend CoroutineScope.() -> Unit`, started with Launcher.launch) told
 * apart by kind. Kind 7 (ContentSectionRouter, online): opens the section's screen with the
 * arguments its action builds; first = the section's SectionScreen, second = the router, third =
 * the screen type, fourth = the action. The older dashboard router asked a section cache whether
 * the section was available before this step; that check's source exists nowhere in the tree, so
 * the screen opens and loads (and reports) its content itself. Other kinds are not built in the
 * main version.
 */
public final class ContinuationTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public ContinuationTask(Object first, Object second, Object third, Object fourth, Continuation<?> continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (kind == 7) {
            ContentSectionRouter router = (ContentSectionRouter) second;
            Bundle args = (Bundle) ((Function0) fourth).invoke();
            RequestCallback.start(router.navigator.getRouter(), (HoroscopeScreenType) third, args, 4);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("ContinuationTask kind " + kind + " is not built in the main version");
    }
}
