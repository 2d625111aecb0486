package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The matrix screens' load, launched in the view model's scope: kind 0 the Alexandrov matrix
 * (MatrixAlexandrovFragment), 1 the Pythagoras square (MatrixPythagorasFragment).
 */
class ClubStateCollector(
    @JvmField val model: NumerologyRepository,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> model.loadMatrixAlexandrov()
            else -> model.loadMatrixPythagoras()
        }
    }
}
