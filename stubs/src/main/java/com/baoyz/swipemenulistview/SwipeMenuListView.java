package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for com.baoyz:swipemenulistview (not served here): a ListView whose rows can be swiped
 * to the left to uncover the buttons that the menu creator puts behind each row; a tap on a button
 * goes to the menu-item listener. Only the members the app calls.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;
    private float downX;
    private SwipeRow touchedRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                touchedRow = child instanceof SwipeRow ? (SwipeRow) child : null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedRow != null && Math.abs(ev.getX() - downX) > 20) {
                    touchedRow.drag(ev.getX() - downX);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchedRow != null && Math.abs(ev.getX() - downX) > 20) {
                    touchedRow.settle();
                    touchedRow = null;
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** One row: the menu buttons at the right, the adapter's view on top of them. */
    private final class SwipeRow extends FrameLayout {
        final LinearLayout menuView;
        View content;
        int position;
        float start;

        SwipeRow(Context context, SwipeMenu menu) {
            super(context);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItem(i);
                View button;
                if (item.getIcon() != null) {
                    ImageView image = new ImageView(context);
                    image.setImageDrawable(item.getIcon());
                    image.setScaleType(ImageView.ScaleType.CENTER);
                    button = image;
                } else {
                    TextView text = new TextView(context);
                    text.setText(item.getTitle());
                    text.setGravity(Gravity.CENTER);
                    button = text;
                }
                button.setBackground(item.getBackground());
                final int index = i;
                // A tap on a button closes the row at once, with no slide, when there is no
                // listener or the listener returns false; the library's SwipeMenuListView slides
                // the menu shut instead.
                button.setOnClickListener(v -> {
                    if (menuItemClickListener == null
                            || !menuItemClickListener.onMenuItemClick(position, menu, index)) {
                        close();
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }

        void setContent(View view) {
            if (content != view) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                addView(view);
            }
        }

        void drag(float dx) {
            if (content != null) {
                content.setTranslationX(Math.max(-menuView.getWidth(), Math.min(0f, start + dx)));
            }
        }

        void settle() {
            if (content == null) {
                return;
            }
            boolean open = -content.getTranslationX() > menuView.getWidth() / 2f;
            start = open ? -menuView.getWidth() : 0f;
            content.animate().translationX(start).setDuration(150).start();
        }

        void close() {
            start = 0f;
            if (content != null) {
                content.setTranslationX(0f);
            }
        }
    }

    private final class MenuAdapter implements ListAdapter {
        private final ListAdapter wrapped;

        MenuAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row;
            if (convertView instanceof SwipeRow) {
                row = (SwipeRow) convertView;
                row.close();
                row.setContent(wrapped.getView(position, row.content, parent));
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                row = new SwipeRow(getContext(), menu);
                row.setContent(wrapped.getView(position, null, parent));
            }
            row.position = position;
            return row;
        }

        @Override public boolean areAllItemsEnabled() { return wrapped.areAllItemsEnabled(); }
        @Override public boolean isEnabled(int position) { return wrapped.isEnabled(position); }
        @Override public void registerDataSetObserver(DataSetObserver observer) { wrapped.registerDataSetObserver(observer); }
        @Override public void unregisterDataSetObserver(DataSetObserver observer) { wrapped.unregisterDataSetObserver(observer); }
        @Override public int getCount() { return wrapped.getCount(); }
        @Override public Object getItem(int position) { return wrapped.getItem(position); }
        @Override public long getItemId(int position) { return wrapped.getItemId(position); }
        @Override public boolean hasStableIds() { return wrapped.hasStableIds(); }
        /**
         * Every row reports view type 0 here, and the wrapped adapter's own types are ignored, so
         * a recycled row may hold a view of another type; the library passes these two calls on to
         * the wrapped adapter.
         */
        @Override public int getItemViewType(int position) { return 0; }
        @Override public int getViewTypeCount() { return 1; }
        @Override public boolean isEmpty() { return wrapped.isEmpty(); }
    }
}
