/*
 * Callback contract for long-press, press and release, each given the affected View.
 */
package unnamed;

import android.view.View;

public interface ViewEventListener {
    void onLongPress(View view);

    void onPress(View view);

    void onRelease(View view);
}
