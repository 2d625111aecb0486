/*
 * Describes a component by its interface set, dependency set, a type byte, an eager flag, an i81
 * factory and a publish set, all set once at construction. Builders come from r71 through the two
 * builderFor methods, while createComponent assembles a ready descriptor around one fixed object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final byte type;
    public final boolean eager;
    public final i81 factory;
    public final Set publishes;

    public ComponentDescriptor(String name, Set interfaces, Set dependencies, int type, int eager, i81 factory, Set publishes) {
        this.name = name;
        // The unmodifiable wrappers are views over the passed sets, not copies, so callers must
        // not change those sets afterwards.
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.type = (byte) type;
        this.eager = eager != 0;
        this.factory = factory;
        this.publishes = Collections.unmodifiableSet(publishes);
    }

    public static r71 builderForQualified(lf6 qualified) {
        return new r71(qualified);
    }

    public static r71 builderFor(Class cls) {
        return new r71(cls);
    }

    /**
     * The main class and each extra class go into the interface set through lf6.a, and each extra
     * is first passed to f19.i with "Null interface". The dependency and publish sets stay empty,
     * type is 0, eager is false, and the factory is a q71 over obj with byte 1.
     */
    public static ComponentDescriptor createComponent(Object obj, Class cls, Class... clsArr) {
        HashSet interfaceSet = new HashSet();
        HashSet dependencySet = new HashSet();
        HashSet publishSet = new HashSet();
        interfaceSet.add(lf6.a(cls));
        for (Class extra : clsArr) {
            f19.i(extra, "Null interface");
            interfaceSet.add(lf6.a(extra));
        }
        q71 instanceFactory = new q71(obj, (byte) 1);
        return new ComponentDescriptor(null, new HashSet(interfaceSet), new HashSet(dependencySet), 0, 0, instanceFactory, publishSet);
    }

    @Override
    public final String toString() {
        // Example: type 0, eager false and no dependencies print as "Component<[...]>{0, type=0,
        // deps=[]}".
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + ((int) this.type) + ", type=" + (this.eager ? 1 : 0) + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
