/*
 * Abstract base type implementing ImageDecoder; it adds no members.
 */
package unnamed;

public abstract class AbstractMarker implements ImageDecoder {
}
