package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ScrollIdleListener implements AbsListView.OnScrollListener {
    public final ScrollHost host;

    // Once the user starts dragging the list, the popup runnable is run at once instead of waiting for its posted callback.
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ScrollHost host = this.host;
        PopupRunnable popUpRunnable = host.popupRunnable;
        PopupWindow popUp = host.popup;
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            // Popups that need no input method are left alone while the list is dragged.
            if (popUp.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED) {
                return;
            }
            // The posted callback is removed before the direct run, so the runnable does not also
            // run later from the handler.
            if (popUp.getContentView() != null) {
                host.handler.removeCallbacks(popUpRunnable);
                popUpRunnable.run();
            }
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
