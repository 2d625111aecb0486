/*
 * Abstract library source: subclasses implement loadLibrary, toString names the loader from
 * LibraryLoaders, prepare does nothing and getLibraryName throws NullPointerException.
 */
package unnamed;

import android.os.StrictMode;

public abstract class SystemLibrarySoSource {
  public abstract int loadLibrary(String libName, int loadFlags, StrictMode.ThreadPolicy threadPolicy);

  @Override
  public String toString() {
    return "SystemLoadWrapperSoSource[" + LibraryLoaders.getClassLoaderLdLoadLibrary() + "]";
  }

  public String getLibraryName() { throw null; }

  public void prepare(int flags) {}
}
