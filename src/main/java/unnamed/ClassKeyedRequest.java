/*
 * Pairs a module descriptor, passed up to BaseWrapper, with a target Class.
 */
package unnamed;

public final class ClassKeyedRequest extends BaseWrapper {
    public final Class targetClass;
    public ClassKeyedRequest(ModuleDescriptor moduleDescriptor, Class aClass) {
        super(moduleDescriptor);
        this.targetClass = aClass;
    }
}
