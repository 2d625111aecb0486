/*
 * Pairs a config source with a MultiEntityInsertAdapter built from the byte 12 at construction.
 */
package unnamed;

public final class ConfigHolder7 {
	public final ConfigSource source;
	public final MultiEntityInsertAdapter buffer;

	public ConfigHolder7(ConfigSource source) {
		this.source = source;
		buffer = new MultiEntityInsertAdapter((byte) 12);
	}
}
