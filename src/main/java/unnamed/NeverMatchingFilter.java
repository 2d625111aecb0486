/*
 * A filter whose matches returns false for every result, so it rejects everything; toString
 * returns the name given at construction.
 */
package unnamed;

public final class NeverMatchingFilter implements MatchFilter {
    public final String name;

    public NeverMatchingFilter(String name) {
        this.name = name;
    }

    @Override
    public final boolean matches(MatchResult result) {
        return false;
    }

    @Override
    public final String toString() {
        return name;
    }
}
