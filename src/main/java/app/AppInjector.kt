package app

import android.app.Activity
import unnamed.ContextComponentHolder

/** The app's injector as the expert chat reads it: the activity on screen. */
object AppInjector {
    fun currentActivity(): Activity = ContextComponentHolder.contextComponent.activity()
}
