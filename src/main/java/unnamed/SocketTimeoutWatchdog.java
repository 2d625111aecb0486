/*
 * Closes a socket when its timeout fires, and builds the SocketTimeoutException reported for that
 * timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutWatchdog extends TimeoutScope {
    public final Socket socket;

    public SocketTimeoutWatchdog(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            Logging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e2) {
            // An AssertionError is logged only when Logging.shouldRethrow returns true; otherwise
            // it propagates.
            if (Logging.shouldRethrow(e2)) {
                Logging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e2);
            } else {
                throw e2;
            }
        }
    }

    public final IOException wrapTimeout(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the exception with only the "timeout" message and no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
