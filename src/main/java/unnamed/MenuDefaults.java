/*
 * Named option subclass whose UNKNOWN constant has the name "unknown" and the flag false.
 */
package unnamed;

public final class MenuDefaults extends NamedOption {
    public static final MenuDefaults UNKNOWN = new MenuDefaults("unknown", false);
    public MenuDefaults(String name, boolean flag) {
        super(name, flag);
    }
}
