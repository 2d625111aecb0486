/*
 * Abstract base for request handlers that adds nothing to RequestContract itself.
 */
package unnamed;

public abstract class AbstractRequestHandler implements RequestContract {
}
