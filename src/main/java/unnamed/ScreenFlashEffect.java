/*
 * A coroutine body that applies a screen flash. It sets the expiration to the current time plus
 * duration, passes it and the overlay to the owner's flash handle if one is set, and logs it when
 * the CXCP flag is enabled. invoke builds a fresh copy bound to the given continuation and runs it
 * straight away.
 */
package unnamed;

import android.util.Log;

public final class ScreenFlashEffect extends AbstractArityNode implements TwoArgFunction {

    /**
     * Narrowed from the long constructor argument, so only values within the short range, -32768
     * to 32767, keep their value.
     */
    public final short duration;
    public final ShapeOverlay controller;
    public final ScreenFlashOwner owner;

    public ScreenFlashEffect(long j, ScreenFlashOwner owner, ShapeOverlay shapeOverlay, Continuation continuation) {
        super(2, continuation);
        this.duration = (short) j;
        this.owner = owner;
        this.controller = shapeOverlay;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) o;
        ScreenFlashEffect effect = (ScreenFlashEffect) create((Continuation) o1, coroutineScope2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ScreenFlashEffect(this.duration, this.owner, this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resume value before doing any work.
        Results.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis() + this.duration;
        FlashHandle flashHandle = this.owner.flashHandle;
        if (flashHandle != null) {
            flashHandle.apply(currentTimeMillis, this.controller);
        }
        // The log line runs even when no flash handle was set.
        if (FeatureFlags.isEnabled("CXCP")) {
            Log.d("CXCP", "applyScreenFlash: ScreenFlash.apply() invoked, expirationTimeMillis = " + currentTimeMillis);
        }
        return Unit.INSTANCE;
    }
}
