package unnamed;

public abstract class LogTags {
    /**
     * Computed once, when the class is initialised.
     */
    public static final String DATA = TagUtils.tag("Data");

}
