/*
 * Base for layout operations spanning length items from start, with kind choosing how toString
 * prints. The static helpers build follow-on operations beginning where this one ends, at start +
 * length, or an empty one at 0; subclasses supply createItem and may override bind and findItem.
 */
package unnamed;

public abstract class Operation {
   public byte kind;
   public final int start;
   public final int length;
   public abstract Object createItem(int index);
   
   public Operation(int start, int length, byte kind) {
      this.kind = kind;
      this.start = start;
      this.length = length;
   }

   // Bits 1 and 2 of dummyBitfield1 replace start and length with 0.
   public Operation(int start, int length, int dummyBitfield1) {
      // With start 5, length 3 and bitfield 2 the result is start 5, length 0; kind is 1 both
      // through this() and after it.
      this((dummyBitfield1 & 1) != 0 ? 0 : start, (dummyBitfield1 & 2) != 0 ? 0 : length, (byte) 1 );
      kind = 1;
   }

   public static MultiOperation createLayout(Operation operation, OperationArg[] args) {
      return new MultiOperation(operation.start + operation.length, args);
   }

   public static SimpleOperation createEnd(Operation operation) {
      return new SimpleOperation(operation.start + operation.length, 1, (byte) 0);
   }

   public static SimpleOperation createEmpty() {
      return new SimpleOperation(0, 1, (byte) 0);
   }

   public void bind(LayoutContext context, OperationOutput output, Measurable measurable,
                    Constraints constraints, PagedItemsSource source) {
      // The default bind passes only the context's first item to measurable and leaves the other
      // arguments to overrides.
      measurable.accept(context.itemAt(0));
   }

   public Reference2 findItem(LayoutContext context) {
      return null;
   }

   @Override
   public String toString() {
      byte port = this.kind;
      String NO_LANGUAGE = "";
      switch (port) {
         case 1:
            java.lang.Class actualTypeArgumentAtIndex = this.getClass();
            String v4 = ReflectionHolder.FACTORY.classOf(actualTypeArgumentAtIndex).simpleName();
            // For kind 1 the result is the class's simple name, or an empty string when that name
            // is null.
            if (v4 != null) {
               NO_LANGUAGE = v4;
            }

            return NO_LANGUAGE;
         default:
            return super.toString();
      }
   }
}
