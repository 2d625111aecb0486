package e.n.a.g;

import android.app.Activity;
import android.widget.RadioGroup;

import com.tellenex.numerology2.R;

import e.n.a.l.e.NameSortOrder;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The fold-out panel under a screen's toolbar: opens and closes its layout and tells the screen
 * (toggle, then the open fraction, 1 or 0, for its corners). Where the screen has the name-order
 * radios (select_name_display_options_radios) it keeps the chosen order and hands it over.
 */
public class ExpandablePanel {

    /**
     * The screen's side. The screens know the calls under two names each; each name hands over
     * to the other, so a screen overrides whichever it uses.
     */
    public interface ExpandableListener {
        default void updateCornerRadii(float fraction) {
            onPanelOffsetChanged(fraction);
        }

        default void onPanelOffsetChanged(float fraction) {
        }

        default void applySortOrder(NameSortOrder sortOrder) {
            onPanelEventChanged(sortOrder);
        }

        default void onPanelEventChanged(NameSortOrder sortOrder) {
        }

        default void setNameFilters(String firstName, String lastName) {
            onItemSelected(firstName, lastName);
        }

        default void onItemSelected(String firstName, String lastName) {
        }

        default void onPanelToggled() {
        }
    }

    public NameSortOrder sortOrder;

    private final ExpandableListener listener;
    private final ExpandableLayout layout;
    private boolean paused;

    /** sortType: the order the lists start in (see NameSortOrder). */
    public ExpandablePanel(Activity activity, ExpandableListener listener, ExpandableLayout layout, int sortType) {
        this.listener = listener;
        this.layout = layout;
        this.sortOrder = NameSortOrder.of(sortType);
        RadioGroup radios = activity.findViewById(R.id.select_name_display_options_radios);
        if (radios != null) {
            radios.setOnCheckedChangeListener((group, checkedId) -> {
                int type = typeOf(checkedId);
                if (type != 0) {
                    sortOrder = NameSortOrder.of(type);
                    listener.applySortOrder(sortOrder);
                }
            });
        }
    }

    static int typeOf(int radioId) {
        if (radioId == R.id.select_name_display_options_radios_alphabet_asc) {
            return NameSortOrder.NAME_ASC;
        }
        if (radioId == R.id.select_name_display_options_radios_alphabet_desc) {
            return NameSortOrder.NAME_DESC;
        }
        if (radioId == R.id.select_name_display_options_radios_popularity_asc) {
            return NameSortOrder.RATING_ASC;
        }
        if (radioId == R.id.select_name_display_options_radios_popularity_desc) {
            return NameSortOrder.RATING_DESC;
        }
        return 0;
    }

    public boolean isExpanded() {
        return layout != null && layout.isExpanded();
    }

    public void expand() {
        if (!paused && layout != null && !layout.isExpanded()) {
            layout.expand();
            changed();
        }
    }

    public void collapse() {
        if (!paused && layout != null && layout.isExpanded()) {
            layout.collapse();
            changed();
        }
    }

    public void close() {
        collapse();
    }

    private void changed() {
        listener.onPanelToggled();
        listener.updateCornerRadii(isExpanded() ? 1f : 0f);
    }

    /** While the screen is paused, the panel neither opens nor closes. */
    public void pause() {
        paused = true;
    }

    public void onPause() {
        pause();
    }

    public void resume() {
        paused = false;
    }

    public void onResume() {
        resume();
    }
}
