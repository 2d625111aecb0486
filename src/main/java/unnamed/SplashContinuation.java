/*
 * Holds the suspended state of the splash fragment's openHomeAndHandleIntent call. When resumed,
 * it stores the result, sets the sign bit of its label, and calls that method again with a zero
 * first argument and itself as the continuation.
 */
package unnamed;

import com.tellenex.numerology2.ui.fragment.SplashFragment;

public final class SplashContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SplashFragment fragment;

    public SplashContinuation(SplashFragment splashFragment, Continuation2 continuation) {
        super(continuation);
        this.fragment = splashFragment;
    }

    @Override // unnamed.Continuation2
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        DelegatedProperty[] delegatedProperties = SplashFragment.bindingProperties5;
        return fragment.openHomeAndHandleIntent(0L, this);
    }
}
