/*
 * Holds one live data slot per retrograde planet, each starting at PlanetRetrogradeResponse's
 * EMPTY value. The screen can pick the slot for a planet and trigger its load. retrogradeInfo maps
 * a planet to its slot by ordinal, and loadInfo starts a RetrogradeInfoLoad for that planet.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.MutableLiveData;
import com.tellenex.numerology2.ui.base.BaseViewModel;

import com.tellenex.network.model.horoscopePage.PlanetRetrogradeResponse;

public final class PlanetRetrogradeViewModel extends BaseViewModel {
    public final MutableLiveData<PlanetRetrogradeResponse> firstLive;
    public final StoryImageRepository repository;
    public final MutableLiveData<PlanetRetrogradeResponse> secondLive;
    public final MutableLiveData<PlanetRetrogradeResponse> thirdLive;

    public PlanetRetrogradeViewModel(StoryImageRepository repository) {
        super();
        this.repository = repository;
        PlanetRetrogradeResponse.Companion companion = PlanetRetrogradeResponse.Companion;
        this.firstLive = new MutableLiveData<>(companion.getEMPTY());
        this.secondLive = new MutableLiveData<>(companion.getEMPTY());
        this.thirdLive = new MutableLiveData<>(companion.getEMPTY());
    }

    public final MutableLiveData<PlanetRetrogradeResponse> retrogradeInfo(RetrogradePlanet retroPlanetParams) {
        // The mapping relies on enum order: ordinals 0, 1 and 2 pick the first, second and third
        // slot. Reordering RetrogradePlanet's constants therefore moves planets between slots, and
        // any further constant reaches Checks.unreachable.
        int ordinal = retroPlanetParams.ordinal();
        if (ordinal == 0) {
            return this.firstLive;
        }
        if (ordinal == 1) {
            return this.secondLive;
        }
        if (ordinal == 2) {
            return this.thirdLive;
        }
        Checks.unreachable();
        return null;
    }

    /** Loads the planet's retrograde page from the server (in this view model's scope) into its live data. */
    public final void loadInfo(RetrogradePlanet planet) {
        Launcher.INSTANCE.launch(ViewModelKt.getViewModelScope(this), null, null, new RetrogradeInfoLoad(this, planet), 3);
    }
}
