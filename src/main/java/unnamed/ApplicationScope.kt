package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app's own coroutine scope (R8 gave it the name of the view-helper class AppScope): work that
 * outlives any screen, on the default dispatcher; one failed job does not cancel the others.
 */
object ApplicationScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
