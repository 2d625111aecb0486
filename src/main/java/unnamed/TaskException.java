package unnamed;

/**
 * Abstract unchecked exception that carries, along with its message, the ViewModelOwner it
 * concerns.
 */
public abstract class TaskException extends RuntimeException {
    public final ViewModelOwner source;

    public TaskException(ViewModelOwner viewModelOwner, String str) {
        super(str);
        this.source = viewModelOwner;
    }
}
