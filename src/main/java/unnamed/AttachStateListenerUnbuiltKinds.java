package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.tellenex.core.view.custom.SpaceBackgroundView;
import androidx.lifecycle.Lifecycle;

/**
 * Parts of unnamed/AttachStateListener that nothing constructs, moved unchanged: the (BindingSource, ViewHost)
 * constructor with its kind-0 attach (a slide animation on the host's binding; ViewHost/HostBinding/BindingSource/
 * SlideAnimator exist nowhere) and the detach default of kinds above 2 (a CacheStore clear). MainActivity.kt's
 * AttachStateListener(LayersDetach(...), 0) / (DetachAction(11), 0) is another shape (an (Object, Int) constructor
 * running a detach action): the Kotlin owner's. SpaceBackgroundView's kind 1 stays. OUT of the build (jwall2).
 */
public class AttachStateListenerUnbuiltKinds {
    public final byte kind;
    public final Object target;
    public final Object data;

    /**
     * Always kind 0: the attach handler casts target to ViewHost and data to BindingSource.
     */
    public AttachStateListenerUnbuiltKinds(BindingSource data, ViewHost target) {
        this.kind = (byte) 0;
        this.data = data;
        this.target = target;
    }

    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0: {
                ViewHost viewHost = (ViewHost) this.target;
                HostBinding binding = viewHost.binding;
                viewHost.host();
                // The binding root must already have a ViewGroup parent when the view attaches, or
                // this cast fails.
                SlideAnimator.create((ViewGroup) binding.root.getParent(), ((BindingSource) this.data).kind).start();
                return;
            }
        }
    }

    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            // Kinds 0 to 2 do nothing on detach; any other kind unregisters itself and clears the
            // CacheStore held in data.
            default:
                ((View) this.target).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
                ((CacheStore) this.data).clear();
                break;
        }
    }
}
