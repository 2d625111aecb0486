/*
 * Produces a lazy value for a c85 owner, chosen by kind. Kind 0 loads sc4 metadata for owner.b
 * through td0.b and throws sg1 when none is found. Kind 1 passes the c list of owner.c's sc4,
 * along with owner.a, to wv4.h. Other kinds map each entry of that sc4's d list through rm0.D.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyMemberLoader implements py2 {
    public final byte kind;
    public final c85 owner;

    public LazyMemberLoader(c85 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        c85 owner = this.owner;
        switch (kind) {
            case 0:
                {
                    e11 descriptor = owner.b;
                    sc4 metadata = td0.b(descriptor);
                    if (metadata == null) {
                        throw new sg1("Builtin class metadata not found for " + descriptor + ".");
                    }
                    return metadata;
                }
            case 1:
                {
                    ba8 variance = ba8.d;
                    ArrayList sourceList = ((sc4) owner.c.getValue()).c;
                    f94 container = owner.a;
                    // The owner.a container goes both to wv4.h directly and through sn1.n and
                    // al6.d.
                    return wv4.h(sourceList, null, container, al6.d(sn1.n(container)));
                }
            default:
                {
                    ArrayList declarations = ((sc4) owner.c.getValue()).d;
                    ArrayList list = new ArrayList(h41.r0(declarations, 10));
                    for (gd4 declaration : (ArrayList<gd4>) declarations) {
                        // al6.d(sn1.n(owner.a)) is recomputed for each declaration, and all
                        // declarations share owner.d's value.
                        list.add(rm0.D(declaration, al6.d(sn1.n(owner.a)), (ba8) owner.d.getValue(), null, 12));
                    }
                    return list;
                }
        }
    }
}
