package unnamed

import android.os.Bundle

/**
 * The screens' router.navigate(screen) / router.navigate(screen, args): opens [screen] through the
 * router's RequestCallback.start; without arguments the screen gets an empty Bundle.
 */
fun RequestCallback.navigate(screen: HoroscopeScreenType, args: Bundle? = null) {
    RequestCallback.start(this, screen, args, if (args == null) 6 else 4)
}
