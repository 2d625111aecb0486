package unnamed;

import android.view.View;

import com.tellenex.core.model.Horoscopes;
import com.tellenex.numerology2.ui.fragment.article.ArticleFragment;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class MultiClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiClickListener(Object obj, Object obj2, byte value) {
        this.kind = value;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The types of first and second depend on kind. A mismatched pair throws ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                BindingHolder holder = (ItemViewHolder) this.first;
                ItemAdapter adapter = (ItemAdapter) this.second;
                int position = holder.adapterPosition();
                // -1 means the holder has no adapter position, and the click is ignored.
                if (position != -1) {
                    adapter.onItemClick.invoke(position);
                }
                return;
            }
            case 2: {
                HoroscopeBaseFragment fragment = (HoroscopeTabFragment) this.first;
                Horoscopes horoscopes = (Horoscopes) this.second;
                HoroscopeTabCompanion companion = HoroscopeTabFragment.Companion;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HoroscopeTask(fragment, horoscopes, null, (byte) 16));
                String zodiacSign = fragment.zodiacSign;
                // The sign is read from its second character on, e.g. "x12" gives 12. Non-numeric
                // text throws NumberFormatException, and a null sign stores 0.
                FeatureFlags.lastSign = zodiacSign != null ? Integer.parseInt(zodiacSign.substring(1)) : 0;
                return;
            }
            default: {
                ViewBindingHolder holder = (ViewBindingHolder) this.first;
                DelayedAction action = (DelayedAction) this.second;
                // The pending callback is removed before running the action, so it runs once now
                // instead of again later.
                holder.handler.removeCallbacks(action);
                action.run();
                return;
            }
        }
    }
}
