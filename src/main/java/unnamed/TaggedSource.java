package unnamed;

/**
 * Pairs a source handle with an integer tag.
 */
public class TaggedSource {
    public final SourceHandle source;
    public final int tag;

    public TaggedSource(SourceHandle source, int tag) {
        this.source = source;
        this.tag = tag;
    }
}
