package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixAlexandrovFragment;

import kotlin.jvm.functions.Function0;

/**
 * MatrixAlexandrovFragment's lazy initializers: kind 0 builds the pager height callback, any other
 * kind the callback its description pages report to, on that height callback.
 */
public final class MatrixAlexandrovInitializer implements Function0 {
    public final byte kind;
    public final MatrixAlexandrovFragment fragment;

    public MatrixAlexandrovInitializer(MatrixAlexandrovFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewPagerHeightCallback(this.fragment.getBinding().resultPager);
            default:
                return new FragmentCallback(this.fragment.getAnimator());
        }
    }
}
