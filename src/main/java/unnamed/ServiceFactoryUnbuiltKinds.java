package unnamed;

/**
 * ServiceFactory mode 3's body (the billing module's "BillingDependencyTwo", cached in the container's tempPointsAlt):
 * NumerologyApp builds its provider (SessionManagerComponent.databaseClearerProvider), but nothing in the app asks it for its
 * object (only SessionManagerComponent.createSessionManager casts it, and nothing calls that), and the class itself is lost.
 * Lines moved unchanged from ServiceFactory.get(); out of the build.
 */
final class ServiceFactoryUnbuiltKinds {
    public final CornerPathBuilder container;
    public final dagger.internal.Provider factory;
    public final dagger.internal.Provider factory2;

    ServiceFactoryUnbuiltKinds(CornerPathBuilder container, dagger.internal.Provider factory, dagger.internal.Provider factory2) {
        this.container = container;
        this.factory = factory;
        this.factory2 = factory2;
    }

    Object getMode3() {
                SingletonHolder singletonHolder3 = (SingletonHolder) this.factory.get();
                NameTable nameTable5 = (NameTable) this.factory2.get();
                // tempPointsAlt holds the BillingDependencyTwo, which takes no billing database.
                if (((BillingDependencyTwo) this.container.tempPointsAlt) == null) {
                    CornerPathBuilder cornerPathBuilder3 = this.container;
                    cornerPathBuilder3.tempPointsAlt = new BillingDependencyTwo(cornerPathBuilder3.getShapeAppearance(), singletonHolder3, nameTable5, ((ServiceHolder2) this.container.cornerMatrices).coreService(), (RemoteSource) this.container.tempPoint);
                }
                Object obj3 = this.container.tempPointsAlt;
                return obj3;
    }
}
