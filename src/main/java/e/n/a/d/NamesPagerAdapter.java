package e.n.a.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The name pages of a chosen name's screen. */
public class NamesPagerAdapter extends DescriptionPagerAdapter<Fragment> {

    public NamesPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
