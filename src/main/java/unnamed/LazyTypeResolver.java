/*
 * Produces a java.lang.reflect.Type for owner on demand. Mode 0 converts owner's Kotlin type
 * directly. Any other mode resolves the receiver type of an inherited declaration from its
 * container and otherwise looks the type up by owner's name in the descriptor's type map.
 */
package unnamed;

import java.lang.reflect.Type;

public final class LazyTypeResolver implements ActionFunction {
    public final byte arity;
    public final TypeOwner owner;

    public LazyTypeResolver(TypeOwner owner, byte arity) {
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte arity = this.arity;
        TypeOwner owner = this.owner;
        switch (arity) {
            case 0:
                return JavaTypes.toJavaType(owner.getKotlinType());
            default:
                ServiceMarker kotlinType = owner.getKotlinType();
                MemberDescriptorBase typeMapOwner = owner.descriptor;
                // The container path applies only when the Kotlin type is an InheritableMarker
                // equal to the descriptor's owner and the context is inheritable or the target
                // level is 2.
                if ((kotlinType instanceof InheritableMarker) && ObjectsUtil.areEqual(JavaTypes.descriptorOwner(typeMapOwner), kotlinType)) {
                    if (typeMapOwner.context.isInheritable() || typeMapOwner.getTarget().getLevel() == 2) {
                        DeclarationContainer container = typeMapOwner.getContainer();
                        NamedContainer namedContainer = container instanceof NamedContainer ? (NamedContainer) container : null;
                        if (namedContainer != null) {
                            return Delegates.toJavaType(namedContainer);
                        }
                        // A container that is not a NamedContainer has no usable Java type; the
                        // null after this call is returned only if the call does not throw.
                        DiagnosticsTask.throwRuntimeTwo(kotlinType, "Cannot determine receiver Java type of inherited declaration: ");
                        return null;
                    }
                }
                // Taken by owner.name from the descriptor's type map and cast to Type.
                return (Type) typeMapOwner.getTypeMap().getMap().get(owner.name);
        }
    }
}
