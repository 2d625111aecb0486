package unnamed;

/** Holds the billing repositories' component as NumerologyApp builds it (ComponentHolder2 on the CornerPathBuilder module: getSingletonHolder, getOrderRepository, getPalmistryOrderSync). */
public final class RepositoryComponentHolder {
    public static ComponentHolder2 component;

    private RepositoryComponentHolder() {
    }
}
