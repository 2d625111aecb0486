/*
 * Callbacks for lifecycle steps (start, stop, finish, reset) and for changes to scale, matrix,
 * indexed values and enabled state.
 */
package unnamed;

public interface ValueListener {
    void onEnabledChanged(boolean isEnabled);

    void onMatrixChanged(float[] floatArray);

    void onReset();

    void onScale(float scale);

    void onStart();

    void onStop();

    void onValueChanged(int index, float value);

    void onFinish();
}
