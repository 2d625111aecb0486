/*
 * Five fixed policy constants, with no fields or behaviour of their own.
 */
package unnamed;

public enum HiddenApiPolicy {
    HIDDEN,
    VISIBLE,
    DEPRECATED_LIST_METHODS,
    NOT_CONSIDERED,
    DROP
}
