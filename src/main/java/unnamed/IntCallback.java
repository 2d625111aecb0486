/*
 * Abstract callback that hands one int to a subclass per event.
 */
package unnamed;

public abstract class IntCallback {

    public abstract void onEvent(int widthDp);
}
