/*
 * Activity base whose key handling first offers each event, with the window's decor view, to nm8.e
 * and stops when that returns true. Otherwise plain key events go to FeatureFlag.dispatch, which
 * receives this activity twice, while shortcut events fall to the platform handler. f calls the
 * platform dispatchKeyEvent directly, skipping this override.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements il4, gb4 {
    public final kl4 lifecycleRegistry = new kl4(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // getClass on the event and the decor view only null-checks them, throwing
        // NullPointerException before any dispatch.
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        if (nm8.e(decorView, keyEvent)) {
            return true;
        }
        return FeatureFlag.dispatch(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        return nm8.e(decorView, keyEvent) ? true : super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public final boolean f(KeyEvent keyEvent) {
        keyEvent.getClass();
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int value = ActivityConfig.VALUE;
        ActivityInit.setup(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        lifecycleRegistry.g(uk4.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
