package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Stand-in for baoyz SwipeMenuListView (not served here): a ListView that keeps the menu creator
 * and the menu item listener. Rows show no swipe menu; performMenuItemClick runs the listener as a
 * swipe tap would.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /** Builds the row's menu with the creator and reports a tap on its item index. */
    public boolean performMenuItemClick(int position, int index) {
        SwipeMenu menu = new SwipeMenu(getContext());
        if (menuCreator != null) {
            menuCreator.create(menu);
        }
        return onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(position, menu, index);
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
