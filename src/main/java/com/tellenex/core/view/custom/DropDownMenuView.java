/*
 * A horizontal layout that shows its text items in a popup list anchored below itself, and shows
 * the chosen item's text in a child TextView. The constructor reads resource ids, the items and an
 * initial selection from XML attributes, and installs an ItemClickListener as the click handler.
 * The popup and its RecyclerView are built lazily on the first toggle, and building them calls
 * setAdapter again, so an adapter must be attached before then or Checks.fail runs. setAdapter and
 * setItems both copy the items array into the adapter's list and re-apply the selection, which
 * uses -1 for none.
 */
package com.tellenex.core.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellenex.numerology2.R;

import java.util.ArrayList;

import unnamed.Checks;
import unnamed.DefaultPositionFunction;
import unnamed.DismissListener;
import unnamed.DispatchFunction;
import unnamed.DropDownAdapter;
import unnamed.ItemClickListener;
import unnamed.MultiLambda;
import unnamed.ResourceIds;
import unnamed.TwoArgFunction;
import unnamed.ValueFunction;
import kotlin.collections.CollectionsKt;

public final class DropDownMenuView extends LinearLayout {

    /**
     * Each resource id field uses -1 for an attribute left unset in XML; the getters below turn -1
     * into null or into a Checks.fail call.
     */
    public int imageViewRes = -1;

    public int textViewRes = -1;

    public int dropdownLayoutRes = -1;

    /**
     * An index into items; getSelectedItem maps -1 to null so callers can skip re-applying a
     * selection.
     */
    public int selectedItem = -1;

    /**
     * Called with true each time togglePopup shows the popup; dismissal does not go through it.
     */
    public ValueFunction shownListener = new DispatchFunction((byte) 10);

    /**
     * Stays null until getPopup inflates the list, so setAdapter only attaches to it once it
     * exists.
     */
    public RecyclerView recyclerView;

    public PopupWindow popup;

    public DropDownAdapter adapter;

    public CharSequence[] items;

    public TwoArgFunction onClickItemPosition = new DefaultPositionFunction((byte) 16);

    public static final int defaultIndex = 0;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Values are read by position in the styleable array: 2 is the row layout, 1 the text view
        // id, 0 the image view id, 3 the item texts and 5 the initial selection, which defaults to
        // the current -1.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenuView, 0, 0);
        dropdownLayoutRes = a.getResourceId(2, -1);
        textViewRes = a.getResourceId(1, -1);
        imageViewRes = a.getResourceId(0, -1);
        items = a.getTextArray(3);
        selectedItem = a.getInteger(5, selectedItem);
        a.recycle();
        setOnClickListener(new ItemClickListener(this, (byte) 4));
    }

    /**
     * Returns the attached adapter, or calls Checks.fail; the null return is reached only if that
     * call returns.
     */
    private DropDownAdapter getAdapter() {
        if (adapter != null) {
            return adapter;
        } else {
            Checks.fail("No adapter attached");
            return null;
        }
    }

    private int getDropdownLayoutRes() {
        // Boxing lets the -1 sentinel become null, so one null check decides between the id and
        // the failure message that names the XML attribute.
        Integer res = dropdownLayoutRes;
        if (res.intValue() == -1) res = null;
        if (res != null) {
            return res.intValue();
        } else {
            Checks.fail("xml attribute `drop_down_layout` is not set");
            return 0;
        }
    }

    /**
     * The popup is built once and cached, so its width is the view's width at the first toggle and
     * is not updated on later size changes.
     */
    private PopupWindow getPopup() {
        if (popup == null) {
            Drawable popupBackground = getContext().getDrawable(android.R.color.transparent);
            View recyclerViewItem = LayoutInflater.from(getContext()).inflate(R.layout.dropdow_items_layout, null);
            // The inflated root is cast directly, so the root of that layout must itself be a
            // RecyclerView.
            recyclerView = (RecyclerView) recyclerViewItem;
            // Re-running setAdapter now that recyclerView exists attaches the adapter to it and
            // reloads the items and selection.
            setAdapter(getAdapter());

            PopupWindow popup = new PopupWindow(getContext());

            popup.setWidth(getWidth());
            popup.setBackgroundDrawable(popupBackground);
            popup.setContentView(recyclerViewItem);

            // Outside-touchable plus focusable lets a touch outside the popup dismiss it, and the
            // transparent background leaves the row layouts to draw the visuals.
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);

            // The field is set before the dismiss listener is added, so later toggles reuse this
            // instance.
            this.popup = popup;
            popup.setOnDismissListener(new DismissListener(this));

            return popup;
        } else {
            return popup;
        }
    }

    private Integer getSelectedItem() {
        Integer item = selectedItem;
        return item == -1 ? null : item;
    }

    public void togglePopup() {
        PopupWindow popup = getPopup();
        if (popup.isShowing()) {
            popup.dismiss();
        } else {
            // showAsDropDown places the popup directly below this view, and the listener is told
            // only on this branch.
            popup.showAsDropDown(this);
            shownListener.invoke(true);
        }

    }

    /**
     * Unlike getTextView, an unset attribute returns null here, while an id that is set but not
     * found among the children fails.
     */
    public ImageView getImageView() {
        int res = imageViewRes;
        if (res != -1) {
            View view = findViewById(res);
            if (view != null) {
                return (ImageView) view;
            } else {
                Checks.fail("image view is not found");
                return null;
            }
        } else {
            return null;
        }
    }

    public TwoArgFunction getOnClickItemPosition() {
        return onClickItemPosition;
    }

    public ValueFunction getShownListener() {
        return shownListener;
    }

    /**
     * The attribute is required, and the id must point to a TextView, because the found view is
     * cast without a check.
     */
    public TextView getTextView() {
        Integer res = textViewRes;
        if (res.intValue() == -1) res = null;
        if (res != null) {
            View view = findViewById(res.intValue());
            if (view != null) {
                return (TextView) view;
            } else {
                Checks.fail("text view is not found");
                return null;
            }
        } else {
            Checks.fail("xml attribute `attach_text_view` is not set");
            return null;
        }
    }

    /**
     * Passing null only detaches the list. A non-null adapter gets the row layout, which fails if
     * drop_down_layout is unset, a click listener bound to this view, and a copy of the items. For
     * example, with items {"A","B","C"} and selectedItem 1, the text view then shows "B".
     */
    public void setAdapter(DropDownAdapter adapter) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) recyclerView.setAdapter(adapter);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.layoutRes = getDropdownLayoutRes();
            adapter.clickListener = new MultiLambda(this, (byte) 3);
            CharSequence[] items = this.items;
            if (items != null) {
                ArrayList adapterItems = adapter.items;
                adapterItems.clear();
                CollectionsKt.addAll(adapterItems, items);
                adapter.notifyDataSetChanged();
                Number number = getSelectedItem();
                if (number != null) {
                    setSelectedItem(number.intValue());
                }
            }
        }
    }

    /**
     * Items are stored even without an adapter, so a later setAdapter picks them up. The previous
     * selection index is re-applied when it still fits the new array, and cleared otherwise.
     */
    public void setItems(CharSequence[] items) {
        this.items = items;
        DropDownAdapter adapter = this.adapter;
        if (adapter != null) {
            ArrayList adapterItems = adapter.items;
            adapterItems.clear();
            CollectionsKt.addAll(adapterItems, items);
            adapter.notifyDataSetChanged();
            Number number = getSelectedItem();
            // With a stored selection of 3 and a new array of length 2, the index is cleared to -1
            // and the text view is left as it was. With a selection of 1, the text view shows the
            // new items[1].
            if (number != null && number.intValue() >= items.length) {
                selectedItem = -1;
            } else if (number != null) {
                setSelectedItem(number.intValue());
            }
        }

    }

    public void setOnClickItemPosition(TwoArgFunction onClickItemPosition) {
        this.onClickItemPosition = onClickItemPosition;
    }

    /**
     * When items is non-null, position must be a valid index into it, because the array is indexed
     * directly. The text view attribute must be set, since getTextView fails otherwise.
     */
    public void setSelectedItem(int position) {
        selectedItem = position;
        TextView textView = getTextView();
        CharSequence[] items = this.items;
        textView.setText(items != null ? items[position] : null);
    }

    public void setShownListener(ValueFunction shownListener) {
        this.shownListener = shownListener;
    }
}
