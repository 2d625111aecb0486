/*
 * Adapts a ye0 source to kp6: a() returns source.b(), b() returns the owner given at construction,
 * and d hands the source to the sink's o0.
 */
package unnamed;

public final class ContentSizeNode extends kp6 {
    public final hz4 owner;
    public final ye0 source;

    public ContentSizeNode(hz4 owner, ye0 source) {
        super();
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final long a() {
        return source.b();
    }

    @Override
    public final hz4 b() {
        return owner;
    }

    @Override
    public final void d(xc0 sink) {
        sink.o0(source);
    }
}
