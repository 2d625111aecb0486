/*
 * Enumerates three HTTP methods: GET, POST and DELETE.
 */
package unnamed;

public enum HttpMethod2 {
    GET,
    POST,
    DELETE
}
