/*
 * A function object whose behavior is chosen by a mode byte fixed at construction. Mode 28 takes a
 * View and reports whether its ConstraintLayout params pin its bottom edge to the parent's bottom.
 * Every other mode ignores its argument and returns Kotlin's Unit. Any throwable raised inside is
 * rethrown as is, without wrapping or declaring it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tellenex.numerology2.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ModeInvoker implements ValueFunction {
    /**
     * Selects the branch in invoke; only 28 has its own behavior.
     */
    public final byte mode;


    @Override public final Object invoke(Object obj) {
        Object object = null;
        int n = 0;

        try {
            byte mode = this.mode;
            switch (mode) {
                case 28: {
                    View view = (View) obj;
                    // Dereferences the argument so that a null view fails at once with
                    // NullPointerException.
                    view.getClass();
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.getClass();
                    // Params must be ConstraintLayout.LayoutParams (0 = the parent); anything else throws ClassCastException,
                    // and null params throw NullPointerException.
                    return ((ConstraintLayout.LayoutParams)layoutParams).bottomToBottom == 0;
                }
                default: {
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the compiler see that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    public ModeInvoker(byte mode) {
        this.mode = mode;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
