/*
 * Abstract subclass of HolderBase that adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractHolder
        extends HolderBase {
    public AbstractHolder() {
    }

}
