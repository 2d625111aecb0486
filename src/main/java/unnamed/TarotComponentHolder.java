package unnamed;

/** Holds the tarot component, set in NumerologyApp.onCreate. */
public final class TarotComponentHolder {
    public static TarotComponent tarotComponent;

    private TarotComponentHolder() {
    }
}
