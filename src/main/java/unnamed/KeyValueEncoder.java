/*
 * Writes an attribute into an encoding context as two named fields through the shared instance:
 * its a field under the "key" descriptor, then its b field under "value".
 */
package unnamed;

import java.io.IOException;

public final class KeyValueEncoder implements hl5 {
    public static final KeyValueEncoder instance;

    public static final al2 keyDescriptor;

    public static final al2 valueDescriptor;

    static {
        instance = new KeyValueEncoder();
        final al2 key = al2.a("key");
        keyDescriptor = key;
        final al2 value = al2.a("value");
        valueDescriptor = value;
    }

    @Override
    public void a(final Object o, final Object o2) throws IOException {
        // These casts throw ClassCastException if the arguments have other types.
        final th1 attribute = (th1) o;
        final il5 context = (il5) o2;
        context.a(KeyValueEncoder.keyDescriptor, ((ty) attribute).a);
        context.a(KeyValueEncoder.valueDescriptor, ((ty) attribute).b);
    }
}
