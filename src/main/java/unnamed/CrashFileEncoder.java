/*
 * Writes a crash file's filename and contents as two named fields into an EncoderContext, using
 * one shared instance and keys built once in the static block.
 */
package unnamed;

import java.io.IOException;

public final class CrashFileEncoder implements ProtoEncoder
{
    public static final CrashFileEncoder INSTANCE;
    public static final EncoderField FILENAME_KEY;
    public static final EncoderField CONTENTS_KEY;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final CrashFile crashFile = (CrashFile)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        // The cast to CrashFileImpl means any other CrashFile implementation throws
        // ClassCastException here.
        encoderContext.add(CrashFileEncoder.FILENAME_KEY, ((CrashFileImpl)crashFile).filename);
        encoderContext.add(CrashFileEncoder.CONTENTS_KEY, ((CrashFileImpl)crashFile).contents);
    }
    
    static {
        INSTANCE = new CrashFileEncoder();
        FILENAME_KEY = EncoderField.of("filename");
        CONTENTS_KEY = EncoderField.of("contents");
    }
}
