/*
 * Writes an AndroidInfo's four fields into an EncoderContext, using one static FieldDescriptor per
 * field name; INSTANCE is the shared encoder, since it keeps no state of its own.
 */
package unnamed;

import java.io.IOException;

public final class AndroidInfoEncoder implements ProtoEncoder {
    public static final AndroidInfoEncoder INSTANCE = new AndroidInfoEncoder();
    public static final FieldDescriptor PLATFORM = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN = FieldDescriptor.of("jailbroken");

    @Override // unnamed.ProtoEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        AndroidInfoSource androidInfoSource = (AndroidInfoSource) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The source is cast to AndroidInfo to read its fields, so any other AndroidInfoSource
        // implementation fails here with a ClassCastException.
        AndroidInfo androidInfo = (AndroidInfo) androidInfoSource;
        // Fields are written in the order platform, version, buildVersion, jailbroken, each with
        // the adder that matches its type.
        encoderContext.addInt(PLATFORM, androidInfo.platform);
        encoderContext.add(VERSION, androidInfo.version);
        encoderContext.add(BUILD_VERSION, androidInfo.buildVersion);
        encoderContext.addBoolean(JAILBROKEN, androidInfo.jailbroken);
    }
}
