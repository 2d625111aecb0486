/*
 * Gives each instance a fresh, empty, insertion-ordered parameter map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamsHolder extends ParamsBase {
    public final LinkedHashMap params = new LinkedHashMap();
}
