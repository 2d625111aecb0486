/*
 * Calls renderContent on a renderer picked by kind, casting the receiver and the third argument to
 * that kind's renderer and data types and passing the day state and the flag bits from
 * FlagBits.spreadBits(1).
 */
package unnamed;

/**
 * Kinds of the R8-merged BoundInvoker (Compose restart lambdas of the widgets' content) that nothing
 * in the app builds (built: 4, LunarDayWidgetItem): 0, 1, 2, 3, 5. Moved here with their lines
 * unchanged; out of the build.
 */
final class BoundInvokerUnbuiltKinds {

    /**
     * Kinds 0, 1, 2 and 5 pass their arguments in one shared order; kind 3 passes the flag bits
     * and the long first and puts the data after the day state.
     */
    void invoke(byte kind, Object receiver, Object kprocessFirst, Object kprocessSecond, Object kprocessThird, long kprocessFourth, Object param1) {
        // A kind with no case, such as 4, does nothing.
        switch (kind) {
            case 0:
                SignRenderer x = (SignRenderer) receiver;
                ChartData y = (ChartData) kprocessThird;
                x.renderContent(kprocessFirst, kprocessSecond, y, kprocessFourth, (DayState) param1, FlagBits.spreadBits(1));
                break;
            case 1:
                HouseRenderer w = (HouseRenderer) receiver;
                PlanetData v = (PlanetData) kprocessThird;
                w.renderContent(kprocessFirst, kprocessSecond, v, kprocessFourth, (DayState) param1, FlagBits.spreadBits(1));
                break;
            case 2:
                PlanetRenderer u = (PlanetRenderer) receiver;
                AspectData t = (AspectData) kprocessThird;
                u.renderContent(kprocessFirst, kprocessSecond, t, kprocessFourth, (DayState) param1, FlagBits.spreadBits(1));
                break;
            case 3:
                LunarDayWidget s = (LunarDayWidget) receiver;
                DayData r = (DayData) kprocessThird;
                s.renderContent(FlagBits.spreadBits(1), kprocessFourth, kprocessFirst, (DayState) param1, r, kprocessSecond);
                break;
            case 5:
                CompatibilityRenderer o = (CompatibilityRenderer) receiver;
                CompatibilityData n = (CompatibilityData) kprocessThird;
                o.renderContent(kprocessFirst, kprocessSecond, n, kprocessFourth, (DayState) param1, FlagBits.spreadBits(1));
                break;
        }
    }
}
