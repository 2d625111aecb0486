package unnamed;

import android.content.Context;

/** The DI component that gives screens the running activity (their router) and the application. */
public interface ContextComponent {
    /** The activity in front: MainActivity, which screens cast to their router. */
    Context activity();

    /** The application context. */
    Context context();
}
