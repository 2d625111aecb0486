package unnamed;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;

/**
 * Runs when the alternative horoscopes' cards are built (kind 0, DelegateFunction 0): the pager,
 * rebuilt with a new adapter, goes back to the card the screen was on (its currentPosition).
 */
public final class FragmentBuildListener implements OnModelBuildFinishedListener {
    public final AlternativeHoroscopesFragment fragment;
    public final byte kind;

    public FragmentBuildListener(AlternativeHoroscopesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onModelBuildFinished(DiffResult result) {
        if (fragment.getView() == null) {
            return;
        }
        fragment.getBinding().horoscopesERV.setCurrentItem(fragment.currentPosition, false);
    }
}
