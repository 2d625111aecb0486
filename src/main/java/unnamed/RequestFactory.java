package unnamed;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Answers an intercepted request (its chain) with the response, as an OkHttp interceptor does.
 */
public interface RequestFactory {
    Response create(Interceptor.Chain request);
}
