package player

import com.tellenex.core.view.epoxy.CyclicAdapterInstaller

/**
 * The auto-scrolling carousels ("players", by their CyclicAdapterInstaller key) and those of them
 * waiting to (re)start when their screen resumes.
 */
object PlayerRegistry {
    val players: MutableSet<String> = LinkedHashSet()
    val pending: MutableSet<String> = LinkedHashSet()

    /** Starts every registered carousel that waits for its screen. */
    fun resumeAll() {
        pending.filter { it in players }.forEach { CyclicAdapterInstaller.start(it) }
        pending.clear()
    }
}
