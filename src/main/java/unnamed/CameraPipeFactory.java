/*
 * Builds a camera pipe handle inside a trace section named "CameraPipe": the config feeds a
 * ServiceHolder2 of kind 10 and a DialogBuilder over its context, and both go into the
 * AppComponent the handle wraps.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeFactory {
   public static final CounterRef DEFAULT_CONFIG = ViewUtils2.create(0);

   public static final CameraPipeHandle createCameraPipe(CameraPipeConfig config) {
      AppComponent component = null;

      try {
         Trace.beginSection("CameraPipe");
         ServiceHolder2 permissions2 = new ServiceHolder2(config, (byte) 10);
         DialogBuilder cameraApplication2 = new DialogBuilder(config.context);
         AppComponent created = new AppComponent((ServiceHolder2)permissions2, (DialogBuilder)cameraApplication2);
         component = created;
      } finally {
         // endSection sits in finally so the section closes even when building a dependency
         // throws; the exception then propagates and no handle is returned.
         Trace.endSection();
      }

      return new CameraPipeHandle(component);
   }
}
