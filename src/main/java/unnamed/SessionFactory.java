package unnamed;

/**
 * Creates a session from a configuration, a log tag and handler types.
 */
public interface SessionFactory {
    CoroutineKey createSession(SessionConfig configuration, String logTag, AnnotatedType handler,
                               AnnotatedType sessionType);
}
