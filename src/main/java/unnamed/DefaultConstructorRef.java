/*
 * Function reference to HoroscopesDashboardFragment's no-argument constructor; every invoke
 * returns a new fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultConstructorRef extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the "<init>()V" signature describe a constructor that takes no arguments.
     */
    public static final DefaultConstructorRef INSTANCE = new DefaultConstructorRef(0, HoroscopesDashboardFragment.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new HoroscopesDashboardFragment();
    }

    public DefaultConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
