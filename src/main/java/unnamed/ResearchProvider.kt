package unnamed

import unnamed.ServerClock as TimeSource

import kotlin.Pair as Pair2

import com.tellenex.database.BillingDatabase
import com.tellenex.network.model.researchPage.OrderResearchResponse
import com.tellenex.network.model.researchPage.ResearchTopicsResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * Purchase handler for research orders. Product key and name are both "RESEARCH", and requests use
 * the "research" path.
 */
class ResearchProvider(

    scope: CoroutineScope2,

    singleton: SingletonHolder,

    nameTable: NameTable,

    database: BillingDatabase,

    apiClient: NumerologyApiClient,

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



    val cacheable: Boolean = true



    suspend fun hasExistingResearch(request: OrderEntry): Boolean {

        // Fetches the server's research list. A parse failure is logged and reported, then treated
        // as an empty list, so the method returns false.
        val json = apiClient.request(ApiCallLambda(2, null, 8.toByte())) as JSONObject

        val parsed = try {

            JsonParser(JsonParserBuilder()).adapter(ResearchTopicsResponse::class.java, emptySet(), null)

                .fromJson(json.toString())

        } catch (e: Exception) {

            val log = LogRegistry.defaultLogger

            log.error(e, LogMessages.format(log, "JSON_PARSE", "parse for ", ResearchTopicsResponse::class.java))

            JsonHelper.reportParseError(e, ResearchTopicsResponse::class.java)

            null

        }

        val response = parsed as ResearchTopicsResponse?



        val researches = (response ?: ResearchTopicsResponse.EMPTY).research ?: emptyList()



        // Known research id: match by id; otherwise match by topic and a creation time at most three minutes after the order

        val matchingResearch: Any? = if (request.researchId != -1) {

            researches.find { it.id == request.researchId }

        } else {

            researches.find {

                val createDate = DateUtils.parseOrNull(DateUtils.serverFormat, it.createtime ?: "")

                    ?: return@find false

                // Times are in milliseconds, so 180000 is three minutes. An order at time T
                // matches a research created up to T+180000. An entry with a missing or unparsable
                // createtime never matches.
                it.topicid == request.topicId

                    && (createDate.time - request.time) <= 180000L

            }

        }



        return matchingResearch != null

    }



    /**
     * Returns the ordered topic id. Returns null when the response is not a success, has no
     * positive researchId, or no stored order exists for payload.key.
     */
    suspend fun orderResearch(payload: ContentRequest, data: JSONObject): Int? {

        val parsed = try {

            JsonParser(JsonParserBuilder()).adapter(OrderResearchResponse::class.java, emptySet(), null)

                .fromJson(data.toString())

        } catch (e: Exception) {

            val log = LogRegistry.defaultLogger

            log.error(e, LogMessages.format(log, "JSON_PARSE", "parse for ", OrderResearchResponse::class.java))

            JsonHelper.reportParseError(e, OrderResearchResponse::class.java)

            null

        }

        val response = parsed as OrderResearchResponse? ?: OrderResearchResponse.EMPTY



        if (response.success != true) {

            return null

        }



        val responseId = response.researchId ?: 0

        if (responseId <= 0) {

            return null

        }



        val storedEntry = database.orderDao().findByKey(payload.key) ?: run {

            logger.warn("нет данных для оформления заказа $payload")

            return null

        }



        // Stores a copy of the order that carries the server's researchId, which
        // hasExistingResearch then matches by id.
        database.orderDao().insert(

            storedEntry.copy(

                researchId = response.researchId!!

            )

        )



        logger.info("сохранено в БД")

        (ResearchComponentHolder.researchComponent.refresherProvider.get() as ResearchRefresher).refresh()

        return storedEntry.topicId

    }



    override fun getPurchaseKey(request: PurchaseRequest): String {

        val order = request as ResearchRequest

        // Profiles are sorted first, so the same set given in a different order yields the same
        // key. Example: account 7, topic 3 and no expert give the prefix "7_3_-1", followed by "_"
        // and the profile part.
        val profilesKey = order.profiles.sortedWith(TaggedComparator(23.toByte()))

            .joinToString("|", transform = TaggedMapper(29.toByte()))

        return HashUtils.combine(

            StringBuilder().append(order.accountId).append("_").append(order.topicId).append("_").append(order.expertId ?: -1),

            "_", profilesKey

        )

    }



    /**
     * Always true, since cacheable is never changed.
     */
    override val hasPendingTransactions: Boolean

        get() = cacheable



    override fun isEligible(request: PurchaseRequest): Boolean {

        val order = request as ResearchRequest

        return ProfileValidator.isValid(order.profiles)

    }



    override val repository: PurchaseRepository

        get() = database.orderDao()



    override fun createRequestMap(request: PurchaseRequest): Map<String, String> {

        val order = request as ResearchRequest

        val map = Maps.mutableMapOfPairs(

            arrayOf(

                Pair2("topic", "${order.topicId}"),

                Pair2("profiles", profilesToJson(order.profiles).toString())

            )

        )

        // A null or non-positive expert id is left out of the request.
        val expertId = order.expertId ?: 0

        if (expertId > 0) {

            map["offerExpertId"] = "$expertId"

        }

        return map

    }



    /**
     * Reports success when the server already lists a research matching this order.
     */
    override suspend fun executeRequest(record: PurchaseRecord): Boolean {

        return hasExistingResearch(record as OrderEntry)

    }



    override suspend fun applyServerResult(

        payload: ContentRequest,

        request: PurchaseRecord,

        data: JSONObject

    ): Any? {

        return orderResearch(payload, data)

    }



    override val productKey: String

        get() = "RESEARCH"



    override val apiPath: String

        get() = "research"



    override val productName: String

        get() = "RESEARCH"



    override fun buildRequest(request: PurchaseRequest): PurchaseRecord {

        val order = request as ResearchRequest

        return OrderEntry(

            "", order.accountId, order.topicId,

            profilesToJson(order.profiles).toString(),

            TimeSource.now(), -1, order.expertId

        )

    }



    companion object {



        fun profilesToJson(profiles: List<OtherUserModel>): JSONArray {

            val jSONArray = JSONArray()



            profiles.forEach { profile ->

                jSONArray.put(

                    JSONObject().apply {

                        // avatar is always sent as 0.
                        put("avatar", 0)

                        put("day", profile.day)

                        put("hours", profile.birthHour)

                        put("month", profile.month)

                        put("year", profile.year)

                        // The "email" field carries the city name, latitude and longitude joined
                        // by ";", e.g. "City;1.5;2.5".
                        put("email", "${profile.cityName};${profile.cityLatitude};${profile.cityLongitude}")

                        put("sex", profile.sex)

                        put("name", profile.name)

                        put("minutes", profile.birthMinute)

                    }

                )

            }



            return jSONArray

        }



    }



}
