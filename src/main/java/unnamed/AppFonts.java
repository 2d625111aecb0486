/*
 * Keeps one shared DEFAULT instance, built by passing id 15 to the DialogUtils constructor.
 */
package unnamed;

public final class AppFonts extends DialogUtils {
    public static final AppFonts DEFAULT = new AppFonts((byte) 15);

    public AppFonts(byte id) {
        super(id);
    }
}
