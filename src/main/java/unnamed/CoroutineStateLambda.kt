package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-лямбда над безаргументным блоком [block].
 *
 * Вид 0 подавляет исключения блока и возвращает `Unit`, вид 1 возвращает `Unit`,
 * остальные виды возвращают результат блока.
 */
class CoroutineStateLambda(
    val arity: Byte,
    val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Kind 0 swallows only Exception subclasses, so an Error from the block still propagates;
     * kinds 0 and 1 discard the block's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (arity.toInt()) {
            0 -> {
                try {
                    block()
                } catch (e: Exception) {
                    // ошибки блока игнорируются
                }
                return Unit
            }
            1 -> {
                block()
                return Unit
            }
            else -> return block()
        }
    }
}
