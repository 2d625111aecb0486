/*
 * Builds reflective callers for a ReflectedFunction, and the mode picks what is built. Mode 0 maps
 * the descriptor to a JVM signature, resolves it to a Constructor or Method on the container, and
 * wraps a caller chosen by staticness, binding and the JVM_STATIC annotation. Mode 1 does the same
 * for the default-argument variant: it collects the mapped parameter types for the wrapper, and it
 * returns null when nothing is found. Annotation constructors get an AnnotationCaller in both
 * modes. Any other mode returns a return type.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Computes, by mode, a function's caller, its caller with default arguments, or its return type. */
public final class FunctionCallerInvoker implements ActionFunction {
  public final byte mode;
  public final ReflectedFunction descriptor;

  public FunctionCallerInvoker(final ReflectedFunction function, final byte mode) {
      this.mode = mode;
      this.descriptor = function;
  }

  @Override
  public final Object invoke() {
      byte mode = this.mode;
      ReflectedFunction function = this.descriptor;
      switch (mode) {
          // The kind of mapped signature decides how the JVM member is found. If a Kotlin
          // constructor or method lookup finds nothing, element stays null, and the check below
          // turns that into an exception.
          case 0: {
              ClassIdentifier classId = RuntimeTypeMapper.CLASS_ID;
              FunctionDescriptor descriptor = function.getDescriptor();
              DeclarationContainer container = function.container;
              FunctionSignature signature = RuntimeTypeMapper.mapSignature(descriptor);
              Object element = null;
              if (signature instanceof KotlinConstructorSignature) {
                  // An annotation constructor gets an AnnotationCaller built from the Java class
                  // and the parameter names in parameter order, called positionally.
                  if (CallableUtils.isAnnotationConstructor(function)) {
                      Class jClass = container.getJClass();
                      Iterable assignedFieldNames = function.getParameters();
                      ArrayList result = new ArrayList<>(CollectionsUtil.sizeOrDefault(assignedFieldNames, 10));
                      for (ParameterInfo parameter : (Iterable<ParameterInfo>) assignedFieldNames) {
                          String name = parameter.getName();
                          // getClass acts as a null check, so a parameter without a name throws
                          // NullPointerException instead of adding null to the list.
                          name.getClass();
                          result.add(name);
                      }
                      return new AnnotationCaller(jClass, result, CallMode.POSITIONAL_CALL);
                  }

                  // The constructor's descriptor is turned into parameter classes via
                  // ClassLoaders.forClass of the container class. getDeclaredConstructor must then
                  // match exactly those types.
                  String assignedConstructorSignature = ((KotlinConstructorSignature) signature).signature.desc;
                  // These calls null-check the container and the descriptor before they are used.
                  container.getClass();
                  assignedConstructorSignature.getClass();
                  Class jClass = container.getJClass();
                  ArrayList constructorParameters = (ArrayList) JvmNames.loadParameterTypes(
                          ClassLoaders.forClass(container.getJClass()), assignedConstructorSignature, false).types;
                  try {
                      element = jClass.getDeclaredConstructor((Class[]) constructorParameters.toArray(new Class[0]));
                  } catch (NoSuchMethodException e) {
                      // no matching constructor: element stays null
                  }
              } else if (signature instanceof KotlinFunctionSignature) {
                  MemberSignature memberSignature = ((KotlinFunctionSignature) signature).signature;
                  // A Kotlin function is looked up on the container by its JVM name and
                  // descriptor.
                  element = container.findMethodBySignature(memberSignature.name, memberSignature.desc);
              } else if (signature instanceof JavaMethodSignature) {
                  // Java signatures already hold the reflected member, so no lookup is needed.
                  element = ((JavaMethodSignature) signature).method;
              } else if (signature instanceof JavaConstructorSignature) {
                  element = ((JavaConstructorSignature) signature).constructor;
              } else if (signature instanceof AnnotationConstructorSignature) {
                  // For a Java annotation, the names come from its methods. The method list itself
                  // is also passed to the caller, marked as JAVA origin.
                  List constructors = ((AnnotationConstructorSignature) signature).methods;
                  Class jClass = container.getJClass();
                  ArrayList names = new ArrayList<>(CollectionsUtil.sizeOrDefault(constructors, 10));
                  Iterator iterator = constructors.iterator();
                  while (iterator.hasNext()) {
                      names.add(((Method) iterator.next()).getName());
                  }
                  return new AnnotationCaller(jClass, names, CallMode.POSITIONAL_CALL, CallOrigin.JAVA, constructors);
              } else {
                  // If Errors.unreachable returns normally, invoke returns null.
                  Errors.unreachable();
                  return element;
              }

              Caller caller;
              if (element instanceof Constructor) {
                  caller = function.createConstructorCaller((Constructor) element, function.getDescriptor(), false);
              } else {
                  if (!(element instanceof Method)) {
                      // Reached for any element that is neither a Constructor nor a Method, null
                      // included.
                      throw new ReflectionUnsupportedException("Could not compute caller for function: " + function.getDescriptor() + " (member = " + element + ")");
                  }

                  Method method = (Method) element;
                  // A non-static method gets a BoundInstanceCaller holding the bound receiver when
                  // the function is bound, and a plain MethodCaller otherwise. A static method
                  // without JVM_STATIC goes through createStaticCaller. A JVM_STATIC static method
                  // gets a BoundStaticCaller when bound and an unbound MethodCaller otherwise.
                  if (!Modifier.isStatic(method.getModifiers())) {
                      // Instance method
                      caller = CallableUtils.isBound(function) ? (Caller) (new BoundInstanceCaller(method, CallableUtils.getBoundReceiver(function))) : (Caller) (new MethodCaller((byte) 0, 6, method, false));
                  } else if (((AnnotatedDescriptor) function.getDescriptor()).getAnnotations().findAnnotation(JvmNames.JVM_STATIC_ANNOTATION) == null) {
                      // Static method
                      caller = function.createStaticCaller(method, false);
                  } else if (CallableUtils.isBound(function)) {
                      caller = new BoundStaticCaller(method, false, 4);
                  } else {
                      caller = new MethodCaller((byte) 1, 4, method, true);
                  }
              }

              // The caller is wrapped with the function, an empty type list and false. Mode 1
              // passes its collected types and true instead.
              return CursorColumnIndex.wrap(caller, function, EmptyList.INSTANCE, false);
          }
          // Default-argument caller: result gathers the parameter types produced while mapping the
          // signature, and it is passed to the wrapper along with the caller.
          case 1: {
              ArrayList result = new ArrayList<>();
              ClassIdentifier classId = RuntimeTypeMapper.CLASS_ID;
              FunctionDescriptor descriptor = function.getDescriptor();
              DeclarationContainer container = function.container;
              FunctionSignature signature = RuntimeTypeMapper.mapSignature(descriptor);
              Executable executable;
              if (signature instanceof KotlinFunctionSignature) {
                  ArrayList parameters = ObjectsUtil.collectParameters(function);
                  // The overridden-function search below runs only when none of the function's own
                  // parameters has a value class type.
                  boolean hasValueClassParameter = false;
                  for (Object parameter : parameters) {
                      if (parameter != null && ((ParameterInfo) parameter).isValueClassType()) {
                          hasValueClassParameter = true;
                          break;
                      }
                  }

                  // Looks for an overridden function taking a value class parameter
                  Signable overridden = null;
                  if (!hasValueClassParameter) {
                      // The search also requires the container to be a value class and the member
                      // behind the current caller to be static.
                      KClassRef classOrNull = container instanceof KClassRef ? (KClassRef) container : null;
                      if (classOrNull != null && classOrNull.isValueClass()) {
                          Member member = function.getCaller().getMember();
                          member.getClass();
                          if (Modifier.isStatic(member.getModifiers())) {
                              Collection overriddenDescriptors = function.getDescriptor().getOverridden();
                              overriddenDescriptors.getClass();
                              ArrayList overriddenFunctions = new ArrayList<>(CollectionsUtil.sizeOrDefault(overriddenDescriptors, 10));
                              // Each overridden descriptor is rewrapped as a ReflectedFunction on
                              // the Kotlin class of its owner. If an owner maps to no Java class,
                              // a failure is reported and invoke returns null.
                              for (FunctionDescriptor overriddenDescriptor : (Iterable<FunctionDescriptor>) overriddenDescriptors) {
                                  DeclarationOwner owner = overriddenDescriptor.getContainer();
                                  owner.getClass();
                                  Class ownerClass = JvmNames.toJavaClass((TypeParameterReference) owner);
                                  if (ownerClass == null) {
                                      DiagnosticsTask.fail(function, "Unknown container class for overridden function: ");
                                      return null;
                                  }
                                  overriddenFunctions.add(new ReflectedFunction((ContainerDescriptor) ReflectionHolder.INSTANCE.getOrCreateKotlinClass(ownerClass), overriddenDescriptor));
                              }

                              // The first overridden function that has a value-class parameter is
                              // taken, and the labeled break leaves both loops at once.
                              search:
                              for (Object candidate : overriddenFunctions) {
                                  for (Object parameter : ObjectsUtil.collectParameters((Signable) candidate)) {
                                      if (parameter != null && ((ParameterInfo) parameter).isValueClassType()) {
                                          overridden = (Signable) candidate;
                                          break search;
                                      }
                                  }
                              }
                          }
                      }
                  }

                  if (overridden != null) {
                      // The signature is split at its first '(': for foo(I)V the name is foo. The
                      // remainder, (I)V, is mapped into parameter types that go into result and
                      // into a descriptor used to find the default method.
                      String name = StringsUtil.substringBefore(overridden.getSignature(), '(');
                      TypeMapping mapping = SignatureUtils.mapParameterTypes(overridden, overridden.getSignature().substring(name.length()));
                      result.addAll((Collection) (Set) mapping.types);
                      // Here the third lookup argument is fixed to true. The branch below instead
                      // derives it from whether the current member is non-static. The last
                      // argument tells whether the function has a receiver.
                      executable = container.findDefaultMethod(name, (String) mapping.descriptor, true, function.getDescriptor().getReceiver() != null);
                  } else {
                      MemberSignature memberSignature = ((KotlinFunctionSignature) signature).signature;
                      TypeMapping mapping = SignatureUtils.mapParameterTypes(function, memberSignature.desc);
                      result.addAll((Collection) (Set) mapping.types);
                      String name = memberSignature.name;
                      String desc = (String) mapping.descriptor;
                      Member member = function.getCaller().getMember();
                      member.getClass();
                      executable = container.findDefaultMethod(name, desc, !Modifier.isStatic(member.getModifiers()), function.getDescriptor().getReceiver() != null);
                  }
              } else if (signature instanceof KotlinConstructorSignature) {
                  // Annotation constructors get the same caller as in mode 0, but with
                  // CALL_BY_NAME.
                  if (CallableUtils.isAnnotationConstructor(function)) {
                      Class jClass = container.getJClass();
                      Iterable parameters = function.getParameters();
                      ArrayList names = new ArrayList<>(CollectionsUtil.sizeOrDefault(parameters, 10));
                      for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
                          String assignedFieldName = parameter.getName();
                          assignedFieldName.getClass();
                          names.add(assignedFieldName);
                      }
                      return new AnnotationCaller(jClass, names, CallMode.CALL_BY_NAME);
                  }

                  // The mapped descriptor's classes pass through addParameterTypes before the
                  // constructor lookup. If no constructor is found, executable is null and invoke
                  // returns null.
                  TypeMapping mapping = SignatureUtils.mapParameterTypes(function, ((KotlinConstructorSignature) signature).signature.desc);
                  result.addAll((Collection) (Set) mapping.types);
                  String desc = (String) mapping.descriptor;
                  container.getClass();
                  desc.getClass();
                  Class jClass = container.getJClass();
                  ArrayList constructorParameters = new ArrayList<>();
                  DeclarationContainer.addParameterTypes(constructorParameters, (ArrayList) JvmNames.loadParameterTypes(ClassLoaders.forClass(container.getJClass()), desc, false).types, true, false);
                  try {
                      executable = jClass.getDeclaredConstructor((Class[]) constructorParameters.toArray(new Class[0]));
                  } catch (NoSuchMethodException e) {
                      executable = null;
                  }
              } else if (signature instanceof AnnotationConstructorSignature) {
                  List methods = ((AnnotationConstructorSignature) signature).methods;
                  Class jClass = container.getJClass();
                  ArrayList names = new ArrayList<>(CollectionsUtil.sizeOrDefault(methods, 10));
                  Iterator iterator = methods.iterator();
                  while (iterator.hasNext()) {
                      names.add(((Method) iterator.next()).getName());
                  }
                  return new AnnotationCaller(jClass, names, CallMode.CALL_BY_NAME, CallOrigin.JAVA, methods);
              } else {
                  // Java method and constructor signatures end up here and yield no
                  // default-argument caller.
                  executable = null;
              }

              Caller caller;
              if (executable instanceof Constructor) {
                  caller = function.createConstructorCaller((Constructor) executable, function.getDescriptor(), true);
              } else if (executable instanceof Method) {
                  // JVM_STATIC methods outside a companion get a bound or unbound static caller,
                  // as in mode 0. Companion methods and unannotated methods go through
                  // createStaticCaller, bound the same way as the current caller.
                  if (((AnnotatedDescriptor) function.getDescriptor()).getAnnotations().findAnnotation(JvmNames.JVM_STATIC_ANNOTATION) != null) {
                      DeclarationOwner owner = function.getDescriptor().getContainer();
                      owner.getClass();
                      if (!((TypeParameterReference) owner).isCompanion()) {
                          Method method = (Method) executable;
                          if (CallableUtils.isBound(function)) {
                              caller = new BoundStaticCaller(method, false, 4);
                          } else {
                              caller = new MethodCaller((byte) 1, 4, method, true);
                          }
                      } else {
                          caller = function.createStaticCaller((Method) executable, function.getCaller().isBoundCall());
                      }
                  } else {
                      caller = function.createStaticCaller((Method) executable, function.getCaller().isBoundCall());
                  }
              } else {
                  caller = null;
              }

              // Returns null when no constructor or method was found.
              return caller != null ? CursorColumnIndex.wrap(caller, function, result, true) : null;
          }
          default: {
              // Falls back to the current caller's return type when getRealReturnType yields null.
              Type realReturnType = SignatureUtils.getRealReturnType(function);
              return realReturnType == null ? function.getCaller().getReturnType() : realReturnType;
          }
      }
  }

}
