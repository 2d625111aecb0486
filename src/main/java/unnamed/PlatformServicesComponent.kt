package unnamed

import com.google.firebase.messaging.FirebaseMessaging as PlatformServices

/** The DI component of the platform's services (Google Play: messaging, in-app updates); platformServices() is Firebase Messaging. */
interface PlatformServicesComponent {
    fun platformServices(): PlatformServices

    fun inAppUpdateManager(): InAppUpdateManager
}
