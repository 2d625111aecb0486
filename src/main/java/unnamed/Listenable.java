/*
 * Registers a result callback to run on a chosen executor, or removes it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Listenable {
    void addListener(Executor executor, ResultCallback4 resultCallback4);

    void removeListener(ResultCallback4 resultCallback4);
}
