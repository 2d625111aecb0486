/*
 * A Provider whose get builds one of several services by mode, fetching two dependencies from its
 * inner providers. Mode 0 returns the static SingletonHolder instance, creating it on first use.
 * Modes 1, 2 and every mode above 3 build a service from the container's shape appearance,
 * databases and remote source, and cache it in a field of the CornerPathBuilder. Factories sharing
 * a container therefore share one instance per service. Mode 3 always throws.
 */
package unnamed;

import dagger.internal.Provider;
import kotlin.Lazy;

public final class ServiceFactory implements Provider {
    public final byte mode;
    public final CornerPathBuilder container;
    public final Provider factory;
    public final Provider factory2;

    public ServiceFactory(CornerPathBuilder cornerPathBuilder, Provider instanceFactory, Provider instanceFactory2, byte b) {
        this.mode = b;
        this.container = cornerPathBuilder;
        this.factory = instanceFactory;
        this.factory2 = instanceFactory2;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case (byte) 0:
                PreferencesStore preferencesStore = (PreferencesStore) this.factory.get();
                NameTable nameTable2 = (NameTable) this.factory2.get();
                this.container.getShapeAppearance();
                SingletonHolder singletonHolder0 = SingletonHolder.instance;
                // SingletonHolder.instance is static, so the first mode-0 call creates the holder,
                // and every later call, from any factory, returns that same object.
                if (singletonHolder0 == null) {
                    singletonHolder0 = new SingletonHolder();
                    SingletonHolder.instance = singletonHolder0;
                }
                return singletonHolder0;
            case (byte) 1:
                SingletonHolder singletonHolder = (SingletonHolder) this.factory.get();
                NameTable nameTable3 = (NameTable) this.factory2.get();
                // The cache lives in the container's cornerPath field, so the service is created
                // once per container and reused afterwards.
                if (((PalmistryOrderSync) this.container.cornerPath) == null) {
                    CornerPathBuilder cornerPathBuilder = this.container;
                    // This service gets a fresh ErrorReporter2, while mode 2 takes the container's
                    // lazily shared reporter.
                    cornerPathBuilder.cornerPath = new PalmistryOrderSync(cornerPathBuilder.getShapeAppearance(), singletonHolder, nameTable3, ((PreferencesStore) ((Lazy) this.container.rectPath).getValue()), ((ServiceHolder2) this.container.edgeMatrices).createBillingDatabase(), ((ServiceHolder2) this.container.cornerMatrices).coreService(), (RemoteSource) this.container.tempPoint, new ErrorReporter2());
                }
                Object obj = this.container.cornerPath;
                return obj;
            case (byte) 2:
                SingletonHolder singletonHolder2 = (SingletonHolder) this.factory.get();
                NameTable nameTable4 = (NameTable) this.factory2.get();
                // Cached in the container's tempPoints field.
                if (((ResearchProvider) this.container.tempPoints) == null) {
                    CornerPathBuilder cornerPathBuilder2 = this.container;
                    cornerPathBuilder2.tempPoints = new ResearchProvider(cornerPathBuilder2.getShapeAppearance(), singletonHolder2, nameTable4, ((ServiceHolder2) this.container.edgeMatrices).createBillingDatabase(), ((ServiceHolder2) this.container.cornerMatrices).coreService(), (RemoteSource) this.container.tempPoint, (ErrorReporter2) ((Lazy) this.container.edgePath).getValue());
                }
                Object obj2 = this.container.tempPoints;
                return obj2;
            case (byte) 3:
                throw new UnsupportedOperationException("ServiceFactory mode 3 (the billing module's BillingDependencyTwo) is not built: nothing asks for it");
            // Any mode other than 0 to 3 builds or returns the TarotCardSource cached in tempPath.
            default:
                SingletonHolder singletonHolder4 = (SingletonHolder) this.factory.get();
                NameTable nameTable6 = (NameTable) this.factory2.get();
                if (((TarotCardSource) this.container.tempPath) == null) {
                    CornerPathBuilder cornerPathBuilder4 = this.container;
                    cornerPathBuilder4.tempPath = new TarotCardSource(cornerPathBuilder4.getShapeAppearance(), singletonHolder4, nameTable6, ((ServiceHolder2) this.container.edgeMatrices).createBillingDatabase(), ((ServiceHolder2) this.container.cornerMatrices).coreService(), (RemoteSource) this.container.tempPoint, new ErrorReporter2());
                }
                Object obj4 = this.container.tempPath;
                return obj4;
        }
    }
}
