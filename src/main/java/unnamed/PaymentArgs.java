package unnamed;

/**
 * A Dagger module of a screen's component that needs only the network holder.
 */
public final class PaymentArgs {
    public final Object serviceHolder;

    public PaymentArgs(Object serviceHolder) {
        this.serviceHolder = serviceHolder;
    }
}
