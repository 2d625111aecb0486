/*
 * Base for producers that load image content locally. onRequestReady marks the context's origin,
 * wraps the work in a LocalFetchTask, registers a callback on the context and then runs the task
 * on the executor. Subclasses supply decodeFromUri. decodeStream turns an input stream into an
 * encoded image backed by a buffer from the pooled factory.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public abstract class LocalContentFetchProducer implements ImageRequestCallback {
   public final Executor executor;
   public final BufferFactory pooledByteBufferFactory;

   public LocalContentFetchProducer(Executor executor, BufferFactory pooledByteBufferFactory) {
      this.executor = executor;
      this.pooledByteBufferFactory = pooledByteBufferFactory;
   }

   @Override
   public final void onRequestReady(ResultConsumer consumer, final FetchContext producerContext) {
      final FetchListener producerListener = producerContext.listener;
      final ImageFetchRequest imageRequest = producerContext.request;
      producerContext.setOrigin("local", "fetch");
      final LocalFetchTask fetchTask = new LocalFetchTask(this, consumer, producerListener, producerContext, this.getProducerName(), imageRequest, producerListener, producerContext);
      // Registered before the task is handed to the executor, so the callback is already in place
      // however soon the task starts.
      producerContext.addCallbacks(new ActionRunnable(fetchTask, (byte)3));
      this.executor.execute(fetchTask);
   }

   public abstract EncodedImageHolder decodeFromUri(ImageFetchRequest request) throws IOException;

   public final EncodedImageHolder decodeStream(InputStream inputstream, int n) throws IOException {
      ByteBufferRef closeableImageRef = null;
      BufferFactory bufferFactory = this.pooledByteBufferFactory;
      EncodedImageHolder encodedImage;
      try {
         // A length of zero or less reads the stream without a size. A positive n is passed to the
         // factory as the expected byte count.
         closeableImageRef = n <= 0
                 ? ByteBufferRef.of(bufferFactory.newByteBuffer(inputstream))
                 : ByteBufferRef.of(bufferFactory.newByteBuffer(inputstream, n));
         encodedImage = new EncodedImageHolder(closeableImageRef);
      } catch (Throwable e) {
         StreamUtils.closeQuietly(inputstream);
         ByteBufferRef.closeSafely(closeableImageRef);
         throw e;
      }

      // On success the stream is closed as well, and the local reference is closed once the holder
      // has been built from it.
      StreamUtils.closeQuietly(inputstream);
      closeableImageRef.close();
      return encodedImage;
   }

   public String getProducerName() {
      return "LocalContentUriThumbnailFetchProducer";
   }
}
