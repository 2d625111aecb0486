/*
 * Holds a mutable items list that starts empty and reports one shared ItemType built from sm6.a.b
 * of this class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedItemList implements TypedItem {

    public static final ItemType TYPE = new ItemType(sm6.a.b(TypedItemList.class));
    public final ArrayList items = new ArrayList(0);

    @Override
    public final ItemType getType() {
        return TYPE;
    }
}
