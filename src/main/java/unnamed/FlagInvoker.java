/*
 * Two-argument callback that passes its stored key, enabled flag, mode, target and level to
 * AppStateHolder.render, with the receiver cast to Frame, then returns cd8.a.
 */
package unnamed;

public final class FlagInvoker implements TwoArgFunction {
	public final byte level;
	public final Target target;
	public final ld3 key;
	public final boolean enabled;
	public final byte mode;
	public FlagInvoker(ld3 modifier, int enabled, int mode, Target target, int flags, int level) {
		this.key = modifier;
		// Any nonzero int counts as enabled; invoke turns it back into 1 or 0.
		this.enabled = enabled != 0;
		this.mode = (byte) mode;
		this.target = target;
		this.level = (byte) level;
	}
	@Override
	public final Object invoke(Object receiver, Object value) {
		AppStateHolder.render(this.key, this.enabled ? 1 : 0, this.mode, this.target, (Frame) receiver, MatrixTransformation.spreadBits(3073), this.level);
		return cd8.a;
	}
}
