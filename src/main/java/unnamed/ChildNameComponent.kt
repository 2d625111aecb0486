package unnamed

/** The DI component of the child-name screens. */
interface ChildNameComponent {
    fun childNameViewModel(): ChildNameViewModel
}
