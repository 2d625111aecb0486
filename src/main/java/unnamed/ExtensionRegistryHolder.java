/*
 * Resolves one process-wide registry on first use. getInstance calls a static getEmptyRegistry
 * method on ExtensionLoader.REGISTRY_CLASS by reflection. If that class is null, or the call
 * throws or returns null, it uses emptyInstance instead. The result is cached in the volatile
 * instance field.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryHolder {

   public static ExtensionRegistryHolder getInstance() {
      var sentinel = Sentinel.INSTANCE;
      var k = ExtensionRegistryHolder.instance;
      // Double-checked locking: the lock is taken only while nothing is cached, and the field is
      // read again inside it, so two racing first callers don't both resolve and store a registry.
      if (k == null) {
         ExtensionRegistryHolder tmp;
         synchronized (ExtensionRegistryHolder.class) {
            tmp = ExtensionRegistryHolder.instance;
            if (tmp == null) {
               var clazz = ExtensionLoader.REGISTRY_CLASS;
               ExtensionRegistryHolder k0 = null;
               if (clazz != null) {
                  try {
                     k0 = (ExtensionRegistryHolder) clazz.getDeclaredMethod("getEmptyRegistry")
                        .invoke(null);
                  } catch (Exception ignored) {
                     // Falls back to the empty registry below.
                  }
               }
               tmp = k0 != null ? k0 : emptyInstance;
               ExtensionRegistryHolder.instance = tmp;
            }
         }
         return tmp;
      }
      return k;
   }

   public static final ExtensionRegistryHolder emptyInstance;

   static {
      var registry = new ExtensionRegistryHolder();
      Map emptyMap = Collections.EMPTY_MAP;
      emptyInstance = registry;
   }

   public static volatile ExtensionRegistryHolder instance;
}
