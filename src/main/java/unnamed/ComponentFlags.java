/*
 * Builds, once at class load, a map from the single-bit values 1 through 128 to eight flag
 * entries, and an array of nine entries that adds an unflagged one and uses a different order.
 * applyPadding unpacks a 64-bit padding value into the four sides of a receiver.
 */
package unnamed;

public abstract class ComponentFlags {
   public static final DefaultsHolder[] flagEntries;
   public static final FlagMap flagMap;

   static {
      FlagMap flag = new FlagMap(8);
      DefaultsEntry statusBars = FlagConstants.statusBars;
      flag.put(1, statusBars);
      DefaultsEntry navigationBars = FlagConstants.navigationBars;
      flag.put(2, navigationBars);
      DefaultsEntry captionBar = FlagConstants.captionBar;
      flag.put(4, captionBar);
      DefaultsEntry ime = FlagConstants.ime;
      flag.put(8, ime);
      DefaultsEntry systemGestures = FlagConstants.systemGestures;
      flag.put(16, systemGestures);
      DefaultsEntry mandatorySystemGestures = FlagConstants.mandatorySystemGestures;
      flag.put(32, mandatorySystemGestures);
      DefaultsEntry tappableElement = FlagConstants.tappableElement;
      flag.put(64, tappableElement);
      DefaultsEntry displayCutout = FlagConstants.displayCutout;
      flag.put(128, displayCutout);
      flagMap = flag;
      // Order here differs from bit order: tappableElement comes fourth and the unflagged entry
      // sits just before displayCutout.
      flagEntries = new DefaultsHolder[]{statusBars, navigationBars, captionBar, tappableElement, systemGestures, mandatorySystemGestures, ime, FlagConstants.unflaggedEntry, displayCutout};
   }

   // padding packs left, top, right and bottom as four 16-bit values; -1 means unset
   public static final void applyPadding(PaddingReceiver receiver, SpacingSides sides, long padding, int width, int height) {
      if (!IntentHelperBase.valuesEqual(padding, -1L)) {
         receiver.setValue(sides.left, (int)(padding >>> 48 & 65535L));
         receiver.setValue(sides.top, (int)(padding >>> 32 & 65535L));
         // Right and bottom are stored as offsets from width and height; for padding
         // 0x000A0014001E0028 with width 200 and height 100, the sides get 10, 20, 170 and 60.
         receiver.setValue(sides.right, width - (int)(padding >>> 16 & 65535L));
         receiver.setValue(sides.bottom, height - (int)(padding & 65535L));
      }
   }
}
