package unnamed;

/**
 * Continuation for ResultSink.invoke, holding the resumed result and resume label.
 */
public final class ResultSinkContinuation extends te1 {
   public Object result;
   public int resumeLabel;
   public final ResultSink owner;

   public ResultSinkContinuation(ResultSink owner, re1 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed result, flags the resume and re-enters the suspend function.
   @Override
   public final Object l(Object result) {
      this.result = result;
      // The sign bit marks a resume; the lower bits keep the label.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
