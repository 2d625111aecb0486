/*
 * A cancellation exception that carries the job it refers to. It has value equality over message,
 * job and cause, and it captures no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof JobCancellationException) {
            JobCancellationException exception = (JobCancellationException) other;
            // A null job on either side is replaced by NullMarker.INSTANCE before comparing, so
            // two exceptions with no job match each other.
            return Kotlin_Intrinsics.areEqual(exception.getMessage(), getMessage()) && Kotlin_Intrinsics.areEqual(exception.job == null ? NullMarker.INSTANCE : exception.job, this.job == null ? NullMarker.INSTANCE : this.job) && Kotlin_Intrinsics.areEqual(exception.getCause(), getCause());
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Returning with an empty stack trace skips the cost of capturing frames each time one is
        // constructed.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final int hashCode() {
        String message = getMessage();
        // Throws NullPointerException when the message is null. The hash mixes message, job or
        // NullMarker, and cause with the usual factor 31.
        message.getClass();
        int result = message.hashCode() * 31;
        Object obj = this.job;
        if (obj == null) {
            obj = NullMarker.INSTANCE;
        }
        int result2 = (result + obj.hashCode()) * 31;
        Throwable cause = getCause();
        return result2 + (cause != null ? cause.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; job=");
        Object obj = this.job;
        if (obj == null) {
            obj = NullMarker.INSTANCE;
        }
        sb.append(obj);
        return sb.toString();
    }
}
