package unnamed

/** The DI component of the platform's services (Google Play: messaging, in-app updates). */
interface PlatformServicesComponent {
    fun platformServices(): PlatformServices

    fun inAppUpdateManager(): InAppUpdateManager
}
