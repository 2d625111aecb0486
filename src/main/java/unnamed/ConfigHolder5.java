/*
 * Holds an enabled flag, a current item and a buffer that is always its default instance.
 */
package unnamed;

public final class ConfigHolder5 {



  public boolean enabled;

  public TrackedItem currentItem;

  public final StateHolder2 defaultBuffer = new StateHolder2((byte) 4);

  public final StateHolder2 buffer = defaultBuffer;
}
