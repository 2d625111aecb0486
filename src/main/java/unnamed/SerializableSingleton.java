/*
 * Serializable singleton whose deserialization returns DefaultHolder.INSTANCE in place of the
 * object read from the stream.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

    /**
     * A fixed serial version of 0 keeps the stream identifier stable across builds.
     */
    private static final long serialVersionUID = 0;
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    // Deserialization resolves to the shared DefaultHolder instance.
    private final Object readResolve() {
        return DefaultHolder.INSTANCE;
    }
}
