package unnamed;

/** The state of an order a status dialog tells of ("unpaid_wait": waiting for the payment). */
public final class SourceTag {
    public final String status;

    public SourceTag(String status) {
        this.status = status;
    }
}
