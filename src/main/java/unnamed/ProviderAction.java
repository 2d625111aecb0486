/*
 * A zero-argument action that returns get() on one of its sg8 owner's fields, chosen by kind: kind
 * 0 reads a, kind 1 reads d, and any other kind reads b.
 */
package unnamed;

public final class ProviderAction implements py2 {
    public final byte kind;
    public final sg8 owner;

    @Override
    public final Object invoke() {
        final sg8 providers = this.owner;
        switch (this.kind) {
            case 0:
                return providers.a.get();
            case 1:
                return providers.d.get();
            default:
                return providers.b.get();
        }
    }


    public ProviderAction(final sg8 owner, final byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
