package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ConfigHolder {
    /**
     * Completes the app's components at start (NumerologyApp.onCreate, after its wiring): some screens
     * read their component from a holder the wiring leaves empty; each gets it here, on the providers
     * the wiring built (they are the same singletons).
     */
    public static void initialize() {
        // The four-binding component kept in CallComponentHolder: its second binding is the data
        // repository (RemoteSource), its third the dashboard content source the calendars load from.
        DefaultProvider calendars = CallComponentHolder.component;
        HoroscopesPageComponentHolder.horoscopesPageComponent = new HoroscopesPageComponent() {
            @Override
            public RemoteSource remoteSource() {
                return (RemoteSource) calendars.second.get();
            }

            @Override
            public DashboardContentSource statisticsRepository() {
                return (DashboardContentSource) calendars.third.get();
            }
        };
    }
}
