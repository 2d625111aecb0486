/*
 * Interface for screens that expose a Repository state and a load-state setter, with a default
 * launchRefresh that starts a coroutine in the view lifecycle scope.
 */
package unnamed;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public interface Refreshable2 {
    Repository getState();

    void setLoadState(int i);

    /**
     * Uses the view lifecycle owner, so it must be called while the fragment's view exists; the
     * coroutine is cancelled when that view is destroyed.
     */
    default void launchRefresh() {
        // Casts this to Fragment, so implementers must also be a Fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(((androidx.fragment.app.Fragment) this).getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(this, null, (byte) 17));
    }
}
