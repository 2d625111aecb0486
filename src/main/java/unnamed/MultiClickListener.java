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
            case 2: {
                HoroscopeTabFragment fragment = (HoroscopeTabFragment) this.first;
                Horoscopes horoscopes = (Horoscopes) this.second;
                HoroscopeTabFragment.Companion companion = HoroscopeTabFragment.Companion;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HoroscopeTask(fragment, horoscopes, null, (byte) 16));
                String zodiacSign = fragment.zodiacSign;
                // The sign is read from its second character on, e.g. "x12" gives 12. Non-numeric
                // text throws NumberFormatException, and a null sign stores 0.
                FeatureFlags.lastSign = zodiacSign != null ? Integer.parseInt(zodiacSign.substring(1)) : 0;
                return;
            }
        }
    }
}
