/*
 * A zc4 with a mutable q74 target; getType always returns one static ad4 built from this class.
 */
package unnamed;

public final class TypedHolder implements zc4 {

    public static final ad4 type = new ad4(sm6.a.b(TypedHolder.class));
    public q74 target;

    @Override
    public final ad4 getType() {
        return type;
    }
}
