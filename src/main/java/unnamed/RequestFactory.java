package unnamed;

/**
 * Turns a request description into an executable HTTP call.
 */
public interface RequestFactory {
    HttpCall create(HttpRequest request);
}
