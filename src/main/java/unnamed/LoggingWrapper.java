/*
 * Sends each log line either to the parent FlagFactory's log when passThrough is set, or directly
 * to the wrapped DialogBuilder's write; a null string throws first.
 */
package unnamed;

public final class LoggingWrapper extends FlagFactory {
    public final boolean passThrough;

    public LoggingWrapper(DialogBuilder dialogBuilder, boolean passThrough) {
        super(dialogBuilder, (byte) 1);
        this.passThrough = passThrough;
    }

    @Override
    public final void log(String str) {
        str.getClass();
        if (this.passThrough) {
            super.log(str);
        } else {
            ((DialogBuilder) this.delegate).write(str);
        }
    }
}
