package unnamed;

/**
 * Single-method contract mapping one untyped object to another.
 */
public interface Transformer2 {
    Object apply_2(Object arg);
}
