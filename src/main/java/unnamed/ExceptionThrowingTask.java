/*
 * Runs a TaskStep and then always throws StopSignal, so run never returns normally.
 */
package unnamed;

public final class ExceptionThrowingTask extends BaseTask {

    public final TaskStep source;

    public ExceptionThrowingTask(final TaskStep source) {
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            source.execute();
            // Reached only when execute returns normally; exceptions from execute propagate
            // unchanged instead.
            throw new StopSignal();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
