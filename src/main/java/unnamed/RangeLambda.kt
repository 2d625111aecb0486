/*
 * Passes index and offset to a scroll call on the argument: arity 0 calls ScrollTarget.scrollTo, 1
 * calls ScrollTarget.animateScrollTo, 2 calls ScrollController.scrollTo, and any other value calls
 * ScrollController.animateScrollTo.
 */
package unnamed

/**
 * Suspend-лямбда, передающая пару [index]/[offset] получателю; вид выбирает получателя и вызываемый метод.
 */
class RangeLambda(
    val index: Int,
    val offset: Int,
    val arity: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(target: Any?): Any? {
        when (arity.toInt()) {
            0 -> return (target as ScrollTarget).scrollTo(index, offset)
            1 -> return (target as ScrollTarget).animateScrollTo(index, offset)
            2 -> return (target as ScrollController).scrollTo(index, offset)
            else -> return (target as ScrollController).animateScrollTo(index, offset)
        }
    }
}
