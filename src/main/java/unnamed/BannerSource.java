/*
 * Three fixed constants, SERVER, WELCOME and LOCAL_BANNER, kept in declaration order.
 */
package unnamed;

public enum BannerSource {
    SERVER,
    WELCOME,
    LOCAL_BANNER,
}
