/*
 * Abstract base that fixes an int priority for subclasses at construction.
 */
package unnamed;

public abstract class PriorityHolder {
    public final int priority;

    public PriorityHolder(int i) {
        this.priority = i;
    }
}
