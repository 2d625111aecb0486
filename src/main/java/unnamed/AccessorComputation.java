/*
 * Computes one of four results for a property accessor, chosen by the variant byte fixed at
 * construction: a description, the type parameters of its reflected method, a list of parameter
 * types, or a caller object for that method. invoke reads both fields once and switches on the
 * variant. Any variant other than 0, 1 or 2 falls into the default branch, which builds the
 * caller.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public final class AccessorComputation implements ActionFunction {
    public final byte variant;
    public final PropertyAccessor accessor;

    public AccessorComputation(PropertyAccessor propertyAccessor, byte variant) {
        this.variant = variant;
        this.accessor = propertyAccessor;
    }

    @Override
    public final Object invoke() {
        MethodCaller caller;
        byte i = this.variant;
        PropertyAccessor propertyAccessor = this.accessor;
        switch (i) {
            case 0:
                return CallerDescriptions.describe(propertyAccessor);
            case 1:
                return propertyAccessor.getMethod().getTypeParameters();
            case 2:
                Object result;
                DescriptorKind descriptorKind = propertyAccessor.kind;
                // A resolved kind already holds its types, so they are copied into a new list
                // whose capacity comes from ListUtils.sizeOrDefault, with 10 passed as the
                // default. Otherwise the types are resolved through the owning class container.
                if (descriptorKind.isResolved()) {
                    Iterable types = descriptorKind.types;
                    ArrayList arrayList = new ArrayList(ListUtils.sizeOrDefault(types, 10));
                    // Each entry is cast to ResolvedTypeEntry, so an entry of any other type makes
                    // this branch throw ClassCastException.
                    for (TypeEntry entry : (Iterable<TypeEntry>) types) {
                        arrayList.add((ResolvedTypeEntry) entry);
                    }
                    result = arrayList;
                } else {
                    DeclarationContainer container = propertyAccessor.container;
                    // Only a ClassContainer can resolve the parameters. Any other container,
                    // including null, fails the instanceof test and yields EmptyItems.INSTANCE.
                    ClassContainer classContainer = container instanceof ClassContainer ? (ClassContainer) container : null;
                    if (classContainer != null) {
                        result = ParameterResolver.resolve(classContainer, ParameterResolver.select(propertyAccessor, ResolveMode.DEFAULT));
                    } else {
                        result = EmptyItems.INSTANCE;
                    }
                }
                return result;
            default:
                // Two tests pick the caller: whether the method is static, and whether the
                // accessor is bound. A bound accessor passes its receiver into the caller. An
                // unbound one gets a PlainMethodCaller whose first argument is 2 for a static
                // method and 0 for an instance method.
                if (Modifier.isStatic(propertyAccessor.getMethod().getModifiers())) {
                    Method method = propertyAccessor.getMethod();
                    if (AccessorInfo.isBound(propertyAccessor)) {
                        caller = new BoundStaticCaller(method, false, AccessorInfo.boundReceiver(propertyAccessor));
                    } else {
                        caller = new PlainMethodCaller((byte) 2, 6, method, false);
                    }
                } else {
                    Method method2 = propertyAccessor.getMethod();
                    if (AccessorInfo.isBound(propertyAccessor)) {
                        caller = new BoundInstanceCaller(method2, AccessorInfo.boundReceiver(propertyAccessor));
                    } else {
                        caller = new PlainMethodCaller((byte) 0, 6, method2, false);
                    }
                }
                return caller;
        }
    }
}
