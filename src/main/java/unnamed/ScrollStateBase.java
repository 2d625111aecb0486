/*
 * Position starts at -1; createNext returns a DefaultScrollState unless overridden.
 */
package unnamed;

public abstract class ScrollStateBase {

    public int position = -1;

    public ScrollStateBase createNext() {
        return new DefaultScrollState();

    }
}
