/*
 * Pairs a key with a factory; equals and hashCode use only the key, so two instances with equal
 * keys but different factories match.
 */
package unnamed;

public final class KeyedFactory {
    public final Object key;
    public final ActionFunction factory;
    public KeyedFactory(Object obj, ActionFunction factory) {
        this.key = obj;
        this.factory = factory;
    }
    /**
     * The key must be non-null, because both equals and hashCode call methods on it.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || KeyedFactory.class != obj.getClass() || !this.key.equals(((KeyedFactory) obj).key)) {
                return false;
            }
            return true;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
