/*
 * A callback that receives either a failure's throwable or a successful result object.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Throwable t);

    void onSuccess(Object result);
}
