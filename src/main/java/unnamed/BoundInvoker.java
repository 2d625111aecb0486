/*
 * Two-argument callback that calls renderContent on one of two renderers. The renderer is captured
 * at construction together with a RenderResolver, a Context, a data object and a long. Only the
 * first argument is used, cast to DayState, and the result is always Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class BoundInvoker implements TwoArgFunction {
    public final RenderTarget receiver;
    public final RenderResolver kprocessFirst;
    public final Context kprocessSecond;
    public final Object kprocessThird;
    public final long kprocessFourth;
    public final byte kind;

    public BoundInvoker(
            RenderTarget r, RenderResolver fst, Context snd, Object thrd,
            long fourth, int fifth, byte kind
    ) {
        this.kind = kind;
        this.receiver = r;
        this.kprocessFirst = fst;
        this.kprocessSecond = snd;
        this.kprocessThird = thrd;
        this.kprocessFourth = fourth;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Kind 4 selects the LunarDayWidgetItem path with DayData; every other kind takes the
        // TarotRenderer path with TarotCard. receiver and kprocessThird must match the kind, or a
        // cast throws ClassCastException.
        switch (kind) {
            case 4:
                LunarDayWidgetItem p = (LunarDayWidgetItem) receiver;
                DayData q = (DayData) kprocessThird;
                p.renderContent(FlagBits.spreadBits(1), kprocessFourth, kprocessFirst, (DayState) param1, q, kprocessSecond);
                break;
            default:
                TarotRenderer m = (TarotRenderer) receiver;
                TarotCard l = (TarotCard) kprocessThird;
                m.renderContent(kprocessFirst, kprocessSecond, l, kprocessFourth, (DayState) param1, FlagBits.spreadBits(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
