package unnamed

import org.json.JSONObject

/**
 * One answer of the dashboard source (CacheRepository): the server's or the stored JSON [data], where it
 * came from ([strategy]), and a [version] that grows with every emission so equal data is emitted again.
 */
data class DashboardRequest(val version: Int, val strategy: DataSource, val data: JSONObject)
