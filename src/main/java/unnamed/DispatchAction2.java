/*
 * A zero-argument action bound to a qg5 owner whose kind byte chooses the work. Kind 0 calls o0
 * with the owner's G and F. Any other kind calls B0 on the owner's p. Every path returns cd8.a.
 */
package unnamed;

public final class DispatchAction2 extends ag4 implements py2 {
    public final byte kind;
    public final qg5 owner;

    @Override
    public final Object invoke() {
        cd8 unit = cd8.a;
        final qg5 dispatchAction2 = this.owner;
        switch (this.kind) {
            case 0:
                cs0 mPathSink = dispatchAction2.G;
                dispatchAction2.o0(mPathSink, dispatchAction2.F);
                return unit;
            default:
                // Every kind except 0 lands here, and a null p turns the call into a no-op.
                qg5 parent = dispatchAction2.p;
                if (parent != null) {
                    parent.B0();
                }
                return unit;
        }
    }


    public DispatchAction2(final qg5 owner, final byte kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
