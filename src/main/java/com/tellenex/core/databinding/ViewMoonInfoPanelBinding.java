/*
 * Binds a moon info panel layout to its title and subtitle TextViews, which bind looks up under
 * the root and exposes as public final fields.
 */
package com.tellenex.core.databinding;

import com.tellenex.core.R;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewMoonInfoPanelBinding implements ViewBinding {
    public final View rootView;
    public final TextView subtitle;
    public final TextView title;

    public ViewMoonInfoPanelBinding(View rootView, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Looks up the subtitle before the title, so if both are absent the exception names
     * moon_info_subtitle; if only the title is missing, id has already moved on and the message
     * names moon_info_title.
     */
    public static ViewMoonInfoPanelBinding bind(View rootView) {
        int id = R.id.moon_info_subtitle;
        TextView subtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = R.id.moon_info_title;
            TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new ViewMoonInfoPanelBinding(rootView, subtitle, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
