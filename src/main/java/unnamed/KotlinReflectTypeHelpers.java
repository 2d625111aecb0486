/*
 * Computes type approximations for a type-checking model. splitCapturedTypes walks a type
 * recursively and returns a pair of a lower and an upper approximation in which captured types are
 * replaced by their projection bounds. Along the way it gathers per-parameter ParamBounds in two
 * lists and turns each list back into a type with buildProjectedType. computeRemoveReturnType maps
 * one parameter's type to a SimpleType, making it nullable first in two special cases.
 * hasNullabilityDifference calls it on paired parameters of two descriptors to see whether one
 * side maps to a primitive where the other does not.
 */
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
 * kotlin-reflect/compiler type helpers: captured-type splitting, projected types, nullability differences, return-type removal.
 * Un-merged from CommonHelpers.java (R8 had merged it into that class); nothing in the app builds it, so it stays out of the build.
 */
final class KotlinReflectTypeHelpers {
    /**
     * Returns first as the lower and second as the upper approximation; a null type throws
     * NullPointerException at getClass.
     */
    public static final TypePair splitCapturedTypes(CoroutineKey type) {
        type.getClass();

        // For a ContinuationHolder type both bounds are split separately. The first results of the
        // two splits are packed into one flexible type and the second results into another, each
        // created against the original type.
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
        // A captured type is replaced by its projection type, keeping the captured type's
        // nullability mark. The other side of the pair is nullable Any for ordinal 1 and Nothing
        // for ordinal 2; any other kind raises AssertionError.
        if (type.getConstructor() instanceof CapturedType) {
            constructor.getClass();
            TypeProjection projection = ((CapturedType) constructor).projection();

            CoroutineKey projectionType = projection.getType();
            projectionType.getClass();

            CoroutineKey make =
                    NullabilityUtils.make(projectionType, type.isMarkedNullable());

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

        // A type with no arguments, or with an argument count that differs from its constructor's
        // parameter count, is its own lower and upper approximation.
        if (type.arguments().isEmpty() || type.arguments().size() != constructor.getParameters().size()) {
            return new TypePair(type, type);
        }


        ArrayList list = new ArrayList();
        ArrayList list1 = new ArrayList();
        List parameters = constructor.getParameters();
        parameters.getClass();
        // Arguments and parameters are paired by position; both counts are equal here, so zip
        // drops nothing.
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
            // A star projection is treated as OUT_VARIANCE; otherwise the parameter's declared
            // variance is combined with the argument's projection kind.
            Variance opt = argument.isStarProjection() ? Variance.OUT_VARIANCE
                    : VarianceUtil.combine(variance, argument.getKind());

            ParamBounds w;

            // Ordinal 0 pins both bounds to the argument type. Ordinal 1 bounds it between the
            // argument type and nullable Any, and ordinal 2 between Nothing and the argument type,
            // with Nothing and Any taken from the parameter's built-ins.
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

            // Star-projected bounds go unchanged into both lists. Otherwise both bounds are split
            // again. list gets the narrowest range (upper part of the lower bound, lower part of
            // the upper bound), and list1 gets the widest (lower part of the lower bound, upper
            // part of the upper bound).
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

        // If any entry in list fails TypeSubstitutor's check of lower against upper, the lower
        // approximation falls back to Nothing. The upper approximation is built from list1 in
        // either case.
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
     * Only a FunctionDescriptor function paired with a CallableMember member is compared; any
     * other combination returns false.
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

        // Zip pairs the two lists by position and stops at the shorter one, so extra entries on
        // either side are never compared. The first position where exactly one side maps to a
        // PrimitiveType returns true.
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
     * By default the parameter's type is mapped as is with TypeKind.DEFAULT; the branches below
     * only decide when it is made nullable before mapping.
     */
    public static SimpleType computeRemoveReturnType(CallableMember member, ValueParameter parameter) {
        TypeFactory factory = TypeFactory.INSTANCE;
        boolean isRemove = Names.areEqual(((NamedMember) member).getName().asString(), "remove");
        ClassDescriptor parameterClass = null;
        // First special case: a member named remove with exactly one value, whose declaration does
        // not come from an ExternalSource and which is not built in.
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
            // The first special case applies only when the single parameter maps to an INT
            // primitive and the original from RemoveUtils.findOriginal, declared in COLLECTION,
            // takes a parameter mapped to java/lang/Object. For example, remove(Int) whose
            // original is a collection's remove(Object) maps this parameter as nullable.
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
        // The second case needs exactly one value; with zero or several, the type is mapped
        // unchanged.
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
        // The type is made nullable only when the owning class has a primitive kind and the single
        // parameter's class has the same class id, as with a one-argument method on such a class
        // that takes that same class.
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
     * Turns each ParamBounds into one type argument, in list order, and substitutes them into
     * type, so list must line up with the type's parameters.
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
            // Equal bounds, or an IN_VARIANCE parameter, keep the lower bound through the
            // one-argument ProjectionValue constructor.
            if (Names.areEqual(lower, upper) || parameter.getVariance() == in) {
                projection = new ProjectionValue(lower);
            } else {
                Variance out = Variance.OUT_VARIANCE;
                Variance invariant = Variance.INVARIANT;
                // A Nothing lower bound projects the upper bound as out, written as INVARIANT when
                // the parameter is already OUT_VARIANCE. For example, bounds Nothing..String on an
                // invariant parameter become an out String argument.
                if (TypeCheckUtils.isNothing(lower) && parameter.getVariance() != in) {
                    projection = new ProjectionValue(upper, out == parameter.getVariance() ? invariant : out);
                } else {
                    if (upper == null) {
                        TypeCheckUtils.reportNull(140);
                        throw null;
                    }
                    // Otherwise a nullable Any upper bound projects the lower bound as in, and any
                    // other pair falls back to the upper bound as out. A null upper bound here
                    // ends in reportNull and a NullPointerException.
                    projection = TypeCheckUtils.isAny(upper) && upper.isMarkedNullable()
                            ? new ProjectionValue(lower, in == parameter.getVariance() ? invariant : in)
                            : new ProjectionValue(upper, out == parameter.getVariance() ? invariant : out);
                }
            }
            list1.add(projection);
        }
        return TypeReplacer.replaceArguments(type, list1, null, 6);
    }
}
