/*
 * Holds the views of one child-name row: the root ConstraintLayout, three TextViews and a
 * SimpleDraweeView image. The constructor takes them in a fixed order: root, title, subtitle,
 * avatar, value.
 */
package unnamed;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import androidx.viewbinding.ViewBinding;

public final class ChildNameListItemBinding implements ViewBinding {
    /**
     * Only getRoot reads this field, and there every value gives the same result.
     */
    public final byte kind;
    public final ConstraintLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final SimpleDraweeView avatarView;

    public final TextView valueView;

    public ChildNameListItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, SimpleDraweeView simpleDraweeView, TextView textView3, byte kind) {
        this.kind = kind;
        this.root = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.avatarView = simpleDraweeView;
        this.valueView = textView3;
    }

    @Override
    public final View getRoot() {
        // Every kind, including 0, returns the same root layout.
        switch (kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
