package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.coroutineScope

/**
 * Suspend-лямбда над одноаргументным блоком [block].
 *
 * Виды 1 и 2 работают со снимком данных: вид 1 фиксирует результат блока,
 * вид 2 передаёт блоку изменяемую копию аргумента и возвращает её.
 */
class FlowCollectLambda(
    val block: suspend (Any?) -> Any?,
    val arity: Byte,
) : suspend (Any?) -> Any? {
    /**
     * Kinds 0 and 3 behave the same. Other kinds above 3 run the block inside its own
     * coroutineScope.
     */
    override suspend fun invoke(arg: Any?): Any? {
        when (arity.toInt()) {
            0 -> {
                block(arg)
                return Unit
            }
            1 -> {
                val result = block(arg) as DataSnapshot
                // результат помечается как зафиксированный
                (result.state.frozen as AtomicBoolean).set(true)
                return result
            }
            2 -> {
                // The block receives and mutates the copy, not arg itself, and that copy is
                // returned.
                val copy = (arg as DataSnapshot).mutableCopy()
                block(copy)
                return copy
            }
            3 -> {
                block(arg)
                return Unit
            }
            else -> {
                coroutineScope {
                    block(arg)
                }
                return Unit
            }
        }
    }
}
