/*
 * Holds the caller's ArrayList of validators by reference, so changes made to that list after
 * construction affect later validate calls.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A SessionConfigurationValidator implementation that chains multiple
 * validators together; the first non-zero result is returned.
 */
public final class SessionConfigurationChain implements SessionConfigurationValidator {
    public final ArrayList validators;

    public SessionConfigurationChain(ArrayList validators) {
        this.validators = validators;
    }

    /**
     * Validators run in list order, and those after the first non-zero status are not called. An
     * empty list, or one where every validator returns status 0, yields a new ValidationResult
     * with status 0.
     */
    @Override
    public final ValidationResult validate(SessionConfiguration config) {
        Iterator iterator = this.validators.iterator();
        ValidationResult result;
        do {
            if (!iterator.hasNext()) {
                return new ValidationResult(0);
            }
            SessionConfigurationValidator hint = (SessionConfigurationValidator) iterator.next();
            result = hint.validate(config);
        } while (result.status == 0);
        return result;
    }
}
