/*
 * Builds a source from SourceParams. Function and property entries are kept only where their flags
 * pass the matching MemberFlags filter, and the kept entries go to the superclass along with an
 * empty list and default settings. Its values come from a LazyValue built from the repository in
 * the params' state, and collect returns that result whatever kind is asked for.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class LazyFilteredSource extends FilterSource {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public LazyFilteredSource(SourceParams sourceParams) {
        super(sourceParams.upTime, LazyFilteredSource.filterFunctions(sourceParams.entries.functions), LazyFilteredSource.filterProperties(sourceParams.entries.properties), EmptyListHolder.EMPTY, FilterDefaults.INSTANCE);

        UpTime upTime = sourceParams.upTime;

        // The upTime state must be a DeserializationComponents, or this cast fails.
        RepositoryRef repositoryRef = ((DeserializationComponents) upTime.state).repository;
        ValueSupplier valueSupplier = new ValueSupplier(this, (byte) 15);
        repositoryRef.getClass();
        this.values = new LazyValue(repositoryRef, valueSupplier);
    }

    private static ArrayList filterFunctions(Iterable functions) {
        functions.getClass();
        ArrayList list = new ArrayList();
        for (Object item : functions) {
            FunctionEntry entry = (FunctionEntry) item;
            if (MemberFlags.FUNCTION_FILTER.matches(entry.flags)) {
                list.add(item);
            }
        }
        return list;
    }

    private static ArrayList filterProperties(Iterable properties) {
        properties.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object item : properties) {
            PropertyEntry entry = (PropertyEntry) item;
            if (MemberFlags.PROPERTY_FILTER.matches(entry.flags)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    @Override
    public final Collection collect(Kind kind, ValueFunction valueFunction) {
        // kind is only null-checked; neither it nor valueFunction changes the result.
        kind.getClass();
        return (Collection) this.values.invoke();
    }

    public final LazyValue values;
}
