package unnamed

import android.content.Context
import com.tellenex.core.model.OtherUserModel
import com.tellenex.database.BillingDatabase
import com.tellenex.database.ComputationsDatabase
import com.tellenex.database.entity.transactions.ResearchOrderEntity
import com.tellenex.network.model.researchPage.InstantResearchResponse
import com.tellenex.network.model.researchPage.ResearchResult
import com.tellenex.network.model.researchPage.Topic
import com.tellenex.network.model.researchPage.Topics
import com.tellenex.database.entity.computations.ResearchResultEntity
import com.tellenex.database.entity.computations.ResearchResultTextEntity
import com.tellenex.database.entity.computations.ResearchTopicEntity
import com.tellenex.database.entity.computations.ResearchComputationDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.tellenex.network.RetrofitService

class ResearchRepository(val api: RetrofitService, val
computationsDatabase: ComputationsDatabase,
                         val billingDatabase: BillingDatabase) {

    /**
     * Stored researches are always reported as "ready"; unpaid states come from
     * getUnpaidResearches.
     */
    fun getResearches(userId: Int): Flow<Resource<List<ResearchRepositoryItem>>> {
        return ResourceLoader.networkBoundResource(
            CachePolicy("RESEARCHES_$userId", 60000L),
            query = {
                computationsDatabase.getResearchDao().getAll(userId).map { list ->
                    list.map { item ->
                        ResearchRepositoryItem(
                            topicId = item.researchInfo.topicId,
                            id = item.researchInfo.id,
                            title = item.researchTopic.title,
                            state = "ready"
                        )
                    }
                }
            },
            fetch = { api.fetchResearches(userId) },
            saveFetchResult = { json ->
                saveResearchFeed(json)
            }
        )
    }

    fun getResearchTopics(): Flow<Resource<List<ResearchTopic>>> {
        // Cached under a single key for all users, with a value five times that used for
        // researches.
        return ResourceLoader.networkBoundResource(
            CachePolicy("RESEARCH_TOPIC_all", 300000L),
            query = {
                computationsDatabase.getResearchDao().getAll().map { topics ->
                    topics.map { researchSection ->
                        researchSection.let {
                            // content holds the raw section JSON saved by parseSections; absent
                            // fields become 0 or "".
                            JSONObject(it.content).let {
                                ResearchTopic(
                                    id = it.optInt("id"),
                                    parent = it.optInt("parent"),
                                    title = it.optString("title"),
                                    description = it.optString("description"),
                                )
                            }
                        }
                    }
                            .sortedBy { topic ->
                                when (topic.id) {
                                    // Topic ids 1, 2 and 3 sort first, in that order, ahead of any
                                    // parent value; all other topics are ordered by parent, and
                                    // sortedBy is stable, so equal parents keep their stored
                                    // order.
                                    1 -> Int.MIN_VALUE + 1
                                    2 -> Int.MIN_VALUE + 2
                                    3 -> Int.MIN_VALUE + 3
                                    else -> topic.parent
                                }
                            }
                }
            },
            fetch = { api.fetchTopics() },
            saveFetchResult = { json ->
                saveTopics(json)
            }
        )
    }

    suspend fun fetchProfileName(userId: Int?): String? {
        if (userId == null) return null
        return try {
            computationsDatabase.getResearchDao().section(
                id = userId,
                language = engine().language.code
            )?.let { profile ->
                (JSONObject(profile.content)).getString("name").let { profileName ->
                    profileName
                }
            }
        } catch (e: Throwable) {
            // Any failure, including a stored profile without "name", yields null rather than an
            // error.
            null
        }
    }

    suspend fun fetchInstantResearchFeed() {
        try {
            // On failure nothing is written, so previously cached data stays as it was.
            val json = api.retrofitAwaitJson { service ->
                service.fetchOnce(data = JSONObject().toString())
            }
            saveResearchFeed(json)
        } catch (e: Throwable) {
            // errors are ignored
        }
    }

    /**
     * Missing keys give null and each saver returns early; each saver catches its own errors, so a
     * bad topics block does not stop the researches from being saved.
     */
    private suspend fun saveResearchFeed(json: JSONObject) {
        saveTopics(json.optJSONObject("topics"))
        saveResearches(json.optJSONArray("research"))
        saveInstantResearch(json.optJSONArray("instant_research"))
    }

    /**
     * Only product types 1 and 6 count: 1 maps to "unpaid_wait" and 6 to "unpaid_fail".
     */
    suspend fun getUnpaidResearches(): List<ResearchRepositoryItem> {
        return billingDatabase.getProductDao().getAllOrdersWithTransactions()
            .filter { item ->
                item.transaction?.state == 1 || item.transaction?.state == 6
            }
            .map { item ->
                ResearchRepositoryItem(
                    topicId = item.order.topicId,
                    id = item.order.researchId.toLong(),
                    title = item.order.sku,
                    state = if (item.transaction?.state == 1) "unpaid_wait" else "unpaid_fail"
                )
            }
    }

    /**
     * Parses and stores research results.
     */
    private suspend fun saveResearches(array: JSONArray?) {
        if (array == null) return
        try {
            val researchList: List<Pair<ResearchInfo?, ResearchResultTextEntity?>> =
                (0 until array.length()).map { index ->
                    parseResearchResult(array.getJSONObject(index))
                }
            // profiles already stored locally are kept for known researches
            val stored = computationsDatabase.getResearchDao().getResearchInfos()
                    .associateBy { it.id }
            // Known researches keep the profiles already stored, replacing what the server sent;
            // entries without complete info are dropped here.
            val saveList = researchList.mapNotNull { pair ->
                pair.first?.let { info ->
                    stored[info.id]?.let { existing ->
                        info.copy(profiles = existing.profiles)
                    } ?: info
                }
            }
            computationsDatabase.getResearchDao().save(saveList)
            // Texts are saved even when the matching info was incomplete, so a text row can exist
            // without an info row.
            computationsDatabase.getResearchDao().save(texts = researchList.mapNotNull { it.second })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun parseResearchResult(item: JSONObject): Pair<ResearchInfo?, ResearchResultTextEntity?> {
        return NetworkRepository.parseJson<ResearchResult>(item)?.let { result ->
            (result.id ?: 0).let { id ->
                if (id != 0) {
                    // Returns from the whole function; info stays null unless topicid, createtime,
                    // readytime and status are all present.
                    return Pair(
                        result.topicid?.let { topicId ->
                            result.createtime?.let { createTime ->
                                result.readytime?.let { readyTime ->
                                    result.status?.let { status ->
                                        ResearchInfo(
                                            id = id.toLong(),
                                            topicId = topicId,
                                            createTime = createTime,
                                            readyTime = readyTime,
                                            status = status,
                                            profiles = item.opt("profiles")?.toString(),
                                        )
                                    }
                                }
                            }
                        },
                        result.text?.let { text ->
                            ResearchResultTextEntity(
                                id = id.toLong(),
                                text = text
                            )
                        }
                    )
                }
            }
            // Reached only when id is missing or 0.
            Pair(null, null)
        } ?: Pair(null, null)
    }

    private suspend fun saveInstantResearch(array: JSONArray?) {
        if (array == null) return
        try {
            (0 until array.length()).map {
                // A non-object element throws and skips the whole batch; entries that fail to
                // parse are only dropped by mapNotNull.
                array.getJSONObject(it).let { d ->
                    NetworkRepository.parseJson<InstantResearchResponse>(d)?.let { r ->
                        InstantResearch(
                            id = r.id,
                            language = engine().language.code,
                            title = r.title,
                            text = r.text,
                            imageLink = r.logoUrl
                        )
                    }
                }
            }.mapNotNull { it }
                    .let { instantResearch ->
                        computationsDatabase.getResearchDao()
                                .save(instantResearch = instantResearch)
                    }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Parses and stores research topics.
     */
    private suspend fun saveTopics(json: JSONObject?) {
        if (json == null) return
        try {
            // All three section arrays are required; getJSONArray throws if any is missing, and
            // then no topic from this feed is saved.
            val topics = engine().language.code.let { language ->
                parseSections(json, language, "common") +
                        parseSections(json, language, "children") +
                        parseSections(json, language, "premium")
            }
            computationsDatabase.getResearchDao().save(topics = topics)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    @Throws(JSONException::class)
    private fun parseSections(
        json: JSONObject,
        language: String,
        section: String
    ): List<ResearchSection> = json.getJSONArray(section).let { array ->
        (0 until array.length()).map {
            // A missing id or section throws and skips the whole topic batch, not just this entry.
            array.getJSONObject(it).let { obj ->
                ResearchSection(
                    id = obj.getInt("id"),
                    language = language,
                    section = obj.getString("section"),
                    content = obj.toString()
                )
            }
        }
    }

    /** The profile the researches are listed for (EMPTY: the user's own). */
    private val selectedProfileState = MutableStateFlow(OtherUserModel.EMPTY)

    fun selectedProfile(): Flow<OtherUserModel> = selectedProfileState

    /** How many researches are stored on the phone. */
    fun researchCount(): Flow<Int> = flow {
        emit(computationsDatabase.getResearchDao().getAllResults().size)
    }

    /** The stored researches (their info rows). */
    suspend fun getResearches(): List<ResearchResultEntity> =
        computationsDatabase.getResearchDao().getAllResults()

    /**
     * The "my researches" list: the stored researches (paid with money when a store purchase's
     * order became them; a date once ready) and the orders not yet turned into researches.
     */
    suspend fun listEntries(): Pair<List<ElementResearch>, List<ResearchTag>> {
        val dao = computationsDatabase.getResearchDao()
        val orders = billingDatabase.getProductDao().getAllOrdersWithTransactions()
        val researches = dao.getAllResults().map { info ->
            val id = (info.id % 2000000000L).toInt()
            val order = orders.firstOrNull { it.order.researchId == id }
            val entry = ResearchEntry(
                id = id,
                moneyTokenId = order?.order?.id?.takeIf { it.isNotEmpty() },
                date = info.readyTime.orEmpty(),
                text = dao.getResultText(id)?.text.orEmpty(),
                isRead = readPreferences.getBoolean(id.toString(), false),
                topicId = info.topicId,
                status = info.status,
            )
            if (order != null) ElementResearch.PaidResearch(entry) else ElementResearch.FreeResearch(entry)
        }
        val waiting = orders.filter { it.order.researchId == ResearchOrderEntity.NO_RESEARCH_ID }.map {
            ResearchTag(null, it.order.localCreateTime.toString(), "order-${it.order.id}", it.order.topicId)
        }
        return researches to waiting
    }

    /** The stored research [id] with its text; null when it is not on the phone. */
    suspend fun loadResult(id: Int): ResearchResult? {
        val dao = computationsDatabase.getResearchDao()
        val info = dao.getResult(id) ?: return null
        return ResearchResult(
            createtime = info.createTime,
            id = info.id.toInt(),
            readytime = info.readyTime,
            status = info.status,
            text = dao.getResultText(id)?.text,
            topicid = info.topicId,
        )
    }

    /** The research feed (topics, the user's researches, instant researches; an empty object when there is no answer). */
    suspend fun loadTopics(): JSONObject = api.retrofitAwaitJson { it.fetchOnce(data = JSONObject().toString()) }

    /** Refreshes the topics (with the topic [id]) from the server into the phone's store; gives the topic [id] (null when not sent). */
    suspend fun loadTopic(id: Int): Topic? {
        val json = api.fetchTopics()
        saveTopics(json)
        return json?.let { NetworkRepository.parseJson<Topics>(it) }?.combined?.firstOrNull { it.id == id }
    }

    /** Refreshes the instant researches (with [id]) from the research feed; gives them as the screens read them. */
    suspend fun loadInstantResearch(id: Int): List<InstantResearchResponse> {
        fetchInstantResearchFeed()
        return instantResearches.value.map { InstantResearchResponse(it.id, it.title, it.text, it.imageLink) }
    }

    /** The researches whose result was read (their ids, kept in the app's preferences). */
    private val readPreferences
        get() = ContextComponentHolder.contextComponent.context().getSharedPreferences("research_read", Context.MODE_PRIVATE)

    fun markRead(researchId: Int) {
        readPreferences.edit().putBoolean(researchId.toString(), true).apply()
    }
}

/** The app's settings, whose language the stored topics and instant researches are kept under. */
private fun engine(): AppSettings = AppSettings.instance

/** A research as the list shows it: its topic, id, title and state ("ready", "unpaid_wait", "unpaid_fail"). */
data class ResearchRepositoryItem(val topicId: Int, val id: Long, val title: String, val state: String)

/** A research topic as stored (its section's JSON): id, parent topic, title and description. */
data class ResearchTopic(val id: Int, val parent: Int, val title: String, val description: String)

/** A research's info as the server sends it; [profiles] is the JSON of the people it is for. */
data class ResearchInfo(
    val id: Long,
    val topicId: Int,
    val createTime: String,
    val readyTime: String?,
    val status: String,
    val profiles: String?,
)

/** A research topic's JSON in one of the feed's sections (common, children, premium), per language. */
data class ResearchSection(val id: Int, val language: String, val section: String, val content: String)

/** An instant research received with the feed. */
data class InstantResearch(val id: Int, val language: String, val title: String, val text: String, val imageLink: String)

/** A stored research with its topic (null when the topic is not stored in the app's language). */
class StoredResearch(val researchInfo: ResearchResultEntity, val researchTopic: ResearchTopic)

// The research store as the repository reads it, on the computations database's research tables.

/** The stored researches with their topics. The table holds one user's researches, so [userId] selects nothing. */
private fun ResearchComputationDao.getAll(@Suppress("UNUSED_PARAMETER") userId: Int): Flow<List<StoredResearch>> = flow {
    val language = engine().language.code
    emit(getAllResults().map { info ->
        val topic = getTopic(info.topicId, language)?.let { parseTopic(it.content) }
        StoredResearch(info, topic ?: ResearchTopic(info.topicId, 0, "", ""))
    })
}

/** The topics stored in the app's language. */
private fun ResearchComputationDao.getAll(): Flow<List<ResearchTopicEntity>> = flow {
    emit(getAllTopics(engine().language.code))
}

private fun parseTopic(content: String): ResearchTopic = JSONObject(content).let {
    ResearchTopic(it.optInt("id"), it.optInt("parent"), it.optString("title"), it.optString("description"))
}

/** The stored researches' info (without profiles: the table keeps none). */
private suspend fun ResearchComputationDao.getResearchInfos(): List<ResearchInfo> = getAllResults().map {
    ResearchInfo(it.id, it.topicId, it.createTime, it.readyTime, it.status, null)
}

private suspend fun ResearchComputationDao.save(infos: List<ResearchInfo>) {
    updateResults(infos.map { ResearchResultEntity(it.id, it.topicId, it.createTime, it.readyTime, it.status) })
}

private suspend fun ResearchComputationDao.save(texts: List<ResearchResultTextEntity>? = null, topics: List<ResearchSection>? = null) {
    if (texts != null) updateResultTexts(texts)
    if (topics != null) {
        updateTopics(topics.map { ResearchTopicEntity(it.id.toLong(), it.language, it.section, it.content) })
    }
}

/** The topic [id] stored in [language]. */
private suspend fun ResearchComputationDao.section(id: Int, language: String): ResearchTopicEntity? = getTopic(id, language)

/** The instant researches of the last feed, per language (they are not kept in the database). */
private val instantResearches = MutableStateFlow<List<InstantResearch>>(emptyList())

private fun ResearchComputationDao.save(instantResearch: List<InstantResearch>) {
    instantResearches.value = instantResearch
}
