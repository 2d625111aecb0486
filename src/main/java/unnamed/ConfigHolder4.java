/*
 * Gives each instance its own StateHolder2, constructed with the byte 22.
 */
package unnamed;

public final class ConfigHolder4 {
    public final StateHolder2 settings = new StateHolder2((byte) 22);
}
