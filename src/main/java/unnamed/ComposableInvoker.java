/*
 * Two-argument function that renders an item through renderItem with its captured owner, name,
 * state and flag bytes. It uses the composer passed as the first argument and returns the unit
 * value.
 */
package unnamed;

public final class ComposableInvoker implements TwoArgFunction {
   public final ContentOwner owner;
   public final String name;
   public final ContentState state;
   public final byte flags;
   public final int changed;
   public final byte flags2;

   public ComposableInvoker(ContentOwner owner, String name, ContentState state, int flags, int changed, int flags2) {
      this.owner = owner;
      this.name = name;
      this.state = state;
      this.flags = (byte)flags;
      this.changed = changed;
      this.flags2 = (byte)flags2;
   }

   @Override
   public final Object invoke(Object $composer, Object $force) {
      ComposerScope composer = (ComposerScope)$composer;
      ((Integer)$force).intValue();
      // Bit 0 of changed is set before spreadBits turns it into the flags handed to renderItem.
      int changedFlags = MatrixTransformation.spreadBits(this.changed | 1);
      FlowUtils.renderItem(this.owner, this.name, this.state, this.flags, composer, changedFlags, this.flags2);
      return UnitValue.INSTANCE;
   }
}
