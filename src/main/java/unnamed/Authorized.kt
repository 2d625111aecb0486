package unnamed

/** Marks a backend call that needs the profile's token (TokenInterceptor adds it). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Authorized
