package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import com.tellenex.core.model.ContentSection;
import com.tellenex.core.model.DashboardItemModel;

import kotlin.Unit;

/**
 * A click on a card of the horoscopes dashboard (kind 15, DispatchAdapter 8): opens the card's
 * section through the section router (its screen and access rule), as the other dashboards' cards
 * do. A card without a section (a title or a space) opens nothing.
 */
public final class FragmentClickAction implements ActionFunction {
    private final DashboardItemModel item;
    private final HoroscopesDashboardFragment fragment;
    private final byte kind;

    public FragmentClickAction(DashboardItemModel item, HoroscopesDashboardFragment fragment, byte kind) {
        this.item = item;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 15) {
            throw new IllegalArgumentException("no card click of kind " + kind);
        }
        ContentSection section = item.getContentSection();
        if (section != null) {
            new ContentSectionRouter(fragment, LifecycleOwnerKt.getLifecycleScope(fragment)).openSectionByType(section);
        }
        return Unit.INSTANCE;
    }
}
