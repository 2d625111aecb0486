/*
 * AppRegistry subtype that only holds one SourceFile.
 */
package unnamed;

public final class WrappedSource extends AppRegistry {
    public final SourceFile source;

    public WrappedSource(SourceFile sourceFile) {
        this.source = sourceFile;
    }
}
