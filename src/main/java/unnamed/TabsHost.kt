package unnamed

/** The activity whose home screen rebuilds its tab pages on request. */
interface TabsHost {
    fun refreshTabs()
}
