package unnamed;

/**
 * What AppMetrica's deferred deep-link request gave NumerologyApp's install event: the loaded
 * parameters (DoneResult) or an error (DeeplinkError); Unit when nothing is to be reported.
 */
public interface DeeplinkResult {
}
