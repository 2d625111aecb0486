/*
 * A single-method function from one object to another.
 */
package unnamed;

public interface Mapper {
    Object apply(Object obj);
}
