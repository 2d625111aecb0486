/*
 * Shows a chosen name on its own page: onCreateView inflates the description layout and sets its
 * text to the name of the NameSelection stored under the NAME argument.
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
import com.tellenex.numerology2.model.NameSelection;

/** A chosen name's own page (argument NAME, the NameSelection). */
public class NameDetailFragment extends Fragment {

    public static final String NAME = "com.tellenex.numerology2.selectname.holy.NAME";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_legacy_name_description, container, false);
        // Null when the fragment has no arguments or none under NAME; the text is then set to an
        // empty string.
        NameSelection name = getArguments() == null ? null : getArguments().getParcelable(NAME);
        ((TextView) view.findViewById(R.id.name_description_text)).setText(name == null ? "" : name.getName());
        return view;
    }
}
