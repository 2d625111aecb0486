/*
 * Writes a WorkerSpec to the Database passed into invoke, choosing insert or update by kind.
 */
package unnamed;

public final class DispatchAction implements ValueFunction {

    public final byte kind;

    public final DispatchStore store;
    public final WorkerSpec args;

    public DispatchAction(DispatchStore dispatchStore, WorkerSpec workerSpec, byte b) {
        this.kind = b;
        this.store = dispatchStore;
        this.args = workerSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        WorkerSpec args = this.args;
        DispatchStore store = this.store;
        // Kind 0 inserts, and every other kind value updates, so no kind is rejected. Both paths
        // return Unit.
        switch (kind) {
            case 0:
                Database migrationContext = (Database) obj;
                store.insertAdapter.insert(migrationContext, args);
                return unit;
            default:
                Database migrationContext2 = (Database) obj;
                store.updateAdapter.update(migrationContext2, args);
                return unit;
        }
    }
}
