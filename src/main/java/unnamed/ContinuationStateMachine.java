/*
 * Keeps the state of a suspend function of StateMachineOwner between suspension points. On resume,
 * l stores the input, sets the sign bit of resumeFlags and calls owner.invoke again with this
 * object as the continuation, so the saved fields are read back there.
 */
package unnamed;

public final class ContinuationStateMachine extends te1 {
   public Object input;
   public Object value;
   public TwoArgFunction twoArgFunction;
   public int resumeFlags;
   public int index;
   public StepState stepState;
   public SerializableInt serializableInt;
   public ValueFunction valueFunction;
   public final StateMachineOwner owner;

   public ContinuationStateMachine(StateMachineOwner owner, te1 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed input, flags the resume and re-enters the suspend function.
   @Override
   public final Object l(Object input) {
      this.input = input;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.invoke(null, null, 0, null, this);
   }
}
