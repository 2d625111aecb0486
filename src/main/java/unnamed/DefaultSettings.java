/*
 * Builds one CaptureSettings at construction from freshly created empty lists, a mapper over a new
 * parameter map, and a copied tag bundle, so each instance carries its own collections.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DefaultSettings {
    public final CaptureSettings settings;

    public DefaultSettings() {
        HashSet hashSet = new HashSet();
        ParameterMap parameters = ParameterMap.create();
        ArrayList arrayList = new ArrayList();
        TagBundleMap tagBundle = TagBundles.create();
        Object defaultOption = CaptureSettings.DEFAULT_OPTION;
        ArrayList hashSetCopy = new ArrayList(hashSet);
        ParameterMapper mapper = ParameterMapper.from(parameters);
        ArrayList listCopy = new ArrayList(arrayList);
        TagBundleMap emptyBundle = TagBundleMap.EMPTY;
        ArrayMap map = new ArrayMap();
        ArrayMap values = tagBundle.values;
        // Copies each key and value of the new tag bundle into a separate ArrayMap, so the
        // settings get their own map rather than sharing the bundle's.
        for (String key : (Set<String>) values.keySet()) {
            map.put(key, values.get(key));
        }
        TagBundleMap tagBundleCopy = new TagBundleMap(map);
        this.settings = new CaptureSettings(hashSetCopy, mapper, -1, listCopy, tagBundleCopy);
    }
}
