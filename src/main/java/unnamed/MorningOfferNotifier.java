/*
 * Configures DailyOfferFlow for the morning offer by reporting hour 10 and
 * OfferType.OFFER_MORNING, leaving everything else to the base class.
 */
package unnamed;

import android.content.Context;

import com.tellenex.numerology2.localnotifications.scenarios.DailyOfferFlow;

public final class MorningOfferNotifier extends DailyOfferFlow {

    public MorningOfferNotifier(Context context) {
        super(context);
    }

    @Override
    public final int getHour() {
        return 10;
    }

    @Override
    public final OfferType getOfferType() {
        return OfferType.OFFER_MORNING;
    }
}
