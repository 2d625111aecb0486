/*
 * Dependency container built on Dagger providers. The constructor stores the two holder objects
 * and creates one provider field for each binding index from 0 to 23, passing this component and
 * the index to each one. Most providers come from HashCombiner.cachedProvider. Indices 7 and 18
 * are wrapped by hand in an re7, and index 4 is kept as a bare SwitchingProvider.
 * applicationContext reads the Context out of the first holder.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Provider;

public final class AppComponent {
    public final AppComponent self;
    public final ServiceHolder2 serviceHolder;
    public final DialogBuilder dialogBuilder;
    public final Provider provider1;
    public final Provider provider0;
    public final Provider provider5;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider6;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider11;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider15;
    public final Provider provider20;
    public final Provider provider14;
    public final SwitchingProvider provider4;
    public final Provider provider3;
    public final Provider provider2;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;

    public AppComponent(ServiceHolder2 serviceHolder2, DialogBuilder dialogBuilder) {
        // The same re7.c value seeds b in both hand-built re7 wrappers below.
        Object uninitialized = re7.c;
        this.self = this;
        this.serviceHolder = serviceHolder2;
        this.dialogBuilder = dialogBuilder;
        this.provider1 = HashCombiner.cachedProvider(this, 1);
        this.provider0 = HashCombiner.cachedProvider(this, 0);
        this.provider5 = HashCombiner.cachedProvider(this, 5);
        // For index 7, a takes the SwitchingProvider and b the re7.c value; the same pair is built
        // again for index 18.
        SwitchingProvider switchingProvider = new SwitchingProvider(this, 7);
        re7 doubleCheck = new re7();
        doubleCheck.b = uninitialized;
        doubleCheck.a = switchingProvider;
        this.provider7 = doubleCheck;
        this.provider8 = HashCombiner.cachedProvider(this, 8);
        this.provider9 = HashCombiner.cachedProvider(this, 9);
        this.provider10 = HashCombiner.cachedProvider(this, 10);
        this.provider6 = HashCombiner.cachedProvider(this, 6);
        this.provider12 = HashCombiner.cachedProvider(this, 12);
        this.provider13 = HashCombiner.cachedProvider(this, 13);
        this.provider11 = HashCombiner.cachedProvider(this, 11);
        this.provider17 = HashCombiner.cachedProvider(this, 17);
        this.provider16 = HashCombiner.cachedProvider(this, 16);
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this, 18);
        re7 doubleCheck2 = new re7();
        doubleCheck2.b = uninitialized;
        doubleCheck2.a = switchingProvider2;
        this.provider18 = doubleCheck2;
        this.provider19 = HashCombiner.cachedProvider(this, 19);
        this.provider15 = HashCombiner.cachedProvider(this, 15);
        this.provider20 = HashCombiner.cachedProvider(this, 20);
        this.provider14 = HashCombiner.cachedProvider(this, 14);
        // Unlike the other fields, index 4 is stored as a plain SwitchingProvider, with no
        // cachedProvider call and no re7 wrapper.
        this.provider4 = new SwitchingProvider(this, 4);
        this.provider3 = HashCombiner.cachedProvider(this, 3);
        this.provider2 = HashCombiner.cachedProvider(this, 2);
        this.provider21 = HashCombiner.cachedProvider(this, 21);
        this.provider22 = HashCombiner.cachedProvider(this, 22);
        this.provider23 = HashCombiner.cachedProvider(this, 23);
    }

    /**
     * Casts serviceHolder.value to ContextHolder; any other value type throws ClassCastException.
     */
    public final Context applicationContext() {
        return ((ContextHolder) this.serviceHolder.value).context;
    }
}
