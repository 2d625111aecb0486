/*
 * Value type holding an enabled flag, a visible flag and an integer limit, compared field by
 * field; DEFAULT has both flags on and limit at Integer.MAX_VALUE.
 */
package unnamed;

public final class FrameConfig implements ResizeOptions2 {
	public static final FrameConfig DEFAULT;

	public boolean enabled;
	public boolean visible;
	public int limit;

	@Override
	public final boolean equals(Object obj) {
		if (obj != this) {
			if (obj instanceof FrameConfig) {
				FrameConfig other = (FrameConfig) obj;
				if (limit == other.limit && visible == other.visible && enabled == other.enabled) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Each flag XORs in its own single bit on top of limit, so configs with equal fields hash
		// alike, as equals requires.
		int value = limit ^ (visible ? 4194304 : 0) ^ (enabled ? 8388608 : 0);
		return value;
	}

	static {
		FrameConfig config = new FrameConfig();
		config.limit = 0x7FFFFFFF;
		config.visible = true;
		config.enabled = true;
		DEFAULT = config;
	}
}
