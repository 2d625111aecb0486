/*
 * Pairs a ContentResult with a Holder built from that result's a field and the given context.
 */
package unnamed;

public final class ProviderHolder {
    public final ContentResult source;
    public final Holder binding;

    public ProviderHolder(ProviderContext context, ContentResult source) {
        this.source = source;
        this.binding = new Holder(source.a, context);
    }
}
