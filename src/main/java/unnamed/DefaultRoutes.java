/*
 * Two shared route holders, built from the primary and secondary constants with byte 2.
 */
package unnamed;

import java.util.Objects;

public abstract class DefaultRoutes {
    public static final RouteHolder primaryRoute = new RouteHolder(Objects.requireNonNull(RouteConstants.PRIMARY), (byte) 2);
    public static final RouteHolder secondaryRoute = new RouteHolder(Objects.requireNonNull(RouteConstants.SECONDARY), (byte) 2);
}
