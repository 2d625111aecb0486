package unnamed

import timber.log.Timber

abstract class TimberSetup {

    companion object {

        @JvmField
        val LOG_LEVEL: Int = 0

        /**
         * Runs once, when the class is first initialised, which reading LOG_LEVEL triggers: plants
         * the debug tree.
         */
        init {
            Timber.plant(Timber.DebugTree())
        }
    }
}
