/*
 * Places an order for a research product through the shared PurchaseHandler flow and records what
 * the server returns. A ResearchRequest is cast from each incoming ProductId and turned into a
 * request map, a stored ResearchOrderEntity and a key built from the account, topic, expert and
 * profiles. After the order call, orderResearch parses the reply, writes the server's research id
 * into the stored entry and refreshes the instant research feed. hasExistingResearch checks
 * whether an order already produced a research by fetching the research list and matching it
 * against the stored entry; isRequestCompleted calls it.
 */
package unnamed

import com.tellenex.core.model.OtherUserModel
import timber.log.Timber
import unnamed.ServerClock
import kotlinx.coroutines.CoroutineScope
import com.squareup.moshi.Moshi
import unnamed.ProductId
import unnamed.OrderEntry
import unnamed.DateFormatter
import com.tellenex.database.entity.transactions.ResearchOrderEntity

import kotlin.Pair

import com.tellenex.database.BillingDatabase
import com.tellenex.network.model.researchPage.OrderResearchResponse
import com.tellenex.network.model.researchPage.ResearchTopicsResponse
import org.json.JSONArray
import org.json.JSONObject
import com.tellenex.network.RetrofitService

class ResearchProvider(

    scope: CoroutineScope,

    singleton: SingletonHolder,

    nameTable: NameTable,

    database: BillingDatabase,

    apiClient: RetrofitService,

    remoteSource: RemoteSource,

    errorReporter: ErrorReporter2,

) : PurchaseHandler(

    scope,

    singleton,

    nameTable,

    database,

    apiClient,

    remoteSource,

    errorReporter,

) {



    /**
     * Returned as is by hasPendingTransactions, so that method always reports true.
     */
    val cacheable: Boolean = true



    /**
     * Returns false when the fetch parses to nothing, when the research list is null or empty, or
     * when no entry matches.
     */
    suspend fun hasExistingResearch(request: ResearchOrderEntity): Boolean {

        // The body sent is JSONObject().toString(), an empty JSON object "{}".
        val json = billingClient.retrofitAwaitJson { it.fetchOnce(JSONObject().toString()) }

        val parsed = try {

            // Any parse exception is logged under the JSON_PARSE tag, reported and turned into
            // null, so the check yields false instead of throwing.
            Moshi.Builder().build().adapter<ResearchTopicsResponse>(ResearchTopicsResponse::class.java, emptySet(), null)

                .fromJson(json.toString())

        } catch (e: Exception) {

            val log = Timber.tag("JSON_PARSE")

            log.e(e, "parse for ${ResearchTopicsResponse::class.java}")

            JsonHelper.reportParseError(e, ResearchTopicsResponse::class.java)

            null

        }

        val response = parsed



        val researches = (response ?: ResearchTopicsResponse.EMPTY).research ?: emptyList()



        // Known research id: match by id; otherwise match by topic and a creation time at most three minutes after the order

        val matchingResearch: Any? = if (request.researchId != -1) {

            researches.find { it.id == request.researchId }

        } else {

            researches.find {

                // If parse returns null for an entry's createtime, return@find false skips that
                // entry.
                val createDate = DateFormatter.parse(DateFormatter.dateFormat, it.createtime ?: "")

                    ?: return@find false

                // No lower bound is checked, so a research created before the order also matches.
                // For example, with localCreateTime T, a research created at T+120000 ms gives
                // 120000 <= 180000 and matches, while one created at T+200000 ms does not.
                it.topicid == request.topicId

                    && (createDate.time - request.localCreateTime) <= 180000L

            }

        }



        return matchingResearch != null

    }



    /**
     * Returns the stored entry's topicId on success. It returns null if parsing fails, success is
     * not true, the research id is missing or not positive, or no stored entry exists for
     * payload.purchaseToken.
     */
    suspend fun orderResearch(payload: ContentRequest, data: JSONObject): Int? {

        val parsed = try {

            Moshi.Builder().build().adapter<OrderResearchResponse>(OrderResearchResponse::class.java, emptySet(), null)

                .fromJson(data.toString())

        } catch (e: Exception) {

            val log = Timber.tag("JSON_PARSE")

            log.e(e, "parse for ${OrderResearchResponse::class.java}")

            JsonHelper.reportParseError(e, OrderResearchResponse::class.java)

            null

        }

        val response = parsed ?: OrderResearchResponse.EMPTY



        if (response.success != true) {

            return null

        }



        // A missing researchId becomes 0 and is rejected along with negative ids, so
        // response.researchId!! below cannot be null.
        val responseId = response.researchId ?: 0

        if (responseId <= 0) {

            return null

        }



        // The stored entry is looked up by the payload's purchase token; if none is found, the
        // payload is logged and null is returned without writing anything.
        val storedEntry = database.getProductDao().findById(payload.purchaseToken) ?: run {

            logger.logError("нет данных для оформления заказа $payload")

            return null

        }



        // A copy of the entry carrying the server's research id is written back through insert;
        // the lookup by id in hasExistingResearch relies on this id.
        database.getProductDao().insert(

            storedEntry.copy(

                researchId = response.researchId!!

            )

        )



        logger.log("сохранено в БД")

        // The feed is refreshed only after the id has been saved.
        ResearchComponentHolder.researchComponent.researchRepository().fetchInstantResearchFeed()

        return storedEntry.topicId

    }



    /**
     * Builds accountId_topicId_expertId with -1 for a missing expert, then adds "_" and the
     * profiles joined by "|". For example, account 7, topic 3 and no expert give "7_3_-1". Sorting
     * by profileKey first means [B, A] and [A, B] produce the same profile string.
     */
    override fun getPurchaseKey(request: ProductId): String {

        val order = request as ResearchRequest

        val profilesKey = order.profiles.sortedWith(compareBy(::profileKey))

            .joinToString("|", transform = ::profileKey)

        return HashUtils.concat(

            StringBuilder().append(order.accountId).append("_").append(order.topicId).append("_").append(order.expertId ?: -1).toString(),

            "_", profilesKey

        )

    }



    override fun hasPendingTransactions(): Boolean

        = cacheable



    /**
     * A request that is not a ResearchRequest throws ClassCastException here, as it does in the
     * other casting overrides.
     */
    override fun isEligible(request: ProductId): Boolean {

        val order = request as ResearchRequest

        return isValid(order.profiles)

    }



    /**
     * Each call builds a new ResearchOrders over the product DAO.
     */
    override fun getRepository(): PurchaseRepository

        = ResearchOrders(database.getProductDao())



    /**
     * The profiles value is the same JSON array text that buildRequest stores in the entity.
     */
    override fun createRequestMap(request: ProductId): Map<String, String> {

        val order = request as ResearchRequest

        val map = mutableMapOf(

            *arrayOf(

                Pair("topic", "${order.topicId}"),

                Pair("profiles", profilesToJson(order.profiles).toString())

            )

        )

        // A null or zero expertId leaves offerExpertId out of the map; expertId 12 adds "12".
        val expertId = order.expertId ?: 0

        if (expertId > 0) {

            map["offerExpertId"] = "$expertId"

        }

        return map

    }



    /**
     * record must be a ResearchOrderEntity, or the cast throws.
     */
    override suspend fun isRequestCompleted(record: OrderEntry): Boolean {

        return hasExistingResearch(record as ResearchOrderEntity)

    }



    /**
     * The result is the topic id, or null from any of the failure cases in orderResearch.
     */
    override suspend fun handleResult(

        payload: ContentRequest,

        request: OrderEntry,

        data: JSONObject

    ): Any? {

        return orderResearch(payload, data)

    }



    override fun getProductKey(): String

        = "RESEARCH"



    override fun getProductId(): String

        = "research"



    override fun getProductName(): String

        = "RESEARCH"



    /**
     * Stamps the new entity with ServerClock.now() and stores the profiles as the JSON text from
     * profilesToJson.
     */
    override fun buildRequest(request: ProductId): OrderEntry {

        val order = request as ResearchRequest

        return ResearchOrderEntity(

            "", order.accountId, order.topicId,

            profilesToJson(order.profiles).toString(),

            ServerClock.now(), -1, order.expertId

        )

    }



    companion object {

        /** One profile as the order's key spells it: name, birth date and time, and place. */
        private fun profileKey(profile: OtherUserModel): String =
            "${profile.name}_${profile.day}.${profile.month}.${profile.year}_${profile.birth_hour}:${profile.birth_minute}_${profile.city_name}"

        /** A research needs at least one person, each with a name, a birth year and a place. */
        private fun isValid(profiles: List<OtherUserModel>): Boolean =
            profiles.isNotEmpty() && profiles.all { !it.name.isNullOrEmpty() && it.year > 0 && !it.city_name.isNullOrEmpty() }



        /**
         * An empty list gives "[]". Every object gets avatar 0, and the "email" key holds city
         * name, latitude and longitude joined by ";", for example "Paris;48.85;2.35".
         */
        fun profilesToJson(profiles: List<OtherUserModel>): JSONArray {

            val jSONArray = JSONArray()



            profiles.forEach { profile ->

                jSONArray.put(

                    JSONObject().apply {

                        put("avatar", 0)

                        put("day", profile.day)

                        put("hours", profile.birth_hour)

                        put("month", profile.month)

                        put("year", profile.year)

                        put("email", "${profile.city_name};${profile.city_latitude};${profile.city_longitude}")

                        put("sex", profile.sex)

                        put("name", profile.name)

                        put("minutes", profile.birth_minute)

                    }

                )

            }



            return jSONArray

        }



    }



}
