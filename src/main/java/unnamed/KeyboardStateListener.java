/*
 * A callback interface that reports a single integer value whenever it changes.
 */
package unnamed;

public interface KeyboardStateListener{

    void onValueChanged(int value);

}
