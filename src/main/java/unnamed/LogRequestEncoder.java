/*
 * Encodes a batched log request by writing its list of log requests under the single logRequest
 * field. The shared instance keeps no state.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ProtoEncoder {

  public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();

  public static final FieldDescriptor LOG_REQUEST_KEY =
      FieldDescriptor.of("logRequest");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    LogRequestBase batchedLogRequest = (LogRequestBase) obj;
    EncoderContext enc = (EncoderContext) obj2;

    // This cast throws ClassCastException for any LogRequestBase that is not a BatchedLogRequest.
    ArrayList logRequests = ((BatchedLogRequest) batchedLogRequest).logRequests;
    enc.add(LOG_REQUEST_KEY, logRequests);
  }
}
