/*
 * Function chosen by mode. Mode 0 returns the stored type unchanged after a null check of its
 * argument. Any other mode resolves the upper bound of a type parameter under erasure attributes.
 * It guards against parameters already visited, builds a projection for each type parameter found
 * in the raw type, substitutes those into the declared upper bounds, and returns the single result
 * or a fallback type.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpperBoundResolver implements ValueFunction {
    public final byte mode;
    public final Object context;

    public UpperBoundResolver(Object obj, byte b) {
        this.mode = b;
        this.context = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Object context = this.context;
        switch (mode) {
            case 0:
                CoroutineKey type = (CoroutineKey) context;
                Resolver instantiate = (Resolver) obj;
                instantiate.getClass();
                return type;
            default:
                TypedHolder resolver = (TypedHolder) context;
                BoundKey entry = (BoundKey) obj;
                TypeParameterModel typeParameter = entry.typeParameter;
                ErasureAttributes attributes = entry.attributes;
                Set visitedTypeParameters = attributes.visitedTypeParameters;
                // A parameter whose original is already in the visited set is not expanded again,
                // and the resolver's fallback type is returned instead.
                if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.getOriginal())) {
                    return resolver.fallbackType(attributes);
                }
                AnnotatedType rawType = typeParameter.getRawType();
                rawType.getClass();
                // The linked set keeps the order in which parameters are found and holds each one
                // only once.
                LinkedHashSet<TypeParameterModel> set = new LinkedHashSet<>();
                ViewUtils.collectTypeParameters(rawType, rawType, set, visitedTypeParameters);
                int capacity = MapUtils.mapCapacity(ListUtils.sizeOrDefault(set, 10));
                // Capacity is at least 16; for example, a computed capacity of 4 becomes 16.
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (TypeParameterModel parameter : set) {
                    ProjectionValue projection;
                    // Visited parameters get a star projection. Others are resolved with
                    // attributes copied to add the current parameter to the visited set, which the
                    // check above then reads.
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                        projection = Projections.starProjection(parameter, attributes);
                    } else {
                        Set set2 = attributes.visitedTypeParameters;
                        projection = FragmentCompanion.computeProjection(parameter, attributes, resolver, resolver.resolveType(parameter, ErasureAttributes.copy(attributes, null, false, set2 != null ? ImmutableSetBuilder.plus(set2, typeParameter) : ImmutableSetBuilder.setOf(typeParameter), null, 47)));
                    }
                    linkedHashMap.put(parameter.getTypeConstructor(), projection);
                }
                MapLookup compute = new MapLookup(linkedHashMap, (byte) 1);
                BoundSubstitutor substitutor = new BoundSubstitutor(compute);
                List upperBounds = typeParameter.getUpperBounds();
                upperBounds.getClass();
                ForeignKeyBuilder computedBounds = resolver.substituteBounds(substitutor, upperBounds, attributes);
                // Exactly one computed bound is returned; more than one reports an error and
                // returns null, and none falls back to the fallback type.
                if (!computedBounds.items.isEmpty()) {
                    if (computedBounds.items.size == 1) {
                        return (CoroutineKey) CollectionUtils.first(computedBounds);
                    }
                    Checks2.reportError("Should only be one computed upper bound if no need to intersect all bounds");
                    return null;
                }
                return resolver.fallbackType(attributes);
        }
    }
}
