/*
 * Holds two static, insertion-ordered maps that any code in this package can share.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ComponentRegistry {
    public static final LinkedHashMap instancesByName = new LinkedHashMap();
    public static final LinkedHashMap typesById = new LinkedHashMap();
}
