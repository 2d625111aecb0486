/*
 * Encodes per-log-source metrics as two fields, logSource and logEventDropped, into an
 * EncoderContext through one shared instance. The static block builds each field with a property
 * map linking ClientMetrics to an EncoderFactory, 1 for logSource and 2 for logEventDropped,
 * passed through freeze before use.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements ProtoEncoder
{
    public static final LogEventEncoder INSTANCE;
    public static final EncoderField logSourceKey;
    public static final EncoderField logEventDroppedKey;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final LogSourceMetrics metrics = (LogSourceMetrics)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        // The cast to LogSourceMetrics fails with ClassCastException for any other object type.
        encoderContext.add(LogEventEncoder.logSourceKey, metrics.logSource);
        encoderContext.add(LogEventEncoder.logEventDroppedKey, metrics.logEventDropped);
    }
    
    static {
        INSTANCE = new LogEventEncoder();
        final HashMap hashMap = IllegalStateErrors.mapOf(ClientMetrics.class, new EncoderFactory(1));
        logSourceKey = new EncoderField("logSource", IllegalStateErrors.freeze(hashMap));
        final HashMap hashMap2 = IllegalStateErrors.mapOf(ClientMetrics.class, new EncoderFactory(2));
        logEventDroppedKey = new EncoderField("logEventDropped", IllegalStateErrors.freeze(hashMap2));
    }
}
