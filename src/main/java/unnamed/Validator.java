/*
 * Checks a list and throws ValidationException when it is invalid.
 */
package unnamed;

import java.util.List;

public interface Validator {
    void validate(List list) throws ValidationException;
}
