/*
 * Pairs a label with a role function and a mutable announced flag; all constructors end in the
 * (label, role) one, with NodeComparator.DEFAULT as the fallback role.
 */
package unnamed;

public final class AccessibilityKey {
    public final String label;
    public final TwoArgFunction role;
    public boolean announced;

    public AccessibilityKey(String label, boolean announced, TwoArgFunction role) {
        this(label, role);
        this.announced = announced;
    }

    /**
     * The int is never read; this overload differs only by setting announced to true.
     */
    public AccessibilityKey(String label, int ignored) {
        this(label);
        this.announced = true;
    }

    public AccessibilityKey(String label) {
        this(label, NodeComparator.DEFAULT);
    }

    public AccessibilityKey(String label, TwoArgFunction role) {
        this.label = label;
        this.role = role;
    }

    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }
}
