package unnamed;

/** Checks a form field's text; the message is what the field shows when the check fails. */
public interface TextValidator {
    boolean isValid(String text);

    String getErrorMessage();
}
