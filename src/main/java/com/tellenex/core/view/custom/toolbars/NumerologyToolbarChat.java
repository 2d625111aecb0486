/*
 * A chat toolbar that inflates item_toolbar_chat into itself and checks for the avatar, back
 * button, notch inset space and title. It exposes setters for the avatar, back action, title,
 * unread counter and connection status. Once the required views are found, the
 * NumerologyToolbarIcon attributes are passed with a Callback to ViewClicks.withAttributes. The
 * counter and status views are looked up by ID on each call rather than kept in the binding.
 */
package com.tellenex.core.view.custom.toolbars;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tellenex.numerology2.R;

import unnamed.ActionFunction;
import unnamed.AddUserDialogBinding;
import unnamed.Callback;
import unnamed.CommentClickListener;
import unnamed.ErrorReporter;
import unnamed.ResourceIds;
import unnamed.ToolbarNotchLayout;
import unnamed.ViewClicks;
import androidx.viewbinding.ViewBindings;

public final class NumerologyToolbarChat extends  ToolbarNotchLayout {
    public static final int INITIAL_VALUE = 0;
    public NumerologyToolbarChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_toolbar_chat, this);

        int id;
        SimpleDraweeView binding_avatar;
        id = R.id.avatar;
        binding_avatar = (SimpleDraweeView) ViewBindings.findChildViewById(this, R.id.avatar);
        if (binding_avatar != null) {
            ImageView binding_btnBack;
            id = R.id.btn_back;
            binding_btnBack = (ImageView) ViewBindings.findChildViewById(this, R.id.btn_back);
            if (binding_btnBack != null) {
                TextView binding_toolbarTitle;
                View view2;
                id = R.id.toolbar_notch_inset_space;
                view2 = ViewBindings.findChildViewById(this, R.id.toolbar_notch_inset_space);
                if (view2 != null) {
                    id = R.id.toolbarTitle;
                    binding_toolbarTitle = (TextView) ViewBindings.findChildViewById(this, R.id.toolbarTitle);
                    if (binding_toolbarTitle != null) {
                        // The methods below use line as the avatar SimpleDraweeView, lineSecond as
                        // an ImageView, and cancelButton as the title TextView.
                        this.binding = new AddUserDialogBinding(this, binding_avatar, binding_btnBack, view2, binding_toolbarTitle);
                        Callback callback = new Callback(this, (byte) 23);
                        ViewClicks.withAttributes(this, attrs, R.styleable.NumerologyToolbarIcon, 0, callback);

                        return;
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(id)));
        throw null;
    }


    public final AddUserDialogBinding binding;

    /**
     * A valid URL makes the avatar visible and loads it. Any other string, such as "avatar.png",
     * shows the bundled app_icon and leaves visibility unchanged. In both cases the action is
     * wrapped in a CommentClickListener and set as the avatar's click action.
     */
    public final void setAvatar(String avatarUrl, ActionFunction action) {
        if (URLUtil.isValidUrl(avatarUrl)) {
            ((SimpleDraweeView)this.binding.line).setVisibility(View.VISIBLE);
            ((SimpleDraweeView)this.binding.line).setImageURI(avatarUrl);
        } else {
            ((SimpleDraweeView)this.binding.line).setActualImageResource(R.drawable.app_icon);
        }

        ViewClicks.setClickAction((SimpleDraweeView)this.binding.line, new CommentClickListener(action, (byte)13));
    }

    /** The expert chat's avatar, without a click action of its own: as above. */
    public final void setAvatar(String avatarUrl) {
        // Makes the same image choice as the two-argument overload, but sets no click action.
        if (URLUtil.isValidUrl(avatarUrl)) {
            ((SimpleDraweeView)this.binding.line).setVisibility(View.VISIBLE);
            ((SimpleDraweeView)this.binding.line).setImageURI(avatarUrl);
        } else {
            ((SimpleDraweeView)this.binding.line).setActualImageResource(R.drawable.app_icon);
        }
    }

    public final void setBackAction(View.OnClickListener action) {
        // A null listener throws NullPointerException here.
        action.getClass();
        ViewClicks.setClickListener((View)((ImageView)this.binding.lineSecond), action);
    }


    /**
     * A hidden view is INVISIBLE, so it keeps its space and nothing beside it shifts.
     */
    public final void setMenuIconVisibility(boolean isVisible) {
        ((ImageView)this.binding.lineSecond).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setToolbarTitle(String textId) {
        // Null check; the int overload below needs none because a resource ID cannot be null.
        textId.getClass();
        ((TextView)this.binding.cancelButton).setText((CharSequence)textId);
    }


    public final void setToolbarTitle(int textId) {
        ((TextView)this.binding.cancelButton).setText(textId);
    }

    /** The unread messages of the other chats beside the back button; none (0) hides it. */
    public final void setCounter(int count) {
        // Example: 3 shows "3" and makes the view visible. A count of 0 or below still sets the
        // text, then hides the view with GONE, which frees its space.
        TextView counter = findViewById(R.id.toolbarCounter);
        counter.setText(String.valueOf(count));
        counter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** The connection under the title: online, or no internet connection. */
    public final void setStatus(boolean online) {
        TextView status = findViewById(R.id.toolbarStatus);
        status.setText(online ? R.string.expert_online : R.string.get_internet_connection_error);
        // When offline, the text takes the title's current color; when online, it uses
        // color_online.
        status.setTextColor(online ? getContext().getColor(R.color.color_online) : ((TextView) this.binding.cancelButton).getCurrentTextColor());
    }

    public NumerologyToolbarChat(Context context) {
        this(context, null);
    }

}
