/*
 * Wraps a string resource id as a Title; two instances are equal exactly when their ids match, and
 * hashCode uses the id alone, so equals and hashCode stay consistent.
 */
package unnamed;

/** A title given as a string resource id. */
public final class ResourceTitle extends Title {
    public final int text;

    public ResourceTitle(int text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ResourceTitle && text == ((ResourceTitle) other).text);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(text);
    }

    @Override
    public String toString() {
        return "ResourceTitle(text=" + text + ")";
    }
}
