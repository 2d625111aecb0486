package unnamed;

/** The network module (kind 15) whose factories give the request host, config, callbacks and collector. */
public final class ValueHolder {
    public final byte kind;

    public ValueHolder(byte kind) {
        this.kind = kind;
    }
}
