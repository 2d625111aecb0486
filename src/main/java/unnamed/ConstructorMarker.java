/*
 * Empty interface that only tags its implementers as BaseMarker subtypes.
 */
package unnamed;

public interface ConstructorMarker extends BaseMarker {
}
