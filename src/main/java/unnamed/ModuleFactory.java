package unnamed;

import com.tellenex.appevents.local.LogDatabase;
import com.tellenex.appevents.network.TrackerRetrofitService;
import com.tellenex.numerology2.NumerologyApp;

import dagger.internal.Provider;

/**
 * Modules and a factory R8 merged under one name in NumerologyApp: kind 9 the data module (the
 * context component, the network holder and the database holder), kind 12 the repositories'
 * module (network holder, database holder, billing component), kind 19 the logs component's
 * factory of the events synchronizer (the logs module, the events service and the log database).
 */
public final class ModuleFactory implements Provider<Object> {
    public final byte kind;
    public final Object module;
    public final Object second;
    public final Object third;

    public ModuleFactory(Object module, Object second, Object third, byte kind) {
        this.kind = kind;
        this.module = module;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 19:
                // The synchronizer's two other dependencies are unused (their types are lost).
                return new EventsSynchronizer((NumerologyApp) ((BitmapLoader) module).primary, null, null,
                        (TrackerRetrofitService) ((Provider) second).get(), (LogDatabase) ((Provider) third).get());
            default:
                break;
        }
        throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
    }
}
