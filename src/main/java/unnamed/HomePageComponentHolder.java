package unnamed;

/** Holds the homePage component, set in NumerologyApp.onCreate. */
public final class HomePageComponentHolder {
    public static HomePageComponent homePageComponent;

    private HomePageComponentHolder() {
    }
}
