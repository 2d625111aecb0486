/*
 * Wraps a SpecSource under a new id, virtual-, the source id and a random UUID, so two wrappers of
 * one source never share an id. Every offset value is shifted down by offset and passed through
 * ModuloUtil.wrap. The start value is the offset value at 0.
 */
package unnamed;

import java.util.UUID;

public final class VirtualSpec extends SpecBase {
    public int offset;
    public final String virtualId;

    public VirtualSpec(SpecSource spec) {
        super(spec);
        this.virtualId = "virtual-" + spec.getId() + "-" + UUID.randomUUID().toString();
    }

    @Override
    public final int getStartValue() {
        return getOffsetValue(0);
    }

    @Override
    public final String getId() {
        return this.virtualId;
    }

    @Override
    public final int getOffsetValue(int raw) {
        return ModuloUtil.wrap(super.getOffsetValue(raw) - this.offset);
    }
}
