/*
 * Drives ResourceLoader.networkBoundResource with an in-memory StateFlow as the stored data and a
 * fetch that counts its calls and can be made to throw. It then checks the emitted Resource
 * states, the number of fetches and what the store holds.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Stored data first, fetched again only when stale; a failed fetch keeps the stored data. */
class ResourceLoaderTest {

    private val store = MutableStateFlow(listOf("stored"))
    /**
     * Counts fetch calls across the loads of one test; JUnit gives each test method a new
     * instance, so the count starts at 0 in each test.
     */
    private var fetches = 0

    private fun load(key: String, maxAge: Long, fail: Boolean = false) = ResourceLoader.networkBoundResource(
        CachePolicy(key, maxAge),
        query = { store },
        fetch = { fetches++; if (fail) throw IllegalStateException("offline"); JSONObject().put("item", "fetched") },
        saveFetchResult = { json -> store.value = listOf(json.getString("item")) },
    )

    @Test
    fun fetchesOnceWhileFresh() = runBlocking {
        val first = load("fresh", 60_000L).take(2).toList()
        assertTrue(first[0] is Resource.Loading && first[0].data == listOf("stored"))
        assertTrue(first[1] is Resource.Success && first[1].data == listOf("fetched"))
        // A second load under the same key within the 60-second maxAge expects Success as its
        // first state, and fetches staying at 1 shows no new fetch ran.
        val second = load("fresh", 60_000L).take(1).toList()
        assertTrue(second[0] is Resource.Success)
        assertEquals(1, fetches)
    }

    @Test
    fun failedFetchKeepsStoredData() = runBlocking {
        // Without take, toList collects until the flow completes, so this expects the failing load
        // to end by itself with Error as its last state.
        val states = load("failing", 60_000L, fail = true).toList()
        val error = states.last()
        assertTrue(error is Resource.Error && error.data == listOf("stored"))
        assertEquals(listOf("stored"), store.value)
    }
}
