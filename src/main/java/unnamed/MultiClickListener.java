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
                new ContentSectionRouter(fragment, LifecycleOwnerKt.getLifecycleScope(fragment)).openSectionByType(horoscopes);
                String zodiacSign = fragment.getTag();
                // The tab's position is read from its pager tag ("f" + position) from the second
                // character on, e.g. "f3" gives 3; a null tag stores 0. The daily horoscopes open on it.
                DailyHoroscopeState.selectedPage = zodiacSign != null ? Integer.parseInt(zodiacSign.substring(1)) : 0;
                return;
            }
        }
    }
}
