package unnamed;

import android.widget.PopupWindow;

import com.tellenex.core.view.custom.DropDownMenuView;

/** Tells a drop-down menu's listener that its list has closed. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final DropDownMenuView view;

    public DismissListener(DropDownMenuView view) {
        this.view = view;
    }

    @Override
    public void onDismiss() {
        view.getShownListener().invoke(false);
    }
}
