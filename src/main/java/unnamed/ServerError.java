/*
 * A RequestResult carrying a server error message, with value equality and a hash based only on
 * that message.
 */
package unnamed;

public final class ServerError extends RequestResult {
    public final String errorMessage;

    public ServerError(String str) {
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // errorMessage must be non-null, because equals and hashCode both dereference it.
            return (obj instanceof ServerError) && this.errorMessage.equals(((ServerError) obj).errorMessage);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ServerError(errorMessage=", this.errorMessage, ")");
    }
}
