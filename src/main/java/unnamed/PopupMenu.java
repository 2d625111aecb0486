package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.tellenex.core.databinding.ItemPopupBinding;

/**
 * An options popup menu: one item_popup row per option (icon and title, the title in the option's
 * tint colour when it has one) in a PopupWindow anchored to a view. Tapping a row closes the menu
 * and runs the option's action.
 */
public final class PopupMenu {
    public final PopupMenuOption[] options;
    public final PopupGravity gravity;

    public PopupMenu(PopupMenuOption[] options, PopupGravity gravity) {
        this.options = options;
        this.gravity = gravity;
    }

    public void show(Context context, View anchor) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        PopupWindow window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setElevation(8f * context.getResources().getDisplayMetrics().density);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (PopupMenuOption option : options) {
            ItemPopupBinding row = ItemPopupBinding.inflate(inflater, list, true);
            row.itemIcon.setImageResource(option.iconRes);
            if (option.title instanceof ResourceTitle) {
                row.itemTitle.setText(((ResourceTitle) option.title).text);
            } else if (option.title instanceof TextTitle) {
                row.itemTitle.setText(((TextTitle) option.title).text);
            }
            if (option.tint != null) {
                row.itemTitle.setTextColor(ContextCompat.getColor(context, option.tint));
            }
            row.getRoot().setOnClickListener(v -> {
                window.dismiss();
                option.clickAction.invoke();
            });
        }
        if (gravity.gravity == Gravity.TOP) {
            // Above the anchor: shifted up by the anchor's and the menu's own height.
            list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            window.showAsDropDown(anchor, 0, -(anchor.getHeight() + list.getMeasuredHeight()), Gravity.END);
        } else {
            window.showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }
}
