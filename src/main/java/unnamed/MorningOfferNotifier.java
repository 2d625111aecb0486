package unnamed;

import android.content.Context;

public final class MorningOfferNotifier extends OfferNotifier {
    public static final MorningOfferFactory receiverFactory = new MorningOfferFactory();
    public static final LazyValue3 morningFilter = new LazyValue3(new ValueSupplier((byte) 25));

    public MorningOfferNotifier(Context context) {
        super(context);
    }

    @Override
    public final int getHour() {
        // Constant for every instance and not derived from the context.
        return 10;
    }

    @Override
    public final OfferType getOfferType() {
        return OfferType.OFFER_MORNING;
    }
}
