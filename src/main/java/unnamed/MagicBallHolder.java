package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.MagicBallFragment;

/**
 * amplitude (the smoothed microphone level) starts at 0 until assigned; the fragment never
 * changes.
 */
public final class MagicBallHolder {
    public float amplitude;
    public final MagicBallFragment fragment;

    public MagicBallHolder(MagicBallFragment magicBallFragment) {
        this.fragment = magicBallFragment;
    }
}
