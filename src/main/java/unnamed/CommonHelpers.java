package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellenex.core.view.spinners.TimePickerView;
import com.tellenex.numerology2.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers shared across the app. The device caches stay null until isSpecialDevice first
 * fills them, and then keep that value for the life of the process.
 */
public abstract class CommonHelpers {

    public static ProviderWrapper cachedProvider;
    public static Boolean cachedIsWatch;
    public static Boolean cachedIsChina;
    public static Boolean cachedBooleanE;
    public static Boolean cachedBooleanF;
    public static final String[] SESSION_PRODUCT_IDS = {"numerology_10_minute_session", "numerology_20_minute_session",
            "numerology_30_minute_session", "numerology_60_minute_session"};

    /**
     * getClass() throws NullPointerException for a null token, so the same instance is returned
     * only after it is known to be non-null.
     */
    public Token passThrough(Token token) {
        token.getClass();
        return token;
    }

    /**
     * Converts a JsValue to a suitable Java value.
     *
     * @param value the JsValue to convert
     * @return a Java object representing the JsValue
     */
    public static Object toJavaValue(JsValue value) {
        // UNDEFINED becomes null, which the list and map conversions treat as "drop this entry".
        // NULL becomes an empty string, so it is kept. Both checks run before the type tests.
        if (JsValue.UNDEFINED.equals(value)) {
            return null;
        } else if (JsValue.NULL.equals(value)) {
            return "";
        } else if (value instanceof JsObject) {
            return toJavaMap((JsObject) value);
        } else if (value instanceof IndexedList) {
            List<Object> list = new ArrayList<>();
            IndexedList indexedList = (IndexedList) value;
            for (int index = 0; index < indexedList.size(); index++) {
                if (index >= indexedList.size()) {
                    throw new NoSuchElementException("Out of bounds index: " + index);
                }
                JsValue jsValue = indexedList.get(index);
                Object javaValue = toJavaValue(jsValue);
                // Undefined elements are skipped, so later elements shift down: [1, undefined, 3]
                // converts to [1.0, 3.0] with size 2.
                if (javaValue != null) {
                    list.add(javaValue);
                }
            }
            return list;
        } else {
            // Any value whose number form is not NaN comes back as a Double. A number that is
            // itself NaN falls through to its string form.
            Double number = value.asNumber();
            if (!number.isNaN()) {
                return number;
            }

            // All other types are returned as strings
            return value.asString();
        }
    }

    /**
     * Converts a JsObject to a Map.
     *
     * @param object the JsObject to convert.
     * @return a Map representing the JsObject.
     */
    public static HashMap toJavaMap(JsObject object) {
        HashMap map = new HashMap<String, Object>();
        // Iterates a copy of the key set rather than the live one. Keys whose value converts to
        // null are left out, and the HashMap gives no key order.
        for (String s : new ArrayList<String>(object.map.keySet())) {
            JsValue element = object.getProperty(s);
            Object value = toJavaValue(element);
            if (value != null) {
                map.put(s, value);
            }
        }
        return map;
    }


    /**
     * Tracks script execution instructions.
     *
     * @param b the scope holding the instruction counter
     */
    public static void incrementCounter(ViewModelProviderImpl b) {
        // If the stored value converts to NaN, NaN + 1 goes through toInt32 as 0, so the counter
        // restarts at 0.
        int y = toInt32(
                b.getValue("runtime.counter").asNumber() + 1
        );
        // The stored counter never exceeds 1000000. Once it reaches that value, every further call
        // reports again and leaves the counter unchanged.
        if (y > 1000000) {
            Checks.report("Instructions allowed exceeded");
        } else {
            Double t = (double) y;
            b.setValue("runtime.counter", new JsNumber(t));
        }
    }

    /**
     * i3 carries change flags from the caller, and i4 is a defaults mask. Bit 2 of i4 means i was
     * omitted and bit 4 means i2 was omitted; both then default to 0.
     */
    public static final void ProvideContent(Modifier modifier, int i, int i2, ContentSlot content, Composer composer, int i3, int i4) {

        composer.startRestartGroup(-1208072102);
        // Each parameter has its own slot in i5. modifier uses 2 (unchanged) or 4 (changed). i
        // uses 16, 32 or 48 (defaulted). i2 uses 128, 256 or 384 (defaulted).
        int i5 = (composer.changed(modifier) ? 4 : 2) | i3;
        if ((i4 & 2) != 0) {
            i5 |= 48;
        } else {
            i5 |= composer.changedInt(i) ? 32 : 16;
        }
        if ((i4 & 4) != 0) {
            i5 |= 384;
        } else {
            i5 |= composer.changedInt(i2) ? 256 : 128;
        }
        // Skipping needs bit 1 clear and bits 2, 16, 128 and 1024 all set. That means modifier is
        // unchanged, i and i2 are unchanged or defaulted, and bit 1024 was supplied through i3.
        if ((i5 & 1171) == 1170 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the non-skipped path, after the change flags were
            // computed from the caller's values.
            if ((i4 & 2) != 0) {
                i = 0;
            }
            if ((i4 & 4) != 0) {
                i2 = 0;
            }
            composer.startGroupInt(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // EMPTY means this position has no remembered value yet. The default factory is stored
            // once and reused on later recompositions.
            if (rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = ComposerDefaults.DEFAULT;
                composer.updateRemembered(rememberedValue);
            }
            composer.endGroupBool(false);
            ActionFunction nodeFactory = (ActionFunction) (FunctionModifiers) rememberedValue;
            composer.startGroupInt(-683746039);
            composer.startGroupInt(-548224868);

            // throw null raises a NullPointerException in case reportError returns, so no node is
            // touched under an unexpected applier.
            if (!(composer.applier instanceof Applier)) {
                AvatarSource.reportError();
                throw null;
            }
            composer.endNode();
            // A new node is created only while inserting; otherwise the existing node at this
            // position is reused and only updated.
            if ((composer.inserting)) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ObjectsUtil.update(new UpdateFunction((byte) 6), composer, modifier);
            ObjectsUtil.update(new UpdateFunction((byte) 7), composer, new SizeValue(i2));
            ObjectsUtil.update(new UpdateFunction((byte) 8), composer, new OffsetValue(i));
            content.invoke(ContentTypes.CONTENT, composer, 54);

            // These ends must match the starts above one for one. An extra or missing end leaves
            // the composer's group stack unbalanced.
            composer.endGroupBool(true);
            composer.endGroupBool(false);
            composer.endGroupBool(false);
        }
        // The returned scope gets a recompose lambda holding the same arguments and masks, so this
        // call can rerun on its own.
        ObserverNode scope = composer.endRestartGroup();
        if (scope != null) {
            scope.dispatcher = new ContentRecompose(modifier, i, i2, content, i3, i4);
        }
    }

    /**
     * Skips only when the combined flags have bit 2 set and bit 1 clear. Bit 2 comes from an
     * unchanged modifier or from i itself.
     */
    public static final void ProvideContentPlain(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1380468206);
        if ((((composer.changed(modifier) ? 4 : 2) | i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroupInt(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.EMPTY) {
                rememberedValue = NoOpDefaults.DEFAULT;
                composer.updateRemembered(rememberedValue);
            }
            composer.endGroupBool(false);
            ActionFunction nodeFactory = (ActionFunction) (FunctionModifiers) rememberedValue;
            composer.startGroupInt(-1115894518);
            composer.startGroupInt(1886828752);
            // Same applier check as in ProvideContent, except that the node factory is wrapped
            // before creation.
            if ((composer.applier instanceof Applier)) {
                composer.endNode();
                if ((composer.inserting)) {
                    composer.createNode(new ActionWrapper(nodeFactory, (byte) 0));
                } else {
                    composer.useNode();
                }
                ObjectsUtil.update(new TwoArgFunction2((byte) 19), composer, modifier);
                composer.endGroupBool(true);
                composer.endGroupBool(false);
                composer.endGroupBool(false);

            } else {
                AvatarSource.reportError();
                throw null;
            }
        }
        ObserverNode scope = composer.endRestartGroup();
        if (scope != null) {
            scope.dispatcher = new EmptyRecompose(modifier, i, (byte) 0);
        }
    }

    /**
     * Returns the pair as (lower, upper), in the same order as ParamBounds(parameter, lower,
     * upper). Nothing only ever appears first and nullable Any only ever second.
     */
    public static final TypePair splitCapturedTypes(CoroutineKey type) {
        type.getClass();

        // Both bounds are split on their own. The first halves are recombined into the first
        // result and the second halves into the second, each rebuilt with type as origin.
        if (type.getType() instanceof ContinuationHolder) {
            TypePair lowerPair = splitCapturedTypes(FlexibleTypes.lowerBound(type));
            TypePair upperPair = splitCapturedTypes(FlexibleTypes.upperBound(type));
            return new TypePair(
                    AppUtils.create(
                            TextRangePacker.pack(FlexibleTypes.lowerBound((CoroutineKey) lowerPair.first),
                                    FlexibleTypes.upperBound((CoroutineKey) upperPair.first)), type),
                    AppUtils.create(
                            TextRangePacker.pack(FlexibleTypes.lowerBound((CoroutineKey) lowerPair.second),
                                    FlexibleTypes.upperBound((CoroutineKey) upperPair.second)), type));
        }

        TypeConstructor constructor = type.getConstructor();
        // The captured type's nullability is carried onto the projection type before it becomes
        // one of the bounds.
        if (type.getConstructor() instanceof CapturedType) {
            constructor.getClass();
            TypeProjection projection = ((CapturedType) constructor).projection();

            CoroutineKey projectionType = projection.getType();
            projectionType.getClass();

            CoroutineKey make =
                    NullabilityUtils.make(projectionType, type.isMarkedNullable());

            // Ordinal 1 gives (projection, nullable Any) and ordinal 2 gives (Nothing,
            // projection). Any other ordinal is treated as a broken capture.
            switch (projection.getKind().ordinal()) {
                case 1:
                    return new TypePair(
                            make,
                            ViewUtils.builtIns(type).nullableAnyType()
                    );

                case 2:
                    return new TypePair(
                            NullabilityUtils.make(
                                    ViewUtils.builtIns(type).nothingType(),
                                    type.isMarkedNullable()
                            ),
                            make
                    );

                default:
                    throw new AssertionError(
                            "Only nontrivial projections should have been captured, not: " + projection);
            }
        }

        // With no arguments, or an argument count that differs from the parameter count, the type
        // is returned unchanged as both halves.
        if (type.arguments().isEmpty() || type.arguments().size() != constructor.getParameters().size()) {
            return new TypePair(type, type);
        }


        ArrayList list = new ArrayList();
        ArrayList list1 = new ArrayList();
        List parameters = constructor.getParameters();
        parameters.getClass();
        for (Pair pair : (ArrayList<Pair>) CollectionsKt.zip(
                type.arguments(), parameters)) {

            TypeProjection argument = (TypeProjection) pair.first;

            TypeParameterModel parameter = (TypeParameterModel) pair.second;

            parameter.getClass();

            Variance variance = parameter.getVariance();

            if (variance == null) {
                VarianceUtil.reportNull(35);
                throw null;
            }
            if (argument == null) {
                VarianceUtil.reportNull(36);
                throw null;
            }

            VarianceUtil instance = VarianceUtil.INSTANCE;
            // A star projection is always treated as out-projected, whatever the parameter's
            // declared variance.
            Variance opt = argument.isStarProjection() ? Variance.OUT_VARIANCE
                    : VarianceUtil.combine(variance, argument.getKind());

            ParamBounds w;

            // Ordinal 0 pins both bounds to the argument. Ordinal 1 bounds it between the argument
            // and nullable Any. Ordinal 2 bounds it between Nothing and the argument.
            switch (opt.ordinal()) {
                case 0:
                    w = new ParamBounds(parameter,
                            Objects.requireNonNull(argument.getType()),
                            Objects.requireNonNull(argument.getType()));
                    break;

                case 1:
                    w = new ParamBounds(parameter,
                            Objects.requireNonNull(argument.getType()),
                            Objects.requireNonNull(TypeUtils.builtInsOf(parameter).nullableAnyType()));
                    break;

                case 2:
                    w = new ParamBounds(parameter,
                            TypeUtils.builtInsOf(parameter).nothingType(),
                            Objects.requireNonNull(argument.getType()));
                    break;

                default:

                    Checks.noBranchMatched();
                    return null;
            }

            // Star projections keep the same bounds in both lists. Other arguments are split again
            // and crossed. list takes the inner pair (second half of lower, first half of upper).
            // list1 takes the outer pair (first half of lower, second half of upper).
            if (argument.isStarProjection()) {
                list.add(w);
                list1.add(w);
            } else {
                TypePair lowerPair = splitCapturedTypes(w.lower);

                CoroutineKey a1 = (CoroutineKey) lowerPair.first;

                CoroutineKey b2 = (CoroutineKey) lowerPair.second;

                TypePair upperPair = splitCapturedTypes(w.upper);
                CoroutineKey a2 = (CoroutineKey) upperPair.first;
                CoroutineKey b3 = (CoroutineKey) upperPair.second;

                list.add(new ParamBounds(w.parameter, b2, a2));
                list1.add(new ParamBounds(w.parameter, a1, b3));
            }
        }

        // If check rejects any inner pair, the first result collapses to Nothing. The loop stops
        // at the first rejected pair.
        boolean isNonTrivial = false;

        if (!(list.isEmpty())) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                final ParamBounds w;
                w = (ParamBounds) iterator.next();
                w.getClass();
                if (!(TypeSubstitutor.INSTANCE.check(w.lower, w.upper))) {
                    isNonTrivial = true;
                    break;
                }
            } while (true);
        }
        if (isNonTrivial) {
            return new TypePair(
                    ViewUtils.builtIns(type).nothingType(),
                    buildProjectedType(type, list1));
        } else {
            return new TypePair(
                    buildProjectedType(type, list),
                    buildProjectedType(type, list1)
            );
        }
    }

    /**
     * Attaches the saved state record tagged on the holder, if it is not attached yet, and
     * either restores it right away or waits for the lifecycle to reach STARTED.
     *
     * @param savedStateRegistry holder of the tagged saved state record.
     * @param owner the owner whose state is restored.
     * @param registry the lifecycle to observe.
     */
    public static final void restoreSavedStateIfNeeded(SavedStateHolder savedStateRegistry, LifecycleOwner owner, LifecycleRegistry registry) {

        final LifecycleOwner owner2 = owner;
        owner2.getClass();
        final LifecycleRegistry lifecycleRegistry = registry;
        lifecycleRegistry.getClass();

        // Only a record stored under this exact tag key is handled. With no record, or one already
        // attached, the call does nothing, so repeated calls attach at most once.
        SavedStateRecord record = (SavedStateRecord) savedStateRegistry.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (record == null) return;
        if (record.attached) {
            return;
        }
        record.attach(owner2, lifecycleRegistry);
        LifecycleState state =
                ((LifecycleRegistryImpl) lifecycleRegistry)
                        .state;

        // Restoration is deferred only for states below STARTED other than INITIALIZED.
        // INITIALIZED, STARTED and later states restore immediately.
        if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
            lifecycleRegistry.addObserver(new LifecycleAction(lifecycleRegistry, owner2, (byte) 3));
            return;
        }
        owner2.restoreState();
    }

    /**
     * Bit 2 of i2 marks i as omitted, in which case 2 is used.
     */
    public static Modifier withModifier(Modifier modifier, Alignment alignment, int i, int i2) {
        int i3 = (i2 & 2) != 0 ? 2 : i;
        return modifier.then(new AlignmentModifier(alignment, i3));
    }


    /**
     * Each line stores two vertices of three floats at 4 bytes each, so 24 bytes per line. With
     * min 0 and max 20 on every axis, each axis gets 3 lines, giving 9 lines and 216 bytes.
     */
    public static GridMesh createGridVertices(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        ByteBuffer directByteBufferOrder = ByteBuffer.allocateDirect(((int) ((maxX - minX) / 10.0f) + 1
                + (int) ((maxZ - minZ) / 10.0f) + 1
                + (int) ((maxY - minY) / 10.0f) + 1) * 24);
        // Direct buffers default to big-endian byte order. Native order lets native graphics code
        // read the floats as stored.
        directByteBufferOrder.order(ByteOrder.nativeOrder());
        FloatBuffer buffer = directByteBufferOrder.asFloatBuffer();

        // Each line runs from the min values to the max values of the other two axes, so it
        // crosses the box diagonally. An axis with min equal to max gets no lines, although the
        // size above still counts one line for it, which leaves unused space.
        if (minX < maxX) {
            for (float x = minX; x <= maxX; x += 10.0f) {
                buffer.put(x).put(minY).put(minZ);
                buffer.put(x).put(maxY).put(maxZ);
            }
        }
        if (minY < maxY) {
            for (float y = minY; y <= maxY; y += 10.0f) {
                buffer.put(minX).put(y).put(minZ);
                buffer.put(maxX).put(y).put(maxZ);
            }
        }
        if (minZ < maxZ) {
            for (float z = minZ; z <= maxZ; z += 10.0f) {
                buffer.put(minX).put(minY).put(z);
                buffer.put(maxX).put(maxY).put(z);
            }
        }
        GridMesh mesh = new GridMesh(buffer);
        mesh.primitiveType = 1;
        return mesh;
    }

    /**
     * Moves a file to the specified path, overwriting the destination if it exists.
     *
     * @param sourceFile the source file to move.
     * @param targetFile the destination file path.
     * @return the Uri of the target file upon success.
     * @throws ApiException if the move operation fails.
     */
    public static Uri overwriteFile(File sourceFile, File targetFile) throws ApiException {
        // Overwrite the destination if it exists.
        if (targetFile.exists()) {
            // If the rename below fails, the old target has already been deleted and the source
            // stays where it was.
            targetFile.delete();
        }

        // Rename the source path to the target path.
        if (!sourceFile.renameTo(targetFile)) {
            throw new ApiException(1, "Failed to overwrite the file: "
                    + targetFile.getAbsolutePath(), null);
        }

        return Uri.fromFile(targetFile);
    }

    /**
     * Constructs a temporary file next to the given file.
     *
     * @param loader holder of the file to create a temporary file based on.
     * @return a temporary file based on the given file.
     * @throws ApiException if the temporary file fails to be created.
     */
    public static File createTempFile(BitmapLoader loader) throws ApiException {
        try {
            if (false) {
                throw (IOException) null;
            }
            // The temp file sits in the same directory as the target, so the later rename stays
            // within one directory. For example, "photo.jpg" gives "CameraX<uuid>.jpg", a name
            // with no dot gets no extension, and "a.tar.gz" keeps only ".gz".
            File originalFile = (File) loader.primary;
            StringBuilder sb = new StringBuilder();
            sb.append("CameraX");
            sb.append(UUID.randomUUID().toString());
            String name = originalFile.getName();
            int dotIndex = name.lastIndexOf('.');
            String extension = dotIndex >= 0 ? name.substring(dotIndex) : "";
            sb.append(extension);
            return new File(originalFile.getParent(), sb.toString());
        } catch (IOException e) {
            throw new ApiException(1, "Failed to create temp file.", e);
        }
    }

    /**
     * Moves the source file to the target file and deletes the source file afterwards.
     *
     * @param sourceFile the source file containing data to be saved.
     * @param loader     holder of the target file.
     * @return the Uri of the saved file upon success.
     * @throws ApiException if the save operation fails.
     */
    public static Uri saveFileFromTemp(File sourceFile, BitmapLoader loader) throws ApiException {
        try {
            if (false) {
                throw (IOException) null;
            }
            loader.getClass();
            Uri uri = overwriteFile(sourceFile, (File) loader.primary);
            return uri;
        } catch (IOException e) {
            throw new ApiException(1, "Failed to write to OutputStream.", null);
        } finally {

            // Runs on success and on failure. After a successful rename the source path no longer
            // exists, so this only removes a leftover temp file.
            sourceFile.delete();
        }
    }

    /**
     * True when, for any paired value, one side maps to a primitive type and the other does not.
     * Inputs that are not a function and a member give false.
     */
    public static boolean hasNullabilityDifference(Descriptor member, Descriptor function) {
        member.getClass();
        function.getClass();

        if (!(function instanceof FunctionDescriptor) || !(member instanceof CallableMember)) {
            return false;
        }

        ((FunctionDescriptor) function).getValues().size();
        ((CallableMember) member).getValues().size();

        Object obj0 = ((FunctionDescriptor) function).getReturnValues().getValues();
        obj0.getClass();
        Object obj1 = ((CallableMember) member).getParamsHolder().getValues();
        obj1.getClass();

        for (Pair pair : (ArrayList<Pair>) CollectionsKt.zip((List<?>) obj0, (List<?>) obj1)) {
            ValueParameter first = (ValueParameter) pair.first;
            ValueParameter second = (ValueParameter) pair.second;

            CallableMember functionMember = (CallableMember) function;
            first.getClass();

            final boolean z1;
            z1 = computeRemoveReturnType(functionMember, first) instanceof PrimitiveType;

            second.getClass();
            final boolean z2;
            z2 = computeRemoveReturnType((CallableMember) member, second) instanceof PrimitiveType;
            if (z1 != z2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the parameter type, switching to its nullable form in two cases. One is a
     * single-argument "remove" whose first parameter maps to int while the original declares
     * java/lang/Object in COLLECTION. The other is a single-argument member whose parameter class
     * equals a primitive-kind owner class.
     */
    public static SimpleType computeRemoveReturnType(CallableMember member, ValueParameter parameter) {
        TypeFactory factory = TypeFactory.INSTANCE;
        boolean isRemove = Names.areEqual(((NamedMember) member).getName().asString(), "remove");
        ClassDescriptor parameterClass = null;
        if (isRemove && member.getValues().size() == 1
                && !(TypeUtils.declarationOf(member).getSource() instanceof ExternalSource)
                && !TypeCheckUtils.isBuiltIn(member)) {
            List values = member.getParamsHolder().getValues();
            values.getClass();
            CoroutineKey firstType = ((ValueParameter) CollectionsKt.first(values)).getType();
            firstType.getClass();
            TypeKind kind = TypeKind.DEFAULT;
            SimpleType mapped = (SimpleType) Results.mapType(firstType, kind, factory);
            PrimitiveType primitive;
            if (mapped instanceof PrimitiveType) {
                primitive = (PrimitiveType) mapped;
            } else {
                primitive = null;
            }
            if ((primitive != null ? primitive.kind : null) == PrimitiveKind.INT) {
                CallableMember original = RemoveUtils.findOriginal(member);
                if (original != null) {
                    List originalValues = original.getParamsHolder().getValues();
                    originalValues.getClass();
                    CoroutineKey originalType = ((ValueParameter) CollectionsKt.first(originalValues)).getType();
                    originalType.getClass();
                    SimpleType originalMapped = (SimpleType) Results.mapType(originalType, kind, factory);
                    ContainingDeclaration container = original.getSource();
                    container.getClass();
                    FqName fqName = NameUtils.fqNameOf(container);
                    fqName.getClass();
                    if (fqName.equals(ObjectNames.COLLECTION.fqName) && originalMapped instanceof ObjectType
                            && ((ObjectType) originalMapped).internalName.equals("java/lang/Object")) {
                        CoroutineKey type = parameter.getType();
                        type.getClass();
                        return (SimpleType) Results.mapType(
                                NullabilityUtils.makeNullableAsSpecified(type, true), TypeKind.DEFAULT, factory);
                    }
                }
            }
        }
        CoroutineKey type;
        // Members with other than exactly one value always use the plain mapping.
        if (member.getValues().size() != 1) {
            type = parameter.getType();
            type.getClass();
            return (SimpleType) Results.mapType(type, TypeKind.DEFAULT, factory);
        }
        ContainingDeclaration container = member.getSource();
        final ClassDescriptor ownerClass;
        if (container instanceof ClassDescriptor) {
            ownerClass = (ClassDescriptor) container;
        } else {
            ownerClass = null;
        }
        if (ownerClass == null) {
            type = parameter.getType();
            type.getClass();
            return (SimpleType) Results.mapType(type, TypeKind.DEFAULT, factory);
        }
        List values = member.getValues();
        values.getClass();
        ClassifierRef classifier = ((ValueParameter) CollectionsKt.first(values)).getType().getConstructor().declaration();
        if (classifier instanceof ClassDescriptor) {
            parameterClass = (ClassDescriptor) classifier;
        }
        // The nullable form is used only when the owner has a primitive kind and the parameter's
        // class has the same class id as the owner.
        if (parameterClass == null || TypeCheckUtils.primitiveKindOf(ownerClass) == null
                || !TypeUtils.classIdOf(ownerClass).equals(TypeUtils.classIdOf(parameterClass))) {
            type = parameter.getType();
            type.getClass();
            return (SimpleType) Results.mapType(type, TypeKind.DEFAULT, factory);
        }
        CoroutineKey nullableType = parameter.getType();
        nullableType.getClass();
        return (SimpleType) Results.mapType(
                NullabilityUtils.makeNullableAsSpecified(nullableType, true), TypeKind.DEFAULT, factory);
    }

    /**
     * Builds one projection per entry, in list order, and puts them in place of type's arguments.
     */
    public static final CoroutineKey buildProjectedType(CoroutineKey type, ArrayList list) {
        type.arguments().size();
        list.size();
        ArrayList list1 = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
        for (ParamBounds bounds : (ArrayList<ParamBounds>) list) {
            bounds.getClass();
            CoroutineKey upper = bounds.upper;
            CoroutineKey lower = bounds.lower;
            TypeParameterModel parameter = bounds.parameter;
            TypeSubstitutor.INSTANCE.check(lower, upper);
            ProjectionValue projection;
            Variance in = Variance.IN_VARIANCE;
            // Equal bounds, or an in-variant parameter, keep the lower bound.
            if (Names.areEqual(lower, upper) || parameter.getVariance() == in) {
                projection = new ProjectionValue(lower);
            } else {
                Variance out = Variance.OUT_VARIANCE;
                Variance invariant = Variance.INVARIANT;
                // A Nothing lower bound becomes an out-projection of the upper bound, or an
                // invariant one when the parameter is already declared out.
                if (TypeCheckUtils.isNothing(lower) && parameter.getVariance() != in) {
                    projection = new ProjectionValue(upper, out == parameter.getVariance() ? invariant : out);
                } else {
                    if (upper == null) {
                        TypeCheckUtils.reportNull(140);
                        throw null;
                    }
                    // A nullable Any upper bound becomes an in-projection of the lower bound. Any
                    // other pair is out-projected on the upper bound.
                    projection = TypeCheckUtils.isAny(upper) && upper.isMarkedNullable()
                            ? new ProjectionValue(lower, in == parameter.getVariance() ? invariant : in)
                            : new ProjectionValue(upper, out == parameter.getVariance() ? invariant : out);
                }
            }
            list1.add(projection);
        }
        return TypeReplacer.replaceArguments(type, list1, null, 6);
    }

    /**
     * Caches whether the device has the watch feature and the "cn.google" feature.
     *
     * @param context a context for the app
     * @return whether the device has the "cn.google" feature and the SDK check passes
     */
    public static boolean isSpecialDevice(Context context) {
        boolean isSpecialDevice;

        PackageManager packageManager = context.getPackageManager();
        // Both lookups run once per process, on the first call, and later contexts reuse the
        // cached answers.
        if (cachedIsWatch == null) {
            cachedIsWatch = packageManager.hasSystemFeature(
                    PackageManager.FEATURE_WATCH);
        }
        if (cachedIsChina == null) {
            cachedIsChina = context.getPackageManager().hasSystemFeature(
                    "cn.google");

        }
        // True only with the "cn.google" feature and either SharedUtils.isAtLeastO() false or
        // SDK_INT at least 30. The watch flag is cached but does not affect the result.
        isSpecialDevice = (boolean) cachedIsChina
                && (!SharedUtils.isAtLeastO()
                || Build.VERSION.SDK_INT >= 30);
        return isSpecialDevice;
    }


    /**
     * Returns the inflated view ID. If the input parameter is not null, the inflated view ID is
     * this ID. Otherwise, return a new ID.
     */
    public static final int inflateViewStub(
            RemoteViews views,
            ViewIdAllocator viewIdManager,
            int viewStubId,
            int inflatedId,
            Integer requestedInflatedId) {
        // A stub id of NO_ID is rejected, giving 0 in case fail returns.
        if (viewStubId == View.NO_ID) {
            ArgumentChecks.fail("viewStubId must not be View.NO_ID");
            return 0;
        }

        final int targetInflatedId;
        if (requestedInflatedId != null) {
            targetInflatedId = requestedInflatedId;
        } else {
            // The counter is incremented before the limit check, so a rejected call still uses up
            // a number.
            int id = viewIdManager.nextId.incrementAndGet();

            if ((id >= ViewIds.MAX_COUNT)) {
                Checks.report("There are too many views");
                return 0;
            }

            targetInflatedId = id + ViewIds.BASE_ID;
        }

        // A requested id equal to NO_ID leaves the stub's inflated id as it is.
        if (targetInflatedId != View.NO_ID) {
            views.setInt(viewStubId, "setInflatedId", targetInflatedId);
        }

        // inflatedId is used as the layout resource; 0 keeps the stub's current layout.
        if (inflatedId != 0) {
            views.setInt(viewStubId, "setLayoutResource", inflatedId);
        }
        // Showing the stub is what inflates it, so the id and layout must be set before this.
        views.setViewVisibility(viewStubId, View.VISIBLE);
        return targetInflatedId;
    }


    /**
     * 필드가 설정되었으면 필드를 반환하거나, 그렇지 않으면 null을 반환.
     */

    public static final Object getFieldIfSet(
            MessageReflector b, FieldDescriptor d
    ) {
        b.getClass();
        if (b.hasField(d)) {
            return b.getField(d);
        } else {
            return null;
        }
    }

    /**
     * 반복 변수필드에 인덱스 값을 반환.
     *
     * @param index 필드의 인덱스
     * @return 필드 값
     */
    public static final Object getRepeatedFieldAt(MessageReflector b, FieldDescriptor d, int index) {
        b.getClass();

        b.ensureField(d);
        FieldMap a = b.fields.map;
        FieldInfo d2 = d.descriptor;


        boolean z = !d2.isRepeated;
        if (!z) {

            int i2;
            Object obj = a.get(d2);
            if (obj == null) {
                i2 = 0;
            } else {
                i2 = ((List) obj).size();
            }
            // A missing list counts as size 0, and an index past the end gives null instead of an
            // exception. A negative index still ends in IndexOutOfBoundsException.
            if (index >= i2) {
                return null;
            }
            b.ensureField(d);
            boolean z2 = !d2.isRepeated;

            if (z2) {
                ArgumentChecks.fail("getRepeatedField() can only be called on repeated fields.");
                return null;
            }
            Object obj2 = a.get(d2);
            if (obj2 == null) {
                throw new IndexOutOfBoundsException();
            }
            return d.toValue(((List) obj2).get(index));
        }
        ArgumentChecks.fail("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    public static boolean valuesEqual(JsValue value, JsValue other) {

        // Values of different classes are never equal, even when their numbers or strings match.
        if (!value.getClass().equals(other.getClass())) {
            return false;
        }

        if ((value instanceof JsUndefined) || (value instanceof JsNull)) {
            return true;
        }

        if (value instanceof JsNumber) {

            double p = value.asNumber().doubleValue();
            double t = other.asNumber().doubleValue();

            // NaN is unequal to everything, itself included. Double.equals also treats 0.0 and
            // -0.0 as different.
            if (Double.isNaN(p) || Double.isNaN(t)) {
                return false;
            }

            return value.asNumber().equals(
                    other.asNumber()
            );
        }

        if (value instanceof TextHolder) {

            return value.asString().equals(
                    other.asString()
            );
        }

        if (value instanceof JsBoolean) {
            return value.asBoolean().equals(
                    other.asBoolean()
            );
        }

        // Any other kind of value compares by identity.
        return (value == other);

    }


    /**
     * Converts a double to an Int32 as specified in section 9.5 of the ECMA-262 specification.
     * 이 함수는 double 값을 int 값으로 변환
     *
     * @param d The double to be converted.
     * @return The converted int value.
     */
    public static int toInt32(double d) {

        double p = d;

        // d == 0 also matches -0.0, which therefore returns 0.
        if (Double.isNaN(p)
                || Double.isInfinite(p)
                || d == 0) {
            return 0;
        }

        // -1.7 truncates to -1. 4294967297.5 truncates to 4294967297, and the remainder leaves 1.
        // The remainder keeps the sign, and the narrowing cast wraps, so 3000000000 becomes
        // -1294967296.
        d = ((d > 0) ? 1 : -1) * Math.floor(Math.abs(d));
        d = d % 0x100000000L;

        int l = (int) (long) d;

        return l;
    }

    /**
     * Helper function to truncate a double to an integer.
     * NaN is returned as 0; Infinity, -Infinity and zero are returned unchanged.
     * 소수점 이하를 버리고 정수만 남기는 함수.
     *
     * @param d The double value to truncate.
     * @return The truncated double value.
     */
    public static double truncateTowardZero(double d) {

        final double p = d;
        if (Double.isNaN(p)) {
            return 0;
        }

        if (Double.isInfinite(p)
                || d == 0
                || d == 0) {
            return d;
        }

        // 2.7 gives 2.0 and -2.7 gives -2.0. -0.0 is returned as -0.0 by the zero check above.
        double t = ((d > 0) ? 1 : -1) * Math.floor(Math.abs(d));
        return t;
    }

    /**
     * 명령어 ID 문자열을 해당 명령어 ID와 매핑시키는 함수로, 유효하지 않은 명령어 ID가 들어오면 실패 메시지를 출력 후
     * null을 반환. 유효한 명령어 ID가 들어오면 해당 ID를 반환
     *
     * @param script 명령어 ID 문자열
     * @return 해당 명령어 ID 또는 null
     */
    public static CommandId parseCommandId(String script) {
        CommandId byId = null;
        // Null or empty input goes straight to the failure path. Non-numeric text throws
        // NumberFormatException from parseInt instead.
        if (!((script == null) || script.isEmpty())) {
            byId = (CommandId) (CommandId.BY_ID).get(Integer.parseInt(script));
        }
        if (byId != null) {
            return byId;
        }
        // Unknown ids reach the same failure path and return null in case fail returns.
        ArgumentChecks.fail(HashCombiner.concat("Unsupported commandId ", script));
        return null;
    }

    /**
     * 매개변수들의 길이를 확인해 주어진 명령어 길이를 만족하지 않으면 예외를 발생
     *
     * @param length 필요한 매개변수의 개수
     * @param scriptOpCode 명령어 이름
     * @param arguments 검사할 매개변수 배열
     */
    public static void checkArgCount(int length, String scriptOpCode, List arguments) {
        // For example, checkArgCount(2, "op", [x]) throws "op operation requires 2 parameters
        // found 1".
        if (!(arguments.size() == length)) {
            throw new IllegalArgumentException(
                    new StringBuilder(scriptOpCode).append(" operation requires ").append(length)
                            .append(" parameters found ").append(arguments.size()).toString());
        }
    }

    /**
     * 입력한 매개변수 길이가 최소 요구 길이보다 작으면 예외를 발생
     *
     * @param minParams 최소 요구 길이
     * @param scriptOpCode 명령어 이름
     * @param arguments 검사할 매개변수 배열
     */
    public static void checkMinArgs(int minParams, String scriptOpCode, List arguments) {
        if (arguments.size() < minParams) {
            throw new IllegalArgumentException(
                    new StringBuilder(scriptOpCode).append(" operation requires at least ")
                            .append(minParams).append(" parameters found ")
                            .append(arguments.size()).toString());
        }
    }

    /**
     * 지정된 매개변수 개수가 최대 매개변수 개수를 초과하면 예외를 발생
     *
     * @param maxParams 최대 허용 매개변수 개수
     * @param scriptOpCode 명령어 이름
     * @param arguments 매개변수 목록
     */
    public static void checkMaxArgs(int maxParams, String scriptOpCode, ArrayList arguments) {
        if (arguments.size() > maxParams) {
            throw new IllegalArgumentException(
                    new StringBuilder(scriptOpCode).append(" operation requires at most ")
                            .append(maxParams).append(" parameters found ")
                            .append(arguments.size()).toString());
        }
    }

    /**
     * 주어진 값이 음수가 아닌 정수인지 판별하는 함수 (0 이상의 정수)
     *
     * @param value 체크할 값
     * @return 음수가 아닌 정수인지 검사한 결과( 값이 정수의 조건을 충족하면 true, 그러지 않으면 false - NaN이어도 false)
     */
    public static boolean isNonNegativeInteger(JsValue value) {
        if ((value == null)) {
            return false;
        }
        Double number = value.asNumber();
        // 2.0 passes, while 2.5, -1 and NaN do not; -0.0 also passes.
        return !number.isNaN() && number >= 0.0 && number.equals(Math.floor(number));
    }

    public static void showReminderDialog(Context context,
            int initialHour, int initialMinute,
            TwoArgFunction onInstall, ActionFunction onDelete, boolean deleteAlarm) {

        // Activities and plain contexts go through different AppStateHolder calls before
        // inflation.
        if (context instanceof Activity)
            AppStateHolder.applyToActivity((Activity) context);
        else
            AppStateHolder.applyToContext(context, null);

        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_reminder_dialog, null, false);

        // i always holds the id being looked up, so the report at the end names the first view
        // missing from the layout.
        int i = R.id.btn_cancel;
        TextView textView = (TextView) ExecutionStrategy.findView(inflate, R.id.btn_cancel);
        ProfilesBinding profilesBinding;
        if (textView != null) {
            i = R.id.btn_delete;
            TextView textView2 = (TextView) ExecutionStrategy.findView(inflate, R.id.btn_delete);
            if (textView2 != null) {
                i = R.id.btn_install;
                TextView textView3 = (TextView) ExecutionStrategy.findView(inflate, R.id.btn_install);
                if (textView3 != null) {
                    i = R.id.dialog_title;
                    // The title only has to exist; it is not kept in the binding.
                    if (((TextView) ExecutionStrategy.findView(inflate, R.id.dialog_title)) != null) {
                        i = R.id.firstLine;
                        View firstLine = ExecutionStrategy.findView(inflate, R.id.firstLine);
                        if (firstLine != null) {
                            i = R.id.secondLine;
                            View secondLine = ExecutionStrategy.findView(inflate, R.id.secondLine);
                            if (secondLine != null) {
                                i = R.id.thirdLine;
                                View thirdLine = ExecutionStrategy.findView(inflate, R.id.thirdLine);
                                if (thirdLine != null) {
                                    i = R.id.timePicker;
                                    TimePickerView timePickerView = (TimePickerView) ExecutionStrategy.findView(inflate, R.id.timePicker);
                                    if (timePickerView != null) {
                                        profilesBinding = new ProfilesBinding((ConstraintLayout) inflate,
                                                textView,
                                                textView2,
                                                textView3,
                                                firstLine, secondLine, thirdLine,
                                                timePickerView);
                                        DialogBuilder buildDailoagBuilder = new DialogBuilder(context);
                                        ((DialogParams) buildDailoagBuilder.params).customView = (ConstraintLayout) inflate;
                                        AddUserDialog build = buildDailoagBuilder.build();


                                        // With no delete callback, or with deleteAlarm false, the
                                        // delete button and third line are hidden. The delete
                                        // listener below is still attached.
                                        if (onDelete == null || !deleteAlarm) {
                                            //삭제 관련 UI 숨김
                                            textView2.setVisibility(View.GONE);
                                            thirdLine.setVisibility(View.GONE);
                                        }

                                        ViewHelper.setClickListener(textView,
                                                new DismissClickListener(build, (byte) 9));

                                        ViewHelper.setClickListener(textView2, new ClickHandler(
                                                onDelete,
                                                build,
                                                (byte) 18));

                                        ViewHelper.setClickListener(textView3,
                                                new MultiActionLambda(onInstall, profilesBinding, build, (byte) 12));

                                        timePickerView.setTime(initialHour, initialMinute);

                                        DialogUtils.setDismissListener(build, new TaggedLambda(profilesBinding, (byte) 24));
                                        DialogUtils.showDialogCentered(build, true, 2);

                                        // Only a layout lacking one of the views above reaches the
                                        // missing-view report.
                                        return;

                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

        //레이아웃에 필요한 뷰가 누락되었을 때 오류를 기록함.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources()
                .getResourceName(i)));
    }
}
