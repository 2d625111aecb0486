/*
 * BaseDelegate subclass adding no members; it only forwards its scope to the superclass
 * constructor.
 */
package unnamed;

public final class ScopedDelegate extends BaseDelegate {
    public ScopedDelegate(DelegateScope scope) {
        super(scope);
    }
}
