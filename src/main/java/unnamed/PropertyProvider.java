/*
 * Supplies a name and, by default, an empty property map.
 */
package unnamed;

import java.util.Map;

public interface PropertyProvider {
    default public Map properties() {
        return EmptyMapHolder.map;
    }

    public String name2();

}
