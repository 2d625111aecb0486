package unnamed;

/**
 * A serializer that also exposes, as an array, the child serializers it holds.
 */
public interface CompositeSerializer extends Serializer {
    Serializer[] getChildren();
}
