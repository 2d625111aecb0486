package unnamed;

import android.view.View;
import com.tellenex.core.model.Horoscopes;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Kinds of the R8-merged unnamed.MultiClickListener that nothing in the app builds: 1 an item adapter's row
 * click, default a delayed action run at once. Lines moved unchanged; out of the build.
 */
final class MultiClickListenerUnbuiltKinds {
    public byte kind;
    public Object first;
    public Object second;

    Object onClick(Object argument) {
        switch (kind) {
            case 1: {
                BindingHolder holder = (ItemViewHolder) this.first;
                ItemAdapter adapter = (ItemAdapter) this.second;
                int position = holder.adapterPosition();
                // -1 means the holder has no adapter position, and the click is ignored.
                if (position != -1) {
                    adapter.onItemClick.invoke(position);
                }
                return null;
            }
            default: {
                ViewBindingHolder holder = (ViewBindingHolder) this.first;
                DelayedAction action = (DelayedAction) this.second;
                // The pending callback is removed before running the action, so it runs once now
                // instead of again later.
                holder.handler.removeCallbacks(action);
                action.run();
                return null;
            }
        }
    }
}
