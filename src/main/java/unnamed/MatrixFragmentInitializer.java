/*
 * Deferred factory for a MatrixPythagorasFragment helper. Type 0 builds a ViewPagerHeightCallback
 * over the binding's resultPager, and any other type builds a FragmentCallback from the fragment's
 * animator. The fragment is read only when invoke runs, not at construction.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment;

import kotlin.jvm.functions.Function0;

public final class MatrixFragmentInitializer implements Function0 {
    public final byte type;
    public final MatrixPythagorasFragment fragment;

    public MatrixFragmentInitializer(MatrixPythagorasFragment matrixPythagorasFragment, byte type) {
        this.type = type;
        this.fragment = matrixPythagorasFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return new ViewPagerHeightCallback(this.fragment.getBinding().resultPager);
            default:
                MatrixPythagorasFragment matrixFragment = this.fragment;
                return new FragmentCallback(matrixFragment.getAnimator());
        }
    }
}
