package unnamed;

import com.tellenex.numerology2.ui.fragment.tarot.TarotFragment;

public final class TarotCardSelectedListener extends PageChangeListener {
    public final TarotFragment fragment;
    public final int tabIndex;

    public TarotCardSelectedListener(final TarotFragment fragment, final int index) {
        this.fragment = fragment;
        this.tabIndex = index;
    }

    @Override
    public final void onPageSelected(final int i) {
        FlipSpec spec = TarotFragment.flipSpec;
        this.fragment.flipBack(this.tabIndex);
        // This listener fires only once. On the first page selection it flips tabIndex back and
        // then unregisters itself. The selected page i is ignored.
        this.fragment.getBinding2().pager.removeListener(this);
    }
}
