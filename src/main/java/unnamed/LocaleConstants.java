/*
 * Sets DEFAULT_MODE to 0, and its static block constructs the en-XA and ar-XB locales.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
