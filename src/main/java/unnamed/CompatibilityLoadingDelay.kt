package unnamed

import android.app.Dialog
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The compatibility loading dialog's run (SwitchingSuspendLambda 4 hands it to BottomDialogs.show): the
 * loading animation plays 1.5 to 2.5 s on the screen's [scope], then the dialog closes and [onLoaded]
 * opens the result.
 */
class CompatibilityLoadingDelay(
    private val scope: CoroutineScope,
    private val onLoaded: () -> Any?,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        scope.launch {
            delay(Random.nextLong(1500L, 2500L))
            dialog.dismiss()
            onLoaded()
        }
    }
}
