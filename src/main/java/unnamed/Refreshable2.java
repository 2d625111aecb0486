package unnamed;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public interface Refreshable2 {
    Repository getState();

    void setLoadState(int i);

    default void launchRefresh() {
        // Casts this to LifecycleView, so implementers must also be a LifecycleView.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(((LifecycleView) this).getViewOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(this, null, (byte) 17));
    }
}
