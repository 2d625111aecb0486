/*
 * Draw node that paints its children and then a translucent overlay for the interaction state. The
 * overlay has alpha 0.3 when pressed, 0.1 when focused or hovered, and is absent otherwise.
 * launchPulse starts a coroutine in the node's scope.
 */
package unnamed;

public final class PressStateRenderer extends DrawNodeBase implements DrawCapable {
   public boolean isFocused;
   public final StateHolder2 host;
   public boolean isPressed;
   public boolean isHovered;

   public PressStateRenderer(StateHolder2 host) {
      this.host = host;
   }

   @Override
   public final void launchPulse() {
      Launcher.launch(this.getCoroutineScope(), null, null, new ResumableCoroutine2(this, null, (byte)12), 3);
   }

   @Override
   public final void drawContent(ContentDrawTarget scope) {
      scope.drawChildren();
      DrawSurface surface = scope.drawSurface;
      // Pressed state draws a stronger overlay than focus or hover.
      if (this.isPressed) {
         DrawSurface.drawRect(scope, Colors.withAlpha(Colors.BASE, 0.3F), surface.getSize(), 122);
         return;
      }

      // When neither focused nor hovered, the children are left without an overlay.
      if (!this.isFocused && !this.isHovered) {
         return;
      }

      DrawSurface.drawRect(scope, Colors.withAlpha(Colors.BASE, 0.1F), surface.getSize(), 122);
   }
}
