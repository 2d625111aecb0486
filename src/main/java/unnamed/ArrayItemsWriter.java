/*
 * Change operation that reads an Object array from slot 0 of the stack frame and adds each of its
 * items to the output, in array order.
 */
package unnamed;

public final class ArrayItemsWriter extends ChangeOperation {
   public static final ArrayItemsWriter INSTANCE = new ArrayItemsWriter(0, 1, 1);

   @Override
   public final void bind(StackFrame stackFrame, OperationOutput dest, OperationTarget measurement, ComponentRegistry density, PagedItemsSource sampler) {
      for(Object data : (Object[])stackFrame.getObject(0)) {
         dest.add(data);
      }

   }

   public ArrayItemsWriter(int opcode, int index, int arityHint) {
      super(opcode, index, arityHint);
   }
}
