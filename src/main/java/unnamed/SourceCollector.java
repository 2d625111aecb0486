package unnamed;

/**
 * The network module's fourth product (its factory names it ServiceClient), which the API service
 * module takes along with the three sources. Nothing reads a member of it.
 */
public final class SourceCollector {
}
