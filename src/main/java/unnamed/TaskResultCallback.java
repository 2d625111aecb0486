/*
 * Adapts task listener callbacks into resumeWith or cancel calls on a NotificationManagerImpl, so
 * one instance can be registered as the cancel, failure and completion listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskResultCallback implements CancelListener, FailureListener, CompleteListener {
   public final NotificationManagerImpl target;

   public TaskResultCallback(NotificationManagerImpl target) {
      this.target = target;
   }

   /**
    * The context argument is not stored.
    */
   public TaskResultCallback(NotificationManagerImpl target, TaskContext context) {
      this.target = target;
   }

   @Override
   public void onCanceled() {
      // A cancellation reported through this listener resumes with a fixed low-priority success
      // result holding an empty list, not with an error.
      ResultSuccess result = new ResultSuccess(373, 373, Priority.LOW, EmptyListObject.INSTANCE);
      this.target.resumeWith(result);
   }

   @Override
   public void onFailure(Exception exception) {
      ExceptionHolder holder = new ExceptionHolder(exception);
      this.target.resumeWith(holder);
   }

   @Override
   public void onComplete(Task task) {
      Exception exception = task.getException();
      if (exception == null) {
         // A task without an exception can still be cancelled. Its flag is read by casting to
         // TaskImpl, which throws ClassCastException for any other Task type.
         boolean canceled = ((TaskImpl) task).canceled;
         NotificationManagerImpl target = this.target;
         if (canceled) {
            target.cancel(null);
            return;
         }
         target.resumeWith(task.getResult());
         return;
      }
      this.target.resumeWith(new ExceptionHolder(exception));
   }
}
