package unnamed

/** Where a dashboard answer came from (CacheRepository's emissions): the home page's DataSource. */
typealias CacheStrategy = DataSource
