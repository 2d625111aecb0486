/*
 * Captured-argument block whose invoke casts its first argument to Scope and calls
 * CursorColumnIndex.launch. It passes the stored state, context, id, key, flags and options, plus
 * spreadBits(changed | 1). The second argument is ignored and cd8.a is returned.
 */
package unnamed;

import android.content.Context;

public final class LaunchBlock implements TwoArgFunction {

    public final LaunchState state;

    public final Context context;

    public final long id;

    public final String key;

    public final int flags;

    public final Pair2 options;

    public final int changed;

    public LaunchBlock(LaunchState state, Context context, long id, String key, int flags, Pair2 options, int changed) {
        this.state = state;
        this.context = context;
        this.id = id;
        this.key = key;
        this.flags = flags;
        this.options = options;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object p2) {
        Scope composer = (Scope) scope;

        int value = changed | 1;
        int p1 = MatrixTransformation.spreadBits(value);
        CursorColumnIndex.launch(state, context, id, key, flags, options, composer, p1);
        return cd8.a;
    }
}
