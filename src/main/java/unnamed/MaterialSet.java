/*
 * Named group of materials kept in a HashMap. Iterating yields the map's values in HashMap order,
 * which is unspecified, and toString prints the id and the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class MaterialSet implements Iterable {
    public MaterialSet(String id) {
        super();
        this.id = id;
        this.materials = new HashMap();
    }

    @Override
    public final Iterator iterator() {
        return this.materials.values().iterator();
    }

    @Override
    public final String toString() {
        return "Materials{id='" + this.id + "', materials=" + this.materials + "}";
    }

    public final String id;
    public final HashMap materials;
}
