/*
 * Unchecked exception whose constructors each build a different message: an Epoxy model-mutation
 * report, an HTTP status line, an executor failure, a missing-fields message, an invalid request
 * builder, or a caller's own message and cause.
 */
package unnamed;

import com.airbnb.epoxy.EpoxyModel;

import retrofit2.Response;

public class RuntimeFailureException extends RuntimeException {

  public RuntimeFailureException(EpoxyModel model, String str, int i) {
    // The message joins the given text, the position and the model's toString ahead of the fixed
    // explanation.
    super(new StringBuilder(str).append(" Position: ").append(i).append(" Model: ").append(model.toString())
        .append("\n\nEpoxy attribute fields on a model cannot be changed once the model is added to a controller. Check that these fields are not updated, or that the assigned objects are not mutated, outside of the buildModels method. The only exception is if the change is made inside an Interceptor callback. Consider using an interceptor if you need to change a model after it is added to the controller and before it is set on the adapter. If the model is already set on the adapter then you must call `requestModelBuild` instead to recreate all models.")
        .toString());
  }

  public RuntimeFailureException(Response sStatusNotFound) {
    // A response with code 404 and message Not Found gives HTTP 404 Not Found.
    super("HTTP " + sStatusNotFound.code() + " " + sStatusNotFound.message());
  }

  public RuntimeFailureException(Exception exc) {
    super("An exception was thrown by an Executor", exc);
  }

  public RuntimeFailureException() {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }

  public RuntimeFailureException(String str) {
    super("Invalid request builder: ".concat(str));
  }

  /**
   * The int is ignored here and in the (String, int) form; this one carries no message or cause.
   */
  public RuntimeFailureException(int i) {}

  public RuntimeFailureException(String str, int i) {
    super(str);
  }

  public RuntimeFailureException(String str, Throwable th) {
    super(str, th);
  }

  public RuntimeFailureException(Throwable th) {
    super(th);
  }
}
