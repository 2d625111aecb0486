/*
 * Builds a new list on each invoke call. The kind byte given at construction chooses how the list
 * is built.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultListFactory implements ActionFunction {
	public final byte kind;
	public final ListOwner owner;

	public DefaultListFactory(ListOwner listOwner, byte kind) {
		this.kind = kind;
		owner = listOwner;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				Object current = owner.state.value;
				return MapUtils.toList(new ArrayList<>());
			// Any kind other than 0 lands here. Capacity comes from sizeOrDefault, given the empty
			// collection and 10.
			default:
				return new ArrayList<>(IterableSizes.sizeOrDefault(EmptyCollection.INSTANCE, 10));
		}
	}
}
