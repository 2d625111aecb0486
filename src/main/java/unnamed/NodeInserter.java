/*
 * Replays pending fixups against a separate insert table and then hands that table to the main
 * writer. d reads three object arguments: slot 0 is the anchor, slot 1 the insert table and slot 2
 * the fixup list, matching the three object slots and zero int slots of INSTANCE. The table's
 * writer is opened before the fixups run and is closed through e on both the success and the
 * failure path.
 */
package unnamed;

public final class NodeInserter extends zo2 {

    public NodeInserter(int intCount, int objectCount, int type) {
        super(intCount, objectCount, type);
    }

    public static final NodeInserter INSTANCE = new NodeInserter(0, 3, 1);

    @Override
    public final void d(x30 arguments, co applier, gg7 writer, g00 rememberManager, zq5 errorContext) {
        dg7 insertTable = (dg7) arguments.g(1);
        c13 anchor = (c13) arguments.g(0);
        oo2 fixups = (oo2) arguments.g(2);
        gg7 tableWriter = insertTable.i();

        try {
            // The hm5 wrapper is built only when an error context is given; otherwise null is
            // passed to the fixup replay.
            hm5 context = (errorContext != null) ? new hm5((byte) 4, errorContext, writer, false) : null;
            if (!fixups.h.F())
                j91.a("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            fixups.g.E(applier, tableWriter, rememberManager, context);
        } catch (Throwable e) {
            // On any throwable, e(false) is called and the same throwable is rethrown, so the main
            // writer is never touched. e(true) is called only after the fixups complete.
            tableWriter.e(false);
            throw e;
        }

        tableWriter.e(true);
        writer.d();
        writer.y(insertTable, insertTable.c(anchor));
        writer.j();
    }

}
