package unnamed;

/** Holds the account component, set in NumerologyApp.onCreate. */
public final class AccountComponentHolder {
    public static AccountComponent accountComponent;

    private AccountComponentHolder() {
    }
}
