/*
 * Makes StateHolder instances wired to the given StateDelegate and re-points existing holders to
 * it on update; equality and hash follow that delegate, compared by identity.
 */
package unnamed

internal class DelegateStateFactory(val key: StateDelegate) : AbstractKeyAdapter() {
    override fun create(): Key {
        return StateHolder().apply {
            handler = key
        }
    }

    override fun update(state: Key) {
        (state as StateHolder).handler = key
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is DelegateStateFactory && key === other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
