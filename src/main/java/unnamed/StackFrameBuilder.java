/*
 * Collects stack frame properties and builds a StackFrame once all required ones are present. Bits
 * 1, 2 and 4 of flags record that pc, offset and importance were set. file is optional.
 */
package unnamed;

public final class StackFrameBuilder {

    public String file;

    public int importance;

    public String symbol;

    public long pc;

    public long offset;

    public byte flags;

    public final StackFrame build() {
        // Value 7 means all three flag bits are set, and symbol must also be non-null. Otherwise
        // each missing name is listed; flags 5 with a null symbol reports " symbol offset".
        if (this.flags == 7) {
            String str = this.symbol;
            if (str != null) {
                return new StackFrame(this.pc, str, this.file, this.offset, this.importance);
            }
        }
        StringBuilder sb = new StringBuilder();
        byte b = this.flags;
        if ((b & 1) == 0) {
            sb.append(" pc");
        }
        if (this.symbol == null) {
            sb.append(" symbol");
        }
        if ((b & 2) == 0) {
            sb.append(" offset");
        }
        if ((b & 4) == 0) {
            sb.append(" importance");
        }
        Failures.raise(HashCombiner.concat("Missing required properties:", sb));
        // Only reached if Failures.raise returns instead of throwing.
        return null;
    }
}
