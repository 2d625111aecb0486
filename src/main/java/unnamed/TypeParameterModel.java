/*
 * Describes a type parameter: its container, index, upper bounds and variance, whether it is
 * reified or has a nullable bound, and the original declaration.
 */
package unnamed;

import java.util.List;

public interface TypeParameterModel extends ParameterMarker, ClassifierModel {
    Container getContainer();

    boolean isNullableBound();

    TypeParameterModel getOriginal();

    @Override
    ConstructorModel getConstructorModel();

    int getIndex();

    List getUpperBounds();

    boolean isReified();

    VarianceKind getVariance();
}
