/*
 * Runs a batch operation on the Database passed in as the argument, using the host and item list
 * captured at construction. opType 0 writes every item through the host's entityWriter, and any
 * other value hands them to its entityHandler; both paths return Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionDispatcher implements ValueFunction {
    public final ActionHost owner;
    public final ArrayList items;
    public final byte opType;

    public ActionDispatcher(ActionHost actionHost, ArrayList arrayList, byte b) {
        opType = b;
        owner = actionHost;
        items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit  = Unit.INSTANCE;
        ArrayList arrayList = items;
        ActionHost actionHost = owner;
        Database database = (Database) obj;
        switch (opType) {
            case 0:
                actionHost.entityWriter.writeAll(database, arrayList);
                return unit;
            default:
                actionHost.entityHandler.handleAll(database, arrayList);
                return unit;
        }
    }
}
