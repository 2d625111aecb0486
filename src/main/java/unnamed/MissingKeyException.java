/*
 * Unsupported-operation exception that keeps the absent Key and builds "Missing " plus that key on
 * each getMessage call.
 */
package unnamed;

public final class MissingKeyException extends UnsupportedOperationException {
    public final Key missingKey;

    public MissingKeyException(Key key) {
        this.missingKey = key;
    }

    @Override
    public final String getMessage() {
        return "Missing " + this.missingKey;
    }
}
