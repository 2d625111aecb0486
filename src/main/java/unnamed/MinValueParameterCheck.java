/*
 * Passes when the descriptor's H() list holds at least minCount entries, so 2 passes for two or
 * more. The message is pluralised only when minCount exceeds 1.
 */
package unnamed;

public final class MinValueParameterCheck extends uz4 {
    public final byte minCount;

    public MinValueParameterCheck(int minCount) {
        super(StringHelpers.stringBuilderOf(minCount, "must have at least ", " value parameter").append(minCount > 1 ? "s" : "").toString(), (byte) 1);
        this.minCount = (byte) minCount;
    }

    @Override
    public final boolean a(FunctionDescriptor functionDescriptor) {
        return functionDescriptor.H().size() >= this.minCount;
    }
}
