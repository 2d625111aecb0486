/*
 * Inflates the description layout and shows the text passed in its arguments; when there is no
 * text, it shows an empty page.
 */
package e.n.a.l.d.d;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tellenex.numerology2.R;

/** A chosen name's description page (argument DESCRIPTION). */
public class DescriptionFragment extends Fragment {

    /**
     * The argument key under which the description text is passed in.
     */
    public static final String DESCRIPTION = "com.tellenex.numerology2.view.fragment.selectname.DESCRIPTION";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_legacy_name_description, container, false);
        // Missing arguments, or a missing or null DESCRIPTION entry, both leave text null, and the
        // view then shows "".
        String text = getArguments() == null ? null : getArguments().getString(DESCRIPTION);
        ((TextView) view.findViewById(R.id.name_description_text)).setText(text == null ? "" : text);
        return view;
    }
}
