package unnamed

import com.google.firebase.messaging.FirebaseMessaging

/** The DI component of the platform's services (Google Play: messaging, in-app updates); platformServices() is Firebase Messaging. */
interface PlatformServicesComponent {
    fun platformServices(): FirebaseMessaging

    fun inAppUpdateManager(): InAppUpdateManager
}
