/*
 * Consumer that releases surface resources when a value arrives, with kind deciding what the two
 * captured objects are. Kind 0 releases a Surface and its SurfaceTexture. Kind 1 and every other
 * kind close a surface output and remove it from the processor's output map. If a surface was
 * mapped to that output, the processor's GL renderer then releases it.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceReleaseConsumer implements ValueConsumer {
   public final byte kind;
   public final Object activity;
   public final Object surfaceHolder;

   /**
    * kind fixes how accept casts activity and surfaceHolder; objects of other types make accept
    * fail with ClassCastException.
    */
   public SurfaceReleaseConsumer(Object activity, Object surfaceHolder, byte kind) {
      this.kind = kind;
      this.activity = activity;
      this.surfaceHolder = surfaceHolder;
   }

   @Override
   public final void accept(Object value) {
      byte kind = this.kind;
      Object second = this.surfaceHolder;
      Object first = this.activity;
      switch(kind) {
      case 0:
         Surface surface = (Surface)first;
         SurfaceTexture texture = (SurfaceTexture)second;
         SurfaceResult result = (SurfaceResult)value;
         surface.release();
         texture.release();
         break;
      case 1:
         SurfaceProcessor processor = (SurfaceProcessor)first;
         SurfaceOutput output = (SurfaceOutput)second;
         SurfaceOutputEvent event = (SurfaceOutputEvent)value;
         output.close();
         // remove returns null when the output was never mapped or was already removed, which
         // skips the renderer step.
         Surface released = (Surface)processor.outputSurfaces.remove(output);
         if (released != null) {
            GlRenderer renderer = processor.renderer;
            // The renderer's active flag and its GL thread are checked before the surface is
            // released.
            StateChecks.checkState((AtomicBoolean)renderer.activeFlag, true);
            StateChecks.checkThread((Thread)renderer.glThread);
            renderer.releaseOutputSurface(released, true);
         }
         break;
      default:
         // Does the same steps as kind 1, on a DualSurfaceProcessor.
         DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor)first;
         SurfaceOutput dualOutput = (SurfaceOutput)second;
         SurfaceOutputEvent dualEvent = (SurfaceOutputEvent)value;
         dualOutput.close();
         Surface dualReleased = (Surface)dualProcessor.outputSurfaces.remove(dualOutput);
         if (dualReleased != null) {
            GlRenderer dualRenderer = dualProcessor.renderer;
            StateChecks.checkState((AtomicBoolean)dualRenderer.activeFlag, true);
            StateChecks.checkThread((Thread)dualRenderer.glThread);
            dualRenderer.releaseOutputSurface(dualReleased, true);
         }
      }

   }
}
