/*
 * Lazily produces one of two values for a member source, chosen by the kind byte. Kind 0 builds a
 * warning-level deprecation annotation about incomplete support. Any other kind resolves the
 * member's descriptor.
 */
package unnamed;

import java.util.List;

public final class MemberSupplier implements ActionFunction {
    public final byte kind;
    public final MemberSource source;

    public MemberSupplier(MemberSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MemberSource source = this.source;
        switch (kind) {
            case 0:
                List annotations = ListUtils.singletonOrEmpty(AnnotationFactory.createDeprecated(source.member.descriptor, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // When the singleton-or-empty helper yields no annotation, the shared EMPTY value
                // is returned instead of wrapping an empty list.
                return annotations.isEmpty() ? LuckyLogTag.EMPTY : new ListAnnotations(annotations, (byte) 0);
            default:
                return source.member.descriptor.resolve();
        }
    }
}
