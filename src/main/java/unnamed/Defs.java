/*
 * Implements DefsInterface with getName fixed to the string defs.
 */
package unnamed;

public final class Defs extends DefsBase implements DefsInterface {
    @Override
    public final String getName() {
        return "defs";
    }
}
