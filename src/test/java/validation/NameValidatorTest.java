/*
 * Runs NameValidator.validate on five names. A null result means the name is accepted; otherwise a
 * NameValidationResult says which rule failed.
 */
package validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NameValidatorTest {
    @Test
    public void refusesShortLongForeignAndLetterlessNames() {
        // Leading and trailing spaces do not fail the check, and a hyphen inside the name is
        // allowed.
        assertNull(NameValidator.validate("  Anna-Maria "));
        assertEquals(NameValidationResult.MIN_LENGTH_VIOLATION, NameValidator.validate(" A "));
        // Thirty-one letters exceeds the maximum length.
        assertEquals(NameValidationResult.MAX_LENGTH_VIOLATION, NameValidator.validate("Abcdefghijklmnopqrstuvwxyzabcde"));
        assertEquals(NameValidationResult.FORMAT_VIOLATION, NameValidator.validate("Anna2"));
        // Hyphens and a space alone are not a format error here, but they hold no letter.
        assertEquals(NameValidationResult.LETTERS_REQUIRED, NameValidator.validate("- -"));
    }
}
