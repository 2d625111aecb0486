package unnamed;

/** Holds the billing repositories' component as NumerologyApp builds it (SessionManagerComponent on the CornerPathBuilder module: getSingletonHolder, getOrderRepository, getPalmistryOrderSync). */
public final class RepositoryComponentHolder {
    public static SessionManagerComponent component;

    private RepositoryComponentHolder() {
    }
}
