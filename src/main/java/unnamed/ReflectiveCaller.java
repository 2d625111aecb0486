/*
 * Builds, on demand, the caller object used to invoke a reflected function, with mode choosing
 * what invoke produces. Modes 0 and 1 delegate to CallerBuilder.createCaller; mode 1 returns the
 * function's full parameter list instead when no wrapping is needed. Mode 2 resolves the exact
 * constructor or method. Every other mode resolves the defaults variant through a split descriptor
 * and collects parameter names for it. Both lookup modes accept only constructors and functions
 * whose container is a PackageContainer, and they return null when no executable is found.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ReflectiveCaller implements Producer {
    public final byte mode;
    public final ReflectedFunction callable;

    public ReflectiveCaller(ReflectedFunction callable, byte mode) {
        this.mode = mode;
        this.callable = callable;
    }

    @Override
    public final Object invoke() {
        ReflectedFunction callable = this.callable;
        CallerWrapper caller = null;
        switch (mode) {
            case 0:
                // Mode 0 builds a caller unconditionally; its final flag is true here and false in
                // mode 1.
                return CallerBuilder.createCaller(callable, callable.callerTarget(), callable.callerMember(),
                        callable.callerOptions(), callable.callerSignature(), true);
            case 1:
                // A caller is built only when requiresWrapping holds; otherwise the result is the
                // list from allParameters, so users of this producer must handle either type.
                return CallableChecks.requiresWrapping(callable)
                        ? CallerBuilder.createCaller(callable, callable.callerTarget(), callable.callerMember(),
                                callable.callerOptions(), callable.callerSignature(), false)
                        : callable.allParameters();
            case 2: {
                boolean isConstructor = CallableChecks.isConstructor(callable);
                MemberContainer container = callable.container;
                // Rejects everything except constructors and functions in a PackageContainer;
                // after a rejection is reported, caller is still null.
                if (!isConstructor && !(container instanceof PackageContainer)) {
                    ReflectionErrors.reportUnsupported(
                            new StringBuilder("Only constructors and top-level functions are supported for now: ")
                                    .append(container),
                            callable.getName(), callable.rawSignature);
                } else {
                    MethodSignature signature = callable.signature();
                    String descriptor = signature.descriptor;
                    Executable executable;
                    lookup:
                    {
                        // Resolution order: a constructor whose value container carries inline
                        // info is looked up as a method, an annotation constructor gets a
                        // dedicated caller, and any other constructor is found by its parameter
                        // types.
                        if (CallableChecks.isConstructor(callable)) {
                            if (container instanceof ClassMemberContainer) {
                                ClassMemberContainer classContainer = (ClassMemberContainer) container;
                                if (classContainer.isValue()) {
                                    ClassInfo classInfo = classContainer.getClassInfo();
                                    if ((classInfo != null ? classInfo.inlineInfo : null) != null) {
                                        executable = container.findMethod(signature.name, descriptor);
                                        break lookup;
                                    }
                                }
                            }
                            if (CallableChecks.isAnnotationConstructor(callable)) {
                                Class javaClass = container.getJavaClass();
                                Iterable parameters = callable.getParameters();
                                // Parameter names are gathered in the order getParameters yields
                                // them; this caller uses POSITIONAL_CALL, whereas the default mode
                                // uses CALL_BY_NAME.
                                ArrayList<String> parameterNames =
                                        new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                                for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
                                    parameterNames.add(parameter.getName());
                                }
                                return new AnnotationConstructorCaller(javaClass, parameterNames, CallMode.POSITIONAL_CALL);
                            }
                            Class javaClass = container.getJavaClass();
                            // Parameter classes come from parsing the descriptor with the
                            // container class's own loader, so they resolve in the same loader as
                            // the class.
                            ArrayList parameterTypes = (ArrayList) DescriptorParser.parseParameterTypes(
                                    ClassLoaderUtils.loaderOf(container.getJavaClass()), descriptor, false).parameterTypes;
                            executable = null;
                            try {
                                Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                                // getDeclaredConstructor matches the exact parameter types and
                                // also finds non-public constructors.
                                executable = javaClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                            } catch (NoSuchMethodException e) {
                                // left null; reported as a failure below
                            }
                        } else {
                            executable = container.findMethod(signature.name, descriptor);
                        }
                    }
                    MemberCaller memberCaller;
                    if (executable instanceof Constructor) {
                        memberCaller = callable.createConstructorCaller((Constructor) executable, false);
                    } else {
                        if (!(executable instanceof Method)) {
                            // Reached when the lookup found neither a constructor nor a method,
                            // including a null executable; if reportFailure returns, the null
                            // caller is returned.
                            ReflectionErrors.reportFailure(callable, "Could not compute caller for function: ");
                            return caller;
                        }
                        memberCaller = callable.createMethodCaller((Method) executable, false);
                    }
                    // Wrapped with an empty name set and false, whereas the default mode passes
                    // the collected names and true.
                    caller = CallerFactory.wrap(memberCaller, callable, EmptyNameSet.INSTANCE, false);
                }
                return caller;
            }
            default: {
                boolean isConstructor = CallableChecks.isConstructor(callable);
                MemberContainer container = callable.container;
                if (!isConstructor && !(container instanceof PackageContainer)) {
                    ReflectionErrors.reportUnsupported(
                            new StringBuilder("Only constructors and top-level functions are supported for now: ")
                                    .append(container),
                            callable.getName(), callable.rawSignature);
                } else {
                    MethodSignature signature = callable.signature();
                    // Filled from the first half of splitDescriptor's result and later passed to
                    // CallerFactory.wrap.
                    ArrayList names = new ArrayList<>();
                    Executable executable;
                    lookup:
                    {
                        methodLookup:
                        {
                            if (CallableChecks.isConstructor(callable)) {
                                if (container instanceof ClassMemberContainer) {
                                    ClassMemberContainer classContainer = (ClassMemberContainer) container;
                                    if (classContainer.isValue()) {
                                        ClassInfo classInfo = classContainer.getClassInfo();
                                        if ((classInfo != null ? classInfo.inlineInfo : null) != null) {
                                            // Breaking out of methodLookup sends such a
                                            // constructor down the method path below, so it is
                                            // resolved with findDefaultsMethod like a function.
                                            break methodLookup;
                                        }
                                    }
                                }
                                if (CallableChecks.isAnnotationConstructor(callable)) {
                                    Class javaClass = container.getJavaClass();
                                    Iterable parameters = callable.getParameters();
                                    ArrayList<String> parameterNames =
                                            new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                                    for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
                                        parameterNames.add(parameter.getName());
                                    }
                                    return new AnnotationConstructorCaller(javaClass, parameterNames, CallMode.CALL_BY_NAME);
                                }
                                // splitDescriptor yields a set of names and the descriptor used
                                // for lookup; appendParameters then adds the parsed types to
                                // parameterTypes, with its two flags fixed at true and false.
                                ResultPair split = SignatureUtils.splitDescriptor(callable, callable.signature().descriptor);
                                names.addAll((Collection) (Set) split.first);
                                String defaultsDescriptor = (String) split.second;
                                Class javaClass = container.getJavaClass();
                                ArrayList parameterTypes = new ArrayList<>();
                                MemberContainer.appendParameters(parameterTypes,
                                        (ArrayList) DescriptorParser.parseParameterTypes(
                                                ClassLoaderUtils.loaderOf(container.getJavaClass()), defaultsDescriptor, false)
                                                .parameterTypes,
                                        true, false);
                                executable = null;
                                try {
                                    Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
                                    executable = javaClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
                                } catch (NoSuchMethodException e) {
                                    // left null; no caller is built below
                                }
                                // Skips the method path entirely; if no constructor was found, no
                                // member caller is created and null is returned.
                                break lookup;
                            }
                        }
                        ResultPair split = SignatureUtils.splitDescriptor(callable, signature.descriptor);
                        names.addAll((Collection) (Set) split.first);
                        String defaultsDescriptor = (String) split.second;
                        // Whether the function is an instance member comes from the current
                        // caller's member: a non-static member means a receiver is expected.
                        Member member = callable.getCaller().getMember();
                        boolean isMember = !Modifier.isStatic(member.getModifiers());
                        List parameters = callable.allParameters();
                        boolean hasExtensionReceiver = false;
                        // Scans the parameters for an extension receiver and stops at the first
                        // one; an empty list skips the scan and leaves the flag false.
                        if (parameters == null || !parameters.isEmpty()) {
                            for (Object parameter : parameters) {
                                if (((ParameterInfo) parameter).getKind() == ParameterKind.EXTENSION_RECEIVER) {
                                    hasExtensionReceiver = true;
                                    break;
                                }
                            }
                        }
                        // Looks up the defaults method by name and defaults descriptor, using the
                        // receiver and extension-receiver facts just computed.
                        executable = container.findDefaultsMethod(signature.name, defaultsDescriptor, isMember,
                                hasExtensionReceiver);
                    }
                    MemberCaller memberCaller;
                    if (executable instanceof Constructor) {
                        // Constructor callers always get true here, while method callers take the
                        // bound state of the existing caller.
                        memberCaller = callable.createConstructorCaller((Constructor) executable, true);
                    } else if (executable instanceof Method) {
                        memberCaller = callable.createMethodCaller((Method) executable, callable.getCaller().isBound());
                    } else {
                        memberCaller = null;
                    }
                    // Without an executable, nothing is wrapped and null is returned.
                    if (memberCaller != null) {
                        caller = CallerFactory.wrap(memberCaller, callable, names, true);
                    }
                }
                return caller;
            }
        }
    }
}
