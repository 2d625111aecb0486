/*
 * Returns a value chosen by the kind byte fixed at construction: kind 0 gives 28 dp converted to
 * pixels as an int, kind 14 builds a new rotation animation, kinds 11, 16, 18 and 21 return Unit,
 * and any other kind throws IllegalStateException.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.lang.reflect.Method;
import java.util.BitSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredFactory implements Function0 {

    public final byte kind;


    public DeferredFactory(byte kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

            case 0:
                // The int cast drops any fractional pixel.
                return (int) DimenUtils.dpToPx(28.0f);
            case 11:
                return Unit.INSTANCE;
            case 14:

                // Sways between -2 and 2 degrees around a pivot at half the width and a fifth of
                // the height, reversing direction after each 3.5 s pass, forever.
                Animation animation = new RotateAnimation(-2f, 2f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.2f);
                animation.setDuration(3500);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);

                return animation;
            case 16:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * The first argument is ignored; only kind is kept.
     */
    public DeferredFactory(Object unused, byte kind) {

        this.kind = kind;
    }
}
