/*
 * Holds one BitmapLoader, fixed when the object is built.
 */
package unnamed;

public final class ServiceConfigHolder {

	public final BitmapLoader config;

	public ServiceConfigHolder(BitmapLoader config) {
		this.config = config;
	}
}
