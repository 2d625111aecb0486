package unnamed

/**
 * Store product ids replaced by the server's config, by config key (e.g. "purch_tarot"; NameTable
 * reads the same table as its label overrides). Empty until the config's SKU list fills it.
 */
object ProductIdOverrides {
    @JvmField
    val values: MutableMap<String, String> = HashMap()
}
