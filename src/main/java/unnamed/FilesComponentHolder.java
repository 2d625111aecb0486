package unnamed;

/** Holds the files component, set in NumerologyApp.onCreate. */
public final class FilesComponentHolder {
    public static FilesComponent filesComponent;

    private FilesComponentHolder() {
    }
}
