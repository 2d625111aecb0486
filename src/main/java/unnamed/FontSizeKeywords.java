package unnamed;

import java.util.HashMap;

/**
 * Maps nine CSS font-size keywords to CssLength values. The seven absolute sizes share first
 * argument 7, and smaller and larger share 9 with 83.33 and 120.
 */
public abstract class FontSizeKeywords {
    public static final HashMap sizeTable;

    static {
        // A capacity of 9 matches the nine entries stored below.
        HashMap hashMap = new HashMap(9);
        sizeTable = hashMap;
        hashMap.put("xx-small", new CssLength(7, 0.694f));
        sizeTable.put("x-small", new CssLength(7, 0.833f));
        sizeTable.put("small", new CssLength(7, 10.0f));
        sizeTable.put("medium", new CssLength(7, 12.0f));
        sizeTable.put("large", new CssLength(7, 14.4f));
        sizeTable.put("x-large", new CssLength(7, 17.3f));
        sizeTable.put("xx-large", new CssLength(7, 20.7f));
        sizeTable.put("smaller", new CssLength(9, 83.33f));
        sizeTable.put("larger", new CssLength(9, 120.0f));
    }
}
