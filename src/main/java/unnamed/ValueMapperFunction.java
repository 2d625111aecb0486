/*
 * Maps one value according to the mode fixed at construction. The possible results are a message
 * part's text, a read-only view of a list, the string from a holder's builder, or a new empty weak
 * map, hash map or array list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Function;

public final class ValueMapperFunction implements Function {
    public final byte mode;

    public ValueMapperFunction(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                Message2 type = (Message2) obj;
                // Text parts give their own text. Any other part gives either a line break or
                // nothing.
                if (type instanceof TextMessage) {
                    return ((TextMessage) type).getText();
                }
                return type.isNamed("") ? "\n" : "";
            case 1:
                // The result is a view, not a copy: later changes to the passed list show through
                // it, and writes through it throw UnsupportedOperationException.
                return Collections.unmodifiableList((List) obj);
            case 2:
                return ((Message2) obj).render();
            case 3:
                BuilderHolder holder = (BuilderHolder) obj;
                String str = StringBuilders.release(holder.builder);
                // Clearing the field afterwards leaves the holder with no reference to the
                // released builder.
                holder.builder = null;
                return str;
            case 4:
                Message2 type2 = (Message2) obj;
                return new WeakHashMap();
            case 5:
                String key = (String) obj;
                return new HashMap();
            // Reached by every mode outside 0 to 5, negative bytes included.
            default:
                String str2 = (String) obj;
                return new ArrayList();
        }
    }
}
