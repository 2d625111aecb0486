/*
 * Serializes a ClientInfo through an EncoderContext as four named fields: window,
 * logSourceMetrics, globalMetrics and appNamespace. Each field descriptor is built once in the
 * static block and shared by the single INSTANCE, and encode writes the four values in the order
 * they are declared.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ClientInfoEncoder implements ProtoEncoder {
   public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
   public static final EncodedField windowField;
   public static final EncodedField logSourceMetricsField;
   public static final EncodedField globalMetricsField;
   public static final EncodedField appNamespaceField;

   static {
      // Each descriptor gets a property map from mapOf keyed by MessagingEventType.class with an
      // EncoderFactory made from 1, 2, 3 or 4 in declaration order, wrapped as unmodifiable.
      HashMap windowProperties = IllegalStateErrors.mapOf(MessagingEventType.class, new EncoderFactory(1));
      windowField = new EncodedField("window", IllegalStateErrors.unmodifiable(windowProperties));
      HashMap logSourceMetricsProperties = IllegalStateErrors.mapOf(MessagingEventType.class, new EncoderFactory(2));
      logSourceMetricsField = new EncodedField("logSourceMetrics", IllegalStateErrors.unmodifiable(logSourceMetricsProperties));
      HashMap globalMetricsProperties = IllegalStateErrors.mapOf(MessagingEventType.class, new EncoderFactory(3));
      globalMetricsField = new EncodedField("globalMetrics", IllegalStateErrors.unmodifiable(globalMetricsProperties));
      HashMap appNamespaceProperties = IllegalStateErrors.mapOf(MessagingEventType.class, new EncoderFactory(4));
      appNamespaceField = new EncodedField("appNamespace", IllegalStateErrors.unmodifiable(appNamespaceProperties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // These casts throw ClassCastException unless the caller passes a ClientInfo and an
      // EncoderContext.
      ClientInfo info = (ClientInfo) value;
      EncoderContext encoderContext = (EncoderContext) context;
      encoderContext.add(windowField, info.window);
      encoderContext.add(logSourceMetricsField, info.logSourceMetrics);
      encoderContext.add(globalMetricsField, info.globalMetrics);
      encoderContext.add(appNamespaceField, info.appNamespace);
   }
}
