/*
 * Action whose invoke picks its work by mode: mode 0 returns the table entry of the owner's proto,
 * creating one with LuckyLogTag.FALLBACK when the lookup gives null; every other mode returns
 * AppScope.resolve(owner, false).
 */
package unnamed;

public final class LazyDatabaseInit implements ActionFunction
{
    public final byte mode;
    public final FunctionDescriptor owner;
    
    public LazyDatabaseInit(final FunctionDescriptor owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, so negative modes take the default branch.
        final int mode = this.mode;
        final FunctionDescriptorBase owner = this.owner;
        switch (mode) {
            default: {
                return AppScope.resolve(owner, false);
            }
            case 0: {
                TableEntry entry;
                if ((entry = owner.getProto().getTable().getEntry()) == null) {
                    entry = BaseTask.createEntry(owner.getProto().getTable(), LuckyLogTag.FALLBACK);
                }
                return entry;
            }
        }
    }
}
