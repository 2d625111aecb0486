/*
 * Function that passes a Database and a fixed item list to one of four dispatchers on its owner,
 * chosen by the kind byte set at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ListDispatcher implements ValueFunction {
    public final byte kind;
    public final ListOwner owner;
    public final ArrayList items;

    public ListDispatcher(ListOwner owner, ArrayList items, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        cd8 unit = cd8.a;
        ArrayList items = this.items;
        ListOwner owner = this.owner;
        // A value that is not a Database fails here with ClassCastException, before any dispatcher
        // runs.
        Database database = (Database) value;
        // Kinds 0, 1 and 2 pick first, second and third. Any other byte, including negative ones,
        // falls to fourth. Each branch returns the cd8.a constant.
        switch (kind) {
            case 0:
                owner.first.dispatch(database, items);
                return unit;
            case 1:
                owner.second.dispatch(database, items);
                return unit;
            case 2:
                owner.third.dispatch(database, items);
                return unit;
            default:
                owner.fourth.dispatch(database, items);
                return unit;
        }
    }

}
