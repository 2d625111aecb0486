/*
 * Defines a protocol-buffer-lite style message with an optional int count and an optional long
 * timestamp. A default instance is registered at class load and backs newBuilder and the schema,
 * builder and default answers of dynamicMethod.
 */
package unnamed;

public final class ProtoInfo extends LiteMessage {
    private static final ProtoInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private long timestamp_;

    static {
        ProtoInfo protoInfo = new ProtoInfo();
        DEFAULT_INSTANCE = protoInfo;
        LiteMessage.registerDefaultInstance(ProtoInfo.class, protoInfo);
    }

    public static InfoBuilder newBuilder() {
        return (InfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: 1 reports initialized, 3 the schema, 4 a new message, 5 a
        // builder, 6 the default instance; any other code, such as 2, throws NullPointerException
        // through throw null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        "",
                };
                ProtoInfo rawMessageInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(rawMessageInfo, "", objects);
            }
            case 3:
                return new ProtoInfo();
            case 4:
                return new InfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasCount() {
        return (bitField0_ & 1) != 0;
    }

    public final int getCount() {
        return count_;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 2) != 0;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public final void setCount(int value) {
        // Bit 1 marks count present even when the value is 0; unset fields read as 0.
        bitField0_ |= 1;
        count_ = value;
    }

    public final void setTimestamp(long value) {
        bitField0_ |= 2;
        timestamp_ = value;
    }
}
