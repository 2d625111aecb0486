/*
 * Creates the empty per-registry collections and one fresh PluginSlot for each plugin returned by
 * Plugins.all, in iteration order, so slot i lines up with the i-th plugin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class PluginRegistryState {

    public int id;

    public final ArrayList items;

    public final ArrayList added;

    public final LinkedHashMap lookup;

    public final ArrayList removed;

    public final ArrayList slots;

    public PluginRegistryState(int i) {
        this.id = i;
        this.items = new ArrayList<>();
        this.added = new ArrayList<>(0);
        this.lookup = new LinkedHashMap<>(0);
        this.removed = new ArrayList<>(0);
        Plugin.Companion.getClass();
        Iterable iterable = Plugins.all();
        ArrayList arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(iterable, 10));
        for (Plugin plugin : (Iterable<Plugin>) iterable) {
            ((DefaultPlugin) plugin).getClass();
            // Any plugin that is not a DefaultPlugin throws ClassCastException at the cast above,
            // and a null one throws NullPointerException.
            arrayList.add(new PluginSlot());
        }
        this.slots = arrayList;
    }
}
