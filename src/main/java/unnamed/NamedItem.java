/*
 * Abstract base holding a fixed label, which toString returns unchanged.
 */
package unnamed;

public abstract class NamedItem {
    public final String label;

    public NamedItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
