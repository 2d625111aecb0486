/*
 * Holds everything needed to build one HTTP request for one service method, copied once from a
 * MethodMetadataBuilder into final fields. The values cover routing, headers, body encoding, how
 * each argument is applied and whether the method suspends.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodMetadata {
  public final Class<?> serviceClass;
  public final Method serviceMethod;
  public final ServiceUrl baseUrl;
  public final String httpMethod;
  public final String relativeUrl;
  public final HeaderSet headers;
  public final BodyType requestBodyType;
  public final boolean hasBody;
  public final boolean isFormEncoded;
  public final boolean isMultipart;
  public final ArgumentHandler[] parameterHandlers;
  public final boolean isSuspend;

  public MethodMetadata(MethodMetadataBuilder requestBuilder) {
    this.serviceClass = requestBuilder.serviceClass;
    this.serviceMethod = requestBuilder.serviceMethod;
    // The builder's retrofit base URL is cast to ServiceUrl; any other type there throws
    // ClassCastException.
    this.baseUrl = (ServiceUrl) requestBuilder.retrofit.baseUrl;
    this.httpMethod = requestBuilder.httpMethod;
    this.relativeUrl = requestBuilder.relativeUrl;
    this.headers = requestBuilder.headers;
    this.requestBodyType = requestBuilder.requestBodyType;
    this.hasBody = requestBuilder.hasBody;
    this.isFormEncoded = requestBuilder.isFormEncoded;
    this.isMultipart = requestBuilder.isMultipart;
    // The builder's array is assigned by reference, so later changes to it through the builder
    // show up here.
    this.parameterHandlers = requestBuilder.parameterHandlers;
    this.isSuspend = requestBuilder.isSuspend;
  }
}
