package validation;

import java.util.regex.Pattern;

/**
 * Checks a user name as typed: 2 to 30 characters after trimming, only letters, spaces and hyphens,
 * and at least one letter (the texts R.string.wrong_name_* tell the user so).
 */
public final class NameValidator {
    public static final int MIN_LENGTH = 2;
    public static final int MAX_LENGTH = 30;
    private static final Pattern ALLOWED = Pattern.compile("[\\p{L} \\-]+");

    private NameValidator() {
    }

    /** Null when the name passes every check, else the first check it fails. */
    public static NameValidationResult validate(String name) {
        String trimmed = name.trim();
        if (trimmed.length() < MIN_LENGTH) {
            return NameValidationResult.MIN_LENGTH_VIOLATION;
        }
        if (trimmed.length() > MAX_LENGTH) {
            return NameValidationResult.MAX_LENGTH_VIOLATION;
        }
        if (!ALLOWED.matcher(trimmed).matches()) {
            return NameValidationResult.FORMAT_VIOLATION;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            if (Character.isLetter(trimmed.charAt(i))) {
                return null;
            }
        }
        return NameValidationResult.LETTERS_REQUIRED;
    }
}
