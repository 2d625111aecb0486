/*
 * Extends ReadableSource with lookup of an element by int position.
 */
package unnamed;

public interface IndexedSource extends ReadableSource {
    Object get(int i);
}
