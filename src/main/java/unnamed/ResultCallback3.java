/*
 * Callback that receives a result object paired with its accessibility key.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(AccessibilityKey accessibilityKey, Object result);
}
