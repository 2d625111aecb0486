package unnamed

abstract class TimberSetup {

    companion object {

        @JvmField
        val LOG_LEVEL: Int = 0

        /**
         * Runs once, when the class is first initialised, which reading LOG_LEVEL triggers. The
         * tree array is rebuilt under the list lock.
         */
        init {
            val logger = AppLog.forest
            val tree = DebugLogger(0)
            if (tree !== logger) {
                val list = AppLog.trees
                synchronized(list) {
                    list.add(tree)
                    AppLog.treeArray = list.toTypedArray()
                }
            } else {
                throw IllegalArgumentException("Cannot plant Timber into itself.")
            }
        }
    }
}
