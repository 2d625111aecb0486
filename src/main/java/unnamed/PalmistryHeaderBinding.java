/*
 * Inflates the palmistry header layout and holds its root and two text views, looked up by id once
 * when inflate builds the binding, so callers can set the title and status lines without further
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tellenex.numerology2.R;

/** Binding for palmistry_header: the palmistry order status dialog's title and status lines. */
public final class PalmistryHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final TextView status;

    public PalmistryHeaderBinding(LinearLayout rootView, TextView title, TextView status) {
        this.rootView = rootView;
        this.title = title;
        this.status = status;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PalmistryHeaderBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left unattached and the layout file's root layout_
        // attributes are not turned into LayoutParams.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.palmistry_header, null, false);
        return new PalmistryHeaderBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.status));
    }
}
