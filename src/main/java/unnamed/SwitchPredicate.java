/*
 * A predicate chosen by a byte id: id 0 tests whether the argument is an instance of the held
 * Class.
 */
package unnamed;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final byte id;
    public final Object switchObj;

    public SwitchPredicate(Object obj, byte id) {
        this.id = id;
        this.switchObj = obj;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.id) {
            case 0:
                return ((Class) this.switchObj).isInstance(obj);
            // Other ids need a DispatchFunction case that returns Boolean, such as 4; any other
            // result throws ClassCastException.
            default:
                return ((Boolean) ((DispatchFunction) this.switchObj).invoke(obj)).booleanValue();
        }
    }
}
