package unnamed;

/**
 * Two product kinds, each holding its lowercase string code in value.
 */
public enum BillingProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String value;

    private BillingProductType(String str) {
        this.value = str;
    }
}
