package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;

/**
 * scale starts at 0 until assigned; the fragment never changes.
 */
public final class MagicBallHolder {
    public float scale;
    public final MagicBallFragment fragment;

    public MagicBallHolder(MagicBallFragment magicBallFragment) {
        this.fragment = magicBallFragment;
    }
}
