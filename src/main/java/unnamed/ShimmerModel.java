package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.tellenex.numerology2.R;

/**
 * A loading placeholder card of the alternative horoscopes' pager (DelegateFunction 0 adds 13
 * while the list is empty): the shimmering vh_shimmer_alternative_horoscopes layout, as a full
 * page (the pager's pages fill it).
 */
public final class ShimmerModel extends EpoxyModel<View> {

    @Override
    protected int getDefaultLayout() {
        return R.layout.vh_shimmer_alternative_horoscopes;
    }

    @Override
    public View buildView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getDefaultLayout(), parent, false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
