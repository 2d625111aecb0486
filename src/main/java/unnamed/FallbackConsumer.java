/*
 * Passes acceptable image results to the wrapped consumer and otherwise hands the request to the
 * producer after this one, reusing the same consumer and context. A failure never reaches the
 * consumer directly; it only starts that next producer.
 */
package unnamed;

public final class FallbackConsumer extends DelegatingConsumer {
    public final BranchProducer producer;
    public final ProducerContext context;

    public FallbackConsumer(BranchProducer producer, ResultConsumer consumer, ProducerContext context) {
        super(consumer);
        this.producer = producer;
        this.context = context;
    }

    @Override
    public final void onFailure(Throwable t) {
        ((ProducerStep) producer.next).produceResults(consumer, context);
    }

    @Override
    public final void onNewResult(int status, Object obj) {
        CloseableReference result = (CloseableReference) obj;
        ProducerContext context = this.context;
        ImageRequest request = context.request;
        int isLast = 1;
        // Bit 1 of status flags the final result: status 1 gives isLast 1, status 2 gives 0.
        if ((status & 1) != 1) {
            isLast = 0;
        }
        boolean bigEnough = ImageChecks.isLargeEnough(result, request.resizeOptions);
        ResultConsumer consumer = this.consumer;
        if (result != null && bigEnough) {
            if (isLast != 0 && bigEnough) {
                consumer.onNewResult(status, result);
            } else {
                // Clear the "last result" flag before passing it on
                consumer.onNewResult(status & ~1, result);
            }
        }
        // A final result too small for the resize options is closed and the next producer runs,
        // unless the request asks only for a thumbnail.
        if (isLast != 0 && !bigEnough && !request.isThumbnailOnly()) {
            CloseableReference.closeSafely(result);
            ((ProducerStep) producer.next).produceResults(consumer, context);
        }
    }
}
