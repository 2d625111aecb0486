package unnamed;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

/** The DI component that gives screens the running activity (their router) and the application. */
public interface ContextComponent {
    /** The activity in front: MainActivity, which screens cast to their router. */
    AppCompatActivity activity();

    /** The application context. */
    Application context();
}
