package unnamed;

import android.animation.ObjectAnimator;

import com.tellenex.core.databinding.CompLoadingBinding;
import com.tellenex.core.view.custom.CompatibilityLoadingView;

import kotlin.jvm.functions.Function0;

/**
 * The loading view's lazy animators, by kind: each group's first figure turns fast (rotateShort), its
 * second slowly (rotateLong). 0/1 the gay pair, 2/3 the lesbian pair, 4/5 the mixed pair.
 */
public final class LoadingAnimatorFactory implements Function0<ObjectAnimator> {
    private final CompatibilityLoadingView view;
    private final byte kind;

    public LoadingAnimatorFactory(CompatibilityLoadingView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public ObjectAnimator invoke() {
        CompLoadingBinding binding = view.getBinding();
        switch (kind) {
            case 0:
                return view.rotateShort(binding.firstImage);
            case 1:
                return view.rotateLong(binding.secondImage);
            case 2:
                return view.rotateShort(binding.firstLesbianImage);
            case 3:
                return view.rotateLong(binding.secondLesbianImage);
            case 4:
                return view.rotateShort(binding.firstNormalImage);
            default:
                return view.rotateLong(binding.secondNormalImage);
        }
    }
}
