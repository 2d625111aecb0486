package unnamed;

import android.content.Context;

import com.tellenex.appevents.network.TrackerRetrofitService;

import dagger.internal.Provider;

/**
 * R8's merge of the app's Dagger factories that NumerologyApp names Processor(module, kind).
 * Kind 10 is the network module's token source; kind 5 the logs component's events service (the events
 * backend's client, on the logs module's application and the network module's three sources). Not yet
 * identified: 1, 26.
 */
public final class Processor implements Provider<Object> {
    public final Object module;
    public final byte kind;

    public Processor(Object module, byte kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return new TrackerRetrofitService((Context) ((BitmapLoader) module).primary, ConfigRegistry.readerSource,
                        ConfigRegistry.storeSource, ConfigRegistry.configSource);
            case 10:
                return new ReaderSource();
            default:
                throw new IllegalArgumentException("Binding " + kind + " of " + module + " is not identified yet");
        }
    }
}
