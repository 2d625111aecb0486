package unnamed

/**
 * Serves several roles; [kind] tells which one this instance plays and [target] holds the
 * object it works on.
 */
class AppIdStore {

    /**
     * The app builds only kind 3 (SupportFragment's message options; target is the fragment). The
     * library kinds R8 merged in are in AppIdStoreLibraryKinds.kt, out of the build.
     */
    val kind: Byte
    var target: Any? = null

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

}
