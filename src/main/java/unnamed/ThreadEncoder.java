/*
 * Encodes a crash thread snapshot as three fields: its name, its importance written as an int, and
 * its stack frames.
 */
package unnamed;

import java.io.IOException;

public final class ThreadEncoder implements ProtoEncoder {

  public static final ThreadEncoder INSTANCE = new ThreadEncoder();

  public static final FieldDescriptor NAME_KEY =
      FieldDescriptor.of("name");
  public static final FieldDescriptor IMPORTANCE_KEY =
      FieldDescriptor.of("importance");
  public static final FieldDescriptor FRAMES_KEY =
      FieldDescriptor.of("frames");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // The object must be a ThreadSnapshot; for any other CrashThread the casts below throw
    // ClassCastException.
    CrashThread thread = (CrashThread) obj;
    EncoderContext enc = (EncoderContext) obj2;
    String name = ((ThreadSnapshot) thread).name;
    enc.add(NAME_KEY, name);
    int importance = ((ThreadSnapshot) thread).importance;
    enc.addInt(IMPORTANCE_KEY, importance);
    enc.add(FRAMES_KEY, ((ThreadSnapshot) thread).frames);
  }
}
