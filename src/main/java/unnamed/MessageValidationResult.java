/*
 * Outcomes of validating a message, from length problems to SUCCESS.
 */
package unnamed;

public enum MessageValidationResult {
    TOO_LONG,
    TOO_SHORT,
    NO_MEANINGFUL_CONTENT,
    NO_CHAT_YET,
    SKIP_IN_PROCESS,
    SUCCESS;
}
