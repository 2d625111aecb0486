/*
 * Exposes the shared DefaultsKey instance as an interface constant.
 */
package unnamed;

public interface DefaultsHolder3 {
    DefaultsKey DEFAULT = DefaultsKey.INSTANCE;
}
