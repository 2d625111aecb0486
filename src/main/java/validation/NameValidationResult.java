package validation;

/**
 * Why a user name was refused; a valid name has no result (null). The order is the order in which
 * NameValidator checks them.
 */
public enum NameValidationResult {
    MIN_LENGTH_VIOLATION,
    MAX_LENGTH_VIOLATION,
    FORMAT_VIOLATION,
    LETTERS_REQUIRED
}
