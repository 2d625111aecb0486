/*
 * Holds a raw map and a raw list; the copy constructor shares the other holder's two collections
 * instead of duplicating them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CollectionHolder {
    public HashMap entries;
    public ArrayList items;

    public CollectionHolder(CollectionHolder other) {
        entries = other.entries;
        items = other.items;
    }

    public CollectionHolder() {
    }
}
