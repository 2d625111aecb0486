/*
 * A FileNotFoundException subtype whose only content is a message.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileLoadException extends FileNotFoundException {

    public FileLoadException(String message) {
        super(message);
    }
}
