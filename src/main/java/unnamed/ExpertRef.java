package unnamed;

/**
 * The expert a chat message's meta names (ChatMetaParser.toExpert): its id and name, either of which may be
 * missing. EMPTY stands for meta that names no expert.
 */
public final class ExpertRef {
    public static final ExpertRef EMPTY = new ExpertRef(null, null);

    public final Integer id;
    public final String name;

    public ExpertRef(Integer id, String name) {
        this.id = id;
        this.name = name;
    }
}
