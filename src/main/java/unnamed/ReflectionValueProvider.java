/*
 * Lazy value supplier over a CallableImpl whose invoke result is chosen by the kind byte. The
 * branches yield the property's return type, results of HeadTag.invokeCall built from the
 * property's parameters, a value from CallHelper.invokeWith, a callable from
 * CallableFactory.create, a declared Java field, or the Java method's return type. Kind 3 creates
 * a nested provider of kind 6, which takes the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReflectionValueProvider implements ActionFunction {

    /**
     * Values 0 through 5 each have their own case, and every other value, including 6, returns the
     * Java method's return type.
     */
    public final byte kind;
    public final CallableImpl callable;

    public ReflectionValueProvider(CallableImpl callableImpl, byte kind) {
        this.kind = kind;
        this.callable = callableImpl;
    }

    @Override
    public final Object invoke() {
        ReflectionValueProvider returnTypeProvider = null;
        ExtraInfo receiverResolver = null;
        CallableImpl kClassImpl = this.callable;
        switch (this.kind) {
            case 0:
                PropertyImpl kPropertyImpl = kClassImpl.property;
                KotlinType returnType = kPropertyImpl.returnType;
                // Returns null instead of the return type when the CoerceIfNeeded check on the
                // property holds.
                if (!CoerceIfNeeded.INSTANCE.isSuspend(CoerceIfNeeded.isSyntheticClass[45], kPropertyImpl)) {
                    return returnType;
                }
                return null;
            case 1:
                CallableImpl kClassImpl2 = this.callable;
                ArrayList list = kClassImpl2.property.parameters;
                KotlinType type = (KotlinType) kClassImpl2.lazyType.getValue();
                ExtraInfo receiverResolver2 = (ExtraInfo) kClassImpl2.lazyExtraInfo.getValue();
                // Kind 1 always passes true as the last argument. Kind 2 passes false on its
                // special-call path and otherwise uses callDefault.
                return HeadTag.invokeCall(kClassImpl2, list, type, EmptyList.INSTANCE, receiverResolver2, true);
            case 2:
                CallableImpl kClassImpl3 = this.callable;
                List list2;
                if (CallerUtils.isSpecialCall(kClassImpl3)) {
                    ArrayList parameters = kClassImpl3.property.parameters;
                    KotlinType type2 = (KotlinType) kClassImpl3.lazyType.getValue();
                    ExtraInfo receiverResolver4 = (ExtraInfo) kClassImpl3.lazyExtraInfo.getValue();
                    list2 = HeadTag.invokeCall(kClassImpl3, parameters, type2, EmptyList.INSTANCE, receiverResolver4, false);
                } else {
                    list2 = kClassImpl3.callDefault();
                }
                return list2;
            case 3:
                KotlinType kotlinType3 = kClassImpl.property.returnTypeOverride;
                if (kotlinType3 == null) {
                    // throw null ends the branch with a NullPointerException even if the helper
                    // returns normally, so an unset override never reaches invokeWith.
                    ObjectsUtil.throwUninitialized("returnType");
                    throw null;
                }
                ClassLoader classLoader = ClassLoaders.loaderOf(kClassImpl.container.javaClass());
                ExtraInfo c = (ExtraInfo) kClassImpl.lazyExtraInfo.getValue();
                // Static members get a null provider. Other members get a kind-6 provider, which
                // yields the Java method's return type when invoked.
                if (!ClassInflationHelper.isStaticMember(kClassImpl)) {
                    returnTypeProvider = new ReflectionValueProvider(kClassImpl, (byte) 6);
                }
                return CallHelper.invokeWith(kotlinType3, classLoader, c, returnTypeProvider, 4);
            case 4:
                Container container = kClassImpl.container;
                LazyDeclaration lazyClassDescriptor = null;
                // Only a LazyDeclaration container supplies a receiver resolver; any other
                // container passes null to CallableFactory.create.
                if (container instanceof LazyDeclaration) {
                    lazyClassDescriptor = (LazyDeclaration) container;
                }
                if (lazyClassDescriptor != null) {
                    receiverResolver = ((DeclarationData) lazyClassDescriptor.lazyValue.getValue()).resolve();
                }
                ExtraInfo defaultInfo = ExtraInfo.NONE;
                return CallableFactory.create(kClassImpl.property.owner, receiverResolver, kClassImpl,
                        ClassLoaders.loaderOf(container.javaClass()));
            case 5:
                Object obj = null;
                // Static members yield null, and so does a property whose signature has no field
                // entry.
                if (ClassInflationHelper.isStaticMember(kClassImpl)) {
                    return null;
                }
                PropertyImpl kPropertyImpl3 = kClassImpl.property;
                DeclarationContainer declarationContainer = kClassImpl.container;
                kPropertyImpl3.getClass();
                PropertySignature jvmPropertySignature = DescendantCollector.signatureOf(kPropertyImpl3).field;
                if (jvmPropertySignature != null) {
                    if (declarationContainer instanceof TopLevelProperty) {
                        Class cls = ((TopLevelProperty) declarationContainer).javaClass;
                        // A field name missing from the class becomes a null result instead of a
                        // propagated NoSuchFieldException.
                        try {
                            obj = cls.getDeclaredField(jvmPropertySignature.fieldName);
                        } catch (NoSuchFieldException e) {
                            obj = null;
                        }

                    } else {
                        // Containers that are not TopLevelProperty go to throwPathError, with the
                        // container appended to the message. If that call returns, obj stays null.
                        AbstractHTTPParser.throwPathError(
                                new StringBuilder("javaField is only supported for top-level properties for now: ")
                                        .append(declarationContainer),
                                kPropertyImpl3.errorSource, kClassImpl.origin);
                    }
                }
                return obj;
            default:
                return kClassImpl.javaMethod().getReturnType();
        }
    }
}
