/*
 * Captures the arguments of a composition call and replays them later, when invoked with a render
 * scope, by passing them to DimenUtils.compose.
 */
package unnamed;

public final class DeferredInvocation implements TwoArgFunction {

    public final String name;
    public final SourceInfo source;
    public final TargetInfo target;
    public final boolean flags;
    public final boolean option;
    public final int count;
    public final boolean extraOption;
    public final SourceFile srcFile;
    public final int interfaceIndex;

    public DeferredInvocation(
            String name,
            SourceInfo source,
            TargetInfo target,
            int flags,
            boolean option,
            int count,
            int extraOption,
            SourceFile srcFile,
            int interfaceIndex
    ) {
        this.name = name;
        this.source = source;
        this.target = target;
        // Int flags are kept as booleans, where non-zero means true, and turned back into 0 or 1
        // in invoke; an input of 5 is therefore replayed as 1.
        this.flags = (flags != 0);
        this.option = option;
        this.count = count;
        this.extraOption = (extraOption != 0);
        this.srcFile = srcFile;
        this.interfaceIndex = interfaceIndex;
    }

    @Override
    public Object invoke(Object cs, Object w) {
        RenderScope scope = (RenderScope) cs;
        ((Integer) w).intValue();
        // Bit 0 of the interface index is forced on before BitFlags.spreadBits derives the
        // changed-flags value passed to compose.
        int changedFlags = BitFlags.spreadBits(interfaceIndex | 0x1);
        DimenUtils.compose(name, source, target, flags ? 1 : 0, option, count, extraOption ? 1 : 0, srcFile, scope, changedFlags);
        return UnitResult.INSTANCE;
    }
}
