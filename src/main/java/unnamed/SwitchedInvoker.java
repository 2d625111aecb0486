/*
 * Deferred no-argument action whose behavior is picked by kind; only kind 0 is handled, and any
 * other kind throws IllegalArgumentException. For kind 0 the first argument is a horoscope item
 * and the second is the fragment. The item's type becomes an AlternativeHoroscopeType by name and
 * is put in a Bundle, and a ContentSectionRouter built from the fragment and its lifecycle scope
 * opens the content section. The fragment's position is then set from the integer argument and its
 * horoscope list is emptied.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;

import com.tellenex.chats.model.SystemMessageType;
import com.tellenex.core.model.AlternativeHoro;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesContentFragment;
import com.tellenex.numerology2.ui.fragment.dashboardPage.AlternativeHoroscopesFragment;
import com.tellenex.numerology2.ui.fragment.settings.ChooseUserFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.tellenex.core.model.AlternativeHoroscopeModel;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SwitchedInvoker implements ActionFunction {
    public final byte kind;

    public final Object firstArg;
    public final int intArg;
    public final Object secondArg;

    /**
     * The two constructors differ only in parameter order and set the same fields.
     */
    public SwitchedInvoker(Object firstArg, int intArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    public SwitchedInvoker(Object firstArg, Object secondArg, int intArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int intArg = this.intArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                AlternativeHoroscopeModel horoscopeItem = (AlternativeHoroscopeModel) firstArg;
                AlternativeHoroscopesFragment alternativeHoroscopesFragment = (AlternativeHoroscopesFragment) secondArg;
                AlternativeHoroscopesContentFragment.Companion companion = AlternativeHoroscopesContentFragment.Companion;
                // valueOf matches by constant name and throws IllegalArgumentException if the
                // item's type name has no match in AlternativeHoroscopeType.
                AlternativeHoroscopeType alternativeHoroscopeType = AlternativeHoroscopeType.valueOf(horoscopeItem.getType().name());
                companion.getClass();
                Bundle bundle = new Bundle();
                // The type is stored under the key "ah_type", and the bundle is handed to the
                // router through a BundleCallback.
                bundle.putSerializable("ah_type", alternativeHoroscopeType);
                RetroPlanetLogger.INSTANCE.getClass();
                ContentSectionRouter.openSectionWithDefaults(new ContentSectionRouter(alternativeHoroscopesFragment, LifecycleOwnerKt.getLifecycleScope(alternativeHoroscopesFragment)),
                         new AlternativeHoro(alternativeHoroscopeType),
                         HoroscopeScreenType.ALTERNATIVE_HOROSCOPE_CONTENT,
                         ContentAccess.HORO_ALTERNATIVE,
                         new BundleCallback(bundle, (byte) 1), 16);
                // These fields are updated only after the section has been opened.
                alternativeHoroscopesFragment.currentPosition = intArg;
                alternativeHoroscopesFragment.alternativeHoroscopes = EmptyList.INSTANCE;
                return unit;

            default:
                throw new IllegalArgumentException("no action of kind " + kind);
        }
    }
}
