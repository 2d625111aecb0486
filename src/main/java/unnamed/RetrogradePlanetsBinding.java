/*
 * Six view references, all final and set once by the constructor with no null checks, so the
 * caller must pass views already found in the inflated card.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tellenex.core.view.custom.landingPageViews.LandingRetrogradePlanetsMenuView;
import com.tellenex.core.view.custom.retroplanets.menu.RetroPlanetsMenuViewCompat;

/** The views of the landing's retrograde-planets card. */
public final class RetrogradePlanetsBinding implements ViewBinding {
    /**
     * The card's outer view; getRoot returns this same object, so the binding's root is the custom
     * landing view itself rather than a generic container.
     */
    public final LandingRetrogradePlanetsMenuView root;
    public final TextView cta;
    public final AppCompatTextView title;
    public final RetroPlanetsMenuViewCompat planetsMenu;
    public final TextView isRetro;
    public final AppCompatTextView period;

    public RetrogradePlanetsBinding(LandingRetrogradePlanetsMenuView root, TextView cta, AppCompatTextView title,
                                    RetroPlanetsMenuViewCompat planetsMenu, TextView isRetro, AppCompatTextView period) {
        this.root = root;
        this.cta = cta;
        this.title = title;
        this.planetsMenu = planetsMenu;
        this.isRetro = isRetro;
        this.period = period;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
