package unnamed;

/** Holds the magic ball component, set in NumerologyApp.onCreate. */
public final class MagicBallComponentHolder {
    public static MagicBallComponent magicBallComponent;

    private MagicBallComponentHolder() {
    }
}
