/*
 * Three levels of how strictly a returned value must be used.
 */
package unnamed;

public enum UseResultPolicy {
    MustUse,
    ExplicitlyIgnorable,
    Unspecified
}
