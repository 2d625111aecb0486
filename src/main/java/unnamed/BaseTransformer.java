/*
 * Base transformer whose default transform ignores both inputs and returns this same object.
 */
package unnamed;

public abstract class BaseTransformer {
    public Object transform(TransformState destinationObjectState, Continuation continuation) {
        return this;
    }

}
