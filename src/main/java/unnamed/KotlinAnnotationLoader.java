/*
 * Turns Kotlin metadata protos into annotation objects and compile-time constants. Two instances
 * of the class work together. The three-argument constructor builds a kind 8 loader that holds the
 * extension protocol and answers the load calls. For each proto it picks the proto's own
 * annotation list or the extension list, and hands every annotation to a kind 9 instance it
 * creates. The kind 9 instance holds the module and class registry, resolves each annotation
 * class, converts argument values with resolveValue and checks them with matchesType. What primary
 * and secondary hold depends on kind, so calling a method on the wrong kind fails on a cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import androidx.cardview.widget.CardView;
import com.tellenex.core.view.custom.containers.NumerologyCalendarContainer;
import com.tellenex.numerology2.ui.fragment.horoscopePage.CalendarsFragment;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import androidx.sqlite.SQLiteConnection;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Library internals nobody in the app calls: kotlin-reflect's annotation and constant loader
 * (AnnotationAndConstantLoaderImpl / AnnotationDeserializer: reads annotations and compile-time
 * constants from Kotlin metadata protos). Moved out of the R8-merged unnamed.AppSettings (its kinds 8
 * and 9) with its lines unchanged; out of the build.
 */
public class KotlinAnnotationLoader {
    /**
     * 8 marks the loader that reads proto lists and 9 the deserializer; the value fixes how
     * primary and secondary are cast.
     */
    public final byte kind;
    /**
     * Holds an ExtensionProtocol for kind 8 and a ModuleRef for kind 9.
     */
    public Object primary;
    /**
     * Holds the kind 9 deserializer for kind 8 and a ClassRegistry for kind 9.
     */
    public Object secondary;

    /**
     * Builds the loader; module and registry go only to the nested kind 9 instance, so the
     * loader's own fields never hold them.
     */
    public KotlinAnnotationLoader(ModuleRef module, ClassRegistry registry, ExtensionProtocol protocol) {
        this.kind = 8;
        this.primary = protocol;
        // The loader methods hand deserialization to this kind 9 instance.
        this.secondary = new KotlinAnnotationLoader(module, registry);
    }

    /**
     * Builds the deserializer; resolveValue, deserializeAnnotation and matchesType cast primary to
     * ModuleRef and secondary to ClassRegistry, so they need this kind.
     */
    public KotlinAnnotationLoader(ModuleRef module, ClassRegistry registry) {
        this.kind = 9;
        this.primary = module;
        this.secondary = registry;
    }

    /**
     * Must run on a kind 8 instance, since it casts secondary to the deserializer. The result
     * holds one DeserializedAnnotation per proto, in list order. Example: an empty own list with a
     * fallback of two protos gives two annotations, and an own list of one with a fallback of
     * three gives one.
     */
    public ArrayList resolveAnnotations(List protos, List fallback, NameTable names) {
        // The extension list is used only when the proto's own list is empty; the two are never
        // merged. A null fallback gives an empty result.
        if (protos.isEmpty()) {
            if (fallback == null) {
                // With EmptyList the loop below runs zero times and an empty ArrayList is
                // returned.
                protos = EmptyList.INSTANCE;
            } else {
                protos = fallback;
            }
        }
        // 10 is the starting capacity when the size is unknown.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(protos, 10));
        for (AnnotationProto proto : (List<AnnotationProto>) protos) {
            result.add(((KotlinAnnotationLoader) this.secondary).deserializeAnnotation(proto, names));
        }
        return result;
    }

    @Override
    public List loadParameterAnnotations(ProtoOwner owner, ExtendableMessage callable, int callableKind, int parameterIndex, ValueParameterProto parameter) {
        List annotations = parameter.annotations;
        return resolveAnnotations(annotations, (List) parameter.getExtension(((ExtensionProtocol) primary).parameterAnnotation), (NameTable) owner.nameTable);
    }

    @Override
    public List loadParameterAnnotationsOrEmpty(ProtoOwner owner, ExtendableMessage callable, int callableKind, int parameterIndex, ValueParameterProto parameter) {
        List list = null;
        // A null parameter yields an empty list.
        if (parameter != null) {
            list = loadParameterAnnotations(owner, callable, callableKind, parameterIndex, parameter);
        }
        // loadParameterAnnotations returns the list built by resolveAnnotations, so this check
        // only catches the null-parameter path.
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        return list;
    }

    @Override
    public List loadEnumEntryAnnotations(ProtoOwner owner, EnumEntryProto entry) {
        List annotations = entry.annotations;
        return resolveAnnotations(annotations, (List) entry.getExtension(((ExtensionProtocol) primary).enumEntryAnnotation), (NameTable) owner.nameTable);
    }

    @Override
    public ArrayList loadTypeAnnotations(TypeProto type, NameTable names) {
        List annotations = type.annotations;
        return resolveAnnotations(annotations, (List) type.getExtension(((ExtensionProtocol) primary).typeAnnotation), names);
    }

    @Override
    public ArrayList loadTypeParameterAnnotations(TypeParameterProto typeParameter, NameTable names) {
        List annotations = typeParameter.annotations;
        return resolveAnnotations(annotations, (List) typeParameter.getExtension(((ExtensionProtocol) primary).typeParameterAnnotation), names);
    }

    @Override
    public Object loadAnnotationDefaultValue(ProtoOwner owner, PropertyProto property, TypeRef expectedType) {
        return null;
    }

    /**
     * Must run on kind 9, because ARRAY reads the built-ins from primary as a ModuleRef and
     * ANNOTATION calls deserializeAnnotation. expectedType is used only to type array constants
     * and in the error message; scalar cases ignore it.
     */
    public Constant resolveValue(TypeRef expectedType, ArgumentValue value, NameTable names) {
        // Values arrive as a long, and narrower types are cut by casting: BYTE 200 becomes -56.
        // With the unsigned flag, UnsignedConstant keeps that bit pattern.
        boolean isUnsigned = ProtoFlags.UNSIGNED_FLAG.isSetIn(value.flags);
        ValueType type = value.type;
        if (type != null) {
            switch (type) {
                case BYTE: {
                    byte b = (byte) (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(b);
                    }
                    return new ByteConstant(b);
                }
                case CHAR: {
                    // A char keeps the low 16 bits and has no unsigned form, so the flag is
                    // ignored; 65 becomes 'A'.
                    Character character = (char) (int) value.intValue;
                    return new CharConstant(character);
                }
                case SHORT: {
                    // Keeps the low 16 bits, so 70000 becomes 4464, and 65535 becomes -1 unless
                    // the unsigned flag wraps it.
                    short s = (short) (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(s);
                    }
                    return new ShortConstant(s);
                }
                case INT: {
                    // Keeps the low 32 bits, so 4294967295 becomes -1; with the unsigned flag,
                    // UnsignedConstant keeps that bit pattern.
                    int i = (int) value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(i);
                    }
                    return new IntConstant(i);
                }
                case LONG: {
                    // No cast is needed here, since the stored long is used as is.
                    long l = value.intValue;
                    if (isUnsigned) {
                        return new UnsignedConstant(l);
                    }
                    return new LongConstant(l);
                }
                case FLOAT:
                    // Floats and doubles come from their own fields, not from intValue, and ignore
                    // the unsigned flag.
                    return new PrimitiveConstant(value.floatValue);
                case DOUBLE:
                    return new PrimitiveConstant(value.doubleValue);
                case BOOLEAN: {
                    // Any non-zero value is true.
                    Boolean b = value.intValue != 0L;
                    return new PrimitiveConstant(b);
                }
                case STRING:
                    // stringValue is an index into the name table, which turns it into the text.
                    return new StringConstant(names.getString(value.stringValue));
                case CLASS: {
                    // classId is a name-table index that ClassIds.resolve turns into a class id;
                    // the array dimension count is passed along unchanged.
                    ClassIdRef classId = ClassIds.resolve(names, value.classId);
                    return new ClassLiteralConstant(classId, value.arrayDimensionCount);
                }
                case ENUM: {
                    ClassIdRef classId = ClassIds.resolve(names, value.classId);
                    // The entry name is looked up by enumValueId and wrapped as an identifier,
                    // next to the enum's class id.
                    NameRef entryName = NameRef.identifier(names.getString(value.enumValueId));
                    return new EnumConstant(classId, entryName);
                }
                case ANNOTATION: {
                    // A nested annotation recurses through deserializeAnnotation with the same
                    // name table, so it follows the same argument rules.
                    DeserializedAnnotation annotation = deserializeAnnotation(value.annotation, names);
                    return new AnnotationConstant((Object) annotation);
                }
                case ARRAY: {
                    Iterable elements = value.arrayElements;
                    // The list is sized by the element count when it is known, else 10; a nested
                    // array recurses through this case.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));
                    for (ArgumentValue element : (Iterable<ArgumentValue>) elements) {
                        // Elements are resolved against Any; the array constant itself carries
                        // expectedType.
                        SimpleTypeRef anyType = ((ModuleRef) this.primary).getBuiltIns().getAnyType();
                        list.add(resolveValue(anyType, element, names));
                    }
                    // Example: an array of three INT values gives three IntConstants inside one
                    // TypedArrayConstant typed by expectedType.
                    return new TypedArrayConstant(list, expectedType);
                }
                default:
                    break;
            }
        }
        // A missing or unlisted value type ends here.
        String message = "Unsupported annotation argument type: " + value.type + " (expected " + expectedType + ")";
        throw new IllegalStateException(message);
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(ProtoOwner owner, PropertyProto property) {
        // Backing-field annotations have no extension fallback, so an empty proto list gives an
        // empty result.
        List annotations = property.backingFieldAnnotations;
        return resolveAnnotations(annotations, null, (NameTable) owner.nameTable);
    }

    @Override
    public List loadCallableAnnotations(ProtoOwner owner, ExtendableMessage proto, int callableKind) {
        // The protocol and name table are read once; the proto's class then picks the annotation
        // list and the matching extension.
        ExtensionProtocol protocol = (ExtensionProtocol) this.primary;
        NameTable names = (NameTable) owner.nameTable;
        if (proto instanceof ConstructorProto) {
            ConstructorProto constructor = (ConstructorProto) proto;
            List annotations = constructor.annotations;
            return resolveAnnotations(annotations, (List) constructor.getExtension(protocol.constructorAnnotation), names);
        }
        if (proto instanceof FunctionProto) {
            FunctionProto function = (FunctionProto) proto;
            List annotations = function.annotations;
            return resolveAnnotations(annotations, (List) function.getExtension(protocol.functionAnnotation), names);
        }
        if (proto instanceof PropertyProto) {
            // Ordinal 1 reads the property's own annotations, 2 the getter's and 3 the setter's;
            // any other ordinal fails.
            int ordinal = Support.ordinalOf(callableKind);
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        PropertyProto property = (PropertyProto) proto;
                        List annotations = property.setterAnnotations;
                        return resolveAnnotations(annotations, (List) property.getExtension(protocol.propertySetterAnnotation), names);
                    }
                    StateChecks.fail("Unsupported callable kind with property proto");
                    return null;
                }
                PropertyProto property = (PropertyProto) proto;
                List annotations = property.getterAnnotations;
                return resolveAnnotations(annotations, (List) property.getExtension(protocol.propertyGetterAnnotation), names);
            }
            PropertyProto property = (PropertyProto) proto;
            List annotations = property.annotations;
            return resolveAnnotations(annotations, (List) property.getExtension(protocol.propertyAnnotation), names);
        }
        // A proto that is none of constructor, function or property is handed to failUnknown with
        // this message.
        ResultMappers.failUnknown(proto, "Unknown message: ");
        return null;
    }

    @Override
    public List loadPropertyDelegateFieldAnnotations(ProtoOwner owner, PropertyProto property) {
        // As with backing fields, delegate-field annotations have no extension fallback.
        List annotations = property.delegateFieldAnnotations;
        return resolveAnnotations(annotations, null, (NameTable) owner.nameTable);
    }

    @Override
    public List loadExtensionReceiverParameterAnnotations(ProtoOwner owner, ExtendableMessage proto, int callableKind) {
        NameTable names = (NameTable) owner.nameTable;
        if (proto instanceof FunctionProto) {
            List annotations = ((FunctionProto) proto).receiverAnnotations;
            return resolveAnnotations(annotations, null, names);
        }
        if (proto instanceof PropertyProto) {
            int ordinal = Support.ordinalOf(callableKind);
            // Ordinals 1 to 3 all read the same receiver list, so property, getter and setter
            // share one set of receiver annotations.
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                // The message names the raw callableKind, not the ordinal: 1 FUNCTION, 2 PROPERTY,
                // 3 PROPERTY_GETTER, 4 PROPERTY_SETTER, and anything else "null".
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(callableKind != 1
                        ? callableKind != 2 ? callableKind != 3 ? callableKind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION"));
            }
            List annotations = ((PropertyProto) proto).receiverAnnotations;
            return resolveAnnotations(annotations, null, names);
        }
        ResultMappers.failUnknown(proto, "Unknown message: ");
        return null;
    }

    @Override
    public Object loadPropertyConstant(ProtoOwner owner, PropertyProto property, TypeRef expectedType) {
        // Reads the compileTimeValue extension; a present value is converted by the kind 9
        // deserializer against expectedType.
        ArgumentValue value = (ArgumentValue) ExtensionAccess.getOrNull(property, ((ExtensionProtocol) primary).compileTimeValue);
        // No compile-time value means no constant.
        if (value == null) {
            return null;
        }
        return ((KotlinAnnotationLoader) secondary).resolveValue(expectedType, value, (NameTable) owner.nameTable);
    }

    @Override
    public List loadClassAnnotations(ClassContainer container) {
        // For classes the name table comes from the container rather than from a ProtoOwner.
        ClassProto classProto = container.classProto;
        List annotations = classProto.annotations;
        return resolveAnnotations(annotations, (List) classProto.getExtension(((ExtensionProtocol) primary).classAnnotation), (NameTable) container.nameTable);
    }

    /**
     * Must run on kind 9, since primary is the module and secondary the registry passed to
     * findClass. The result carries the descriptor's default type and NO_SOURCE whatever the
     * arguments are.
     */
    public DeserializedAnnotation deserializeAnnotation(AnnotationProto proto, NameTable names) {
        ClassIdRef classId = ClassIds.resolve(names, proto.id);
        ClassDescriptorRef descriptor = RuntimeHelpers.findClass((ModuleRef) primary, classId, (ClassRegistry) this.secondary);
        Map arguments;
        // Arguments are kept only for a resolved annotation class with exactly one constructor.
        // Otherwise the annotation gets an empty argument map.
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(descriptor)) {
            if (DescriptorKinds.isKind(descriptor, ClassKindRef.ANNOTATION_CLASS)) {
                Collection constructors = descriptor.getConstructors();
                ConstructorDescriptorRef constructor = (ConstructorDescriptorRef) CollectionsKt.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    Iterable parameters = constructor.getValueParameters();
                    int capacity = MapExt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                    // The map capacity is never below 16.
                    LinkedHashMap parametersByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    // Parameters are keyed by name, so each argument is matched to its parameter
                    // by name and not by position.
                    for (Object parameter : parameters) {
                        parametersByName.put(((ValueParameterRef) parameter).getName(), parameter);
                    }
                    ArrayList list = new ArrayList<>();
                    for (ArgumentProto argument : (Iterable<ArgumentProto>) proto.arguments) {
                        // Arguments that name no constructor parameter are dropped.
                        ValueParameterRef parameter = (ValueParameterRef) parametersByName.get(NameRef.identifier(names.getString(argument.nameId)));
                        Object pair = null;
                        if (parameter != null) {
                            // Reads the name again from nameId; it is the same identifier used as
                            // the lookup key above.
                            NameRef name = NameRef.identifier(names.getString(argument.nameId));
                            TypeRef type = parameter.getType();
                            ArgumentValue value = argument.value;
                            // The parameter's type serves both as the expected type for resolution
                            // and as the type that matchesType checks against.
                            Constant constant = resolveValue(type, value, names);
                            Object result = null;
                            if (matchesType(constant, type, value)) {
                                result = constant;
                            }
                            // A value whose type does not match its parameter is kept as an
                            // ErrorConstant, so the annotation itself still loads.
                            if (result == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type "
                                        + type;
                                result = new ErrorConstant(message);
                            }
                            // Each kept argument becomes a name-to-constant pair, and MapExt.toMap
                            // builds the final argument map from the collected pairs.
                            pair = new KeyValuePair(name, result);
                        }
                        if (pair != null) {
                            list.add(pair);
                        }
                    }
                    arguments = MapExt.toMap(list);
                } else {
                    arguments = Defaults.INSTANCE;
                }
            } else {
                // Reached when the class is resolved but is not an annotation class.
                arguments = Defaults.INSTANCE;
            }
        } else {
            // Reached when the proto has no arguments or the descriptor is an error class.
            arguments = Defaults.INSTANCE;
        }
        SimpleTypeRef type = descriptor.getDefaultType();
        SourceRef source = SourceElements.NO_SOURCE;
        return new DeserializedAnnotation(type, arguments, source);
    }

    /**
     * Class literals match when the expected classifier is not a class, or is the class-literal
     * class. Arrays match when the sizes agree and each element matches the element type; an empty
     * array matches at once. Any other value compares its type with expectedType.
     */
    public boolean matchesType(Constant result, TypeRef expectedType, ArgumentValue value) {
        // Must run on kind 9, since primary is cast to ModuleRef to get both constant types and
        // array element types.
        ModuleRef module = (ModuleRef) this.primary;
        ValueType type = value.type;
        if (type != ValueType.CLASS) {
            if (type != ValueType.ARRAY) {
                // Scalars, strings, enums and nested annotations need the constant's type to equal
                // expectedType exactly; an INT value resolved for a Long parameter therefore
                // fails.
                return Intrinsics.areEqual(result.getType(module), expectedType);
            }
            if (result instanceof ArrayConstant) {
                Object values = ((ArrayConstant) result).values;
                if (((List) values).size() == value.arrayElements.size()) {
                    TypeRef elementType = module.getBuiltIns().getArrayElementType(expectedType);
                    if (elementType == null) {
                        return false;
                    }
                    IndexRange indices = Ranges.indices((Collection) values);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    // Each element is checked by recursion against the element type, pairing the
                    // constant and the source value at the same index, and the first mismatch
                    // returns false. Example: [1, 2] for an IntArray checks both IntConstants
                    // against Int.
                    IndexIterator iterator = indices.iterator();
                    while (iterator.hasMore) {
                        int index = iterator.nextInt();
                        Constant element = (Constant) ((List) values).get(index);
                        ArgumentValue elementValue = (ArgumentValue) value.arrayElements.get(index);
                        if (!matchesType(element, elementType, elementValue)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            // Reached for a non-array result or a size mismatch.
            Errors.failWith(result, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
            return false;
        }
        // For class literals the literal's own class is never inspected; only the classifier of
        // expectedType decides the match.
        ClassifierRef classifier = expectedType.getConstructor().getDescriptor();
        ClassDescriptorRef descriptor;
        if (classifier instanceof ClassDescriptorRef) {
            descriptor = (ClassDescriptorRef) classifier;
        } else {
            descriptor = null;
        }
        if (descriptor == null) {
            return true;
        }
        if (BuiltInChecks.isClassWithName(descriptor, KnownNames.CLASS_LITERAL)) {
            return true;
        }
        return false;
    }
}
