/*
 * A two-method contract: transform takes a continuation and a value, and unwrap maps one value to
 * another.
 */
package unnamed;

public interface Transformer {
    Object transform(re1 continuation, Object value);

    Object unwrap(Object value);
}
