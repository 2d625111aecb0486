/*
 * Computes a list for a uc3 subclass, with the behaviour chosen by kind. Only kind 0 can give a
 * result other than a92.a.
 */
package unnamed;

import java.util.List;

public final class TabItemsProvider extends uc3 {
    public final byte kind;

    public TabItemsProvider(kr4 provider, c0 owner, byte kind) {
        super(provider, owner);
        this.kind = kind;
    }

    @Override
    public final List h() {
        switch (this.kind) {
            case 0:
                pz2 declaration = (pz2) this.b;
                e03 classKind = declaration.g;
                // Both matches make the same sj8.n call and differ only in the boolean: false for
                // a03.d and true for d03.d.
                if (az3.d(classKind, a03.d)) {
                    return dr5.M(sj8.n(declaration, false));
                }
                if (az3.d(classKind, d03.d)) {
                    return dr5.M(sj8.n(declaration, true));
                }
                return a92.a;
            default:
                return a92.a;
        }
    }
}
