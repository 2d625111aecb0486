/*
 * Holds the EditText only weakly; execute() posts this object to the view's handler, and run()
 * then asks InputMethodUtils to show the soft keyboard implicitly.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRefresher extends Action implements Runnable {

  public final WeakReference<EditText> viewRef;

  public EditTextRefresher(EditText view) {
    viewRef = new WeakReference<>(view);
  }

  @Override
  public final void execute() {
    EditText view = viewRef.get();
    // Nothing is posted if the view has been collected or has no handler.
    if (view != null) {
      Handler handler = view.getHandler();
      if (handler != null) {
        handler.post(this);
      }
    }
  }

  @Override
  public final void run() {
    EditText view = viewRef.get();
    InputMethodUtils.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }
}
