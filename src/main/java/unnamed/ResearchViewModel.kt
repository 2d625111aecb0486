package unnamed

import com.tellenex.core.model.OtherUserModel
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber
import unnamed.WebViewInput
import unnamed.OrderCreateStatus
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.tellenex.network.model.researchPage.InstantResearchResponse
import com.tellenex.network.model.researchPage.Profile
import com.tellenex.network.model.researchPage.Research
import com.tellenex.network.model.researchPage.ResearchResultResponse
import com.tellenex.network.model.researchPage.ResearchTopicResponse
import com.tellenex.network.model.researchPage.ResearchTopicsResponse
import com.tellenex.network.model.researchPage.Topic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class ResearchViewModel(
    private val birthProfileRepository: ResearchRepository,
    private val profileRepository: ProfileRepository,
    private val researchRepository: ResearchRepository,
    private val remoteSource: RemoteSource
) : BaseRepositoryHolder(),
    PersonStore, MetricsHandler {
    override val kind: AppPlatform = AppPlatform.KIND_TWO
    @JvmField val filterState = MutableLiveData(FilterState())
    private val loadingState = MutableLiveData(true)
    private val updatingState = MutableLiveData(false)
    private val pageState = MutableLiveData(0)
    private val selectedProfile = MutableLiveData(OtherUserModel.EMPTY)
    private val profileSource = MutableLiveData(OtherUserModel.EMPTY)
    private val profileHolder = MutableLiveData(OtherUserModel.EMPTY)
    var isLoading: Boolean = false
        private set

    /** The person the research is ordered for, chosen on the choose-user screen (none chosen: null). */
    val sessionKey = androidx.lifecycle.MutableLiveData<com.tellenex.core.model.OtherUserModel?>(null)

    /** The research screens' state as they observe it: topics, the topic looked at, the research shown. */
    val researchState: MutableLiveData<FilterState> get() = filterState
    val stateEvents: MutableLiveData<FilterState> get() = filterState

    /** Whether the research opened has come in: its result screens show its texts once it has. */
    val researchEvents: androidx.lifecycle.LiveData<Boolean> = filterState.map { it?.researchResult?.research != null }

    /** The topic chosen on the topics tab, which the buy screen opens. */
    @JvmField val selectedTopicId = MutableLiveData<Int>()
    val researchId: MutableLiveData<Int> get() = selectedTopicId

    /** The buy screen was opened from the compatibility screen / from an expert's offer push. */
    @JvmField val fromComp = MutableLiveData(false)
    var expertOfferFromPush: Boolean = false

    /** The topic an expert's offer is for (the choose-user screens), and the expert's id. */
    @JvmField val expertOfferTopicId = MutableLiveData<Int>()

    /** The two people a pair research is ordered for (none chosen: EMPTY). */
    @JvmField val firstUser = MutableLiveData(com.tellenex.core.model.OtherUserModel.EMPTY)
    @JvmField val secondUser = MutableLiveData(com.tellenex.core.model.OtherUserModel.EMPTY)

    /** The pair screen's two people as its choosing cards show them (none chosen: EMPTY). */
    override val leftMetrics = MutableLiveData(OtherUserModel.EMPTY)
    override val rightMetrics = MutableLiveData(OtherUserModel.EMPTY)

    /** Set when a screen is left with its choice undone: the research list reloads when next shown. */
    var reloadRequested: Boolean = false
        set(value) {
            field = value
            if (value) FeatureFlags.reloadResearches = true
        }

    /** The research page's tab shown (0: order a research, 1: my researches). */
    @JvmField val selectedPage = MutableLiveData(0)

    fun onPageSelected(position: Int) {
        selectedPage.value = position
    }

    /** The buy screen: the topic [topicId] with its price. */
    fun loadResearch(topicId: Int) = showTopic(topicId)

    /**
     * The result screens: the ordered research [id] as stored on the phone (its info and text), or,
     * not stored yet (a push's link), as the research feed brings it.
     * [fromChat] tells that it was opened from the expert's chat message.
     */
    fun loadResearch(id: Int, fromChat: Boolean = false) {
        viewModelScope.launch {
            loadingState.postValue(true)
            isLoading = true
            val research = researchRepository.loadResult(id)
                ?: researchRepository.fetchInstantResearchFeed().let { researchRepository.loadResult(id) }
            withContext(Dispatchers.Main) {
                filterState.value = (filterState.value ?: FilterState()).copy(
                    researchResult = ResearchResultResponse(research)
                )
            }
            isLoading = false
            loadingState.postValue(false)
        }
    }

    /** The natal-chart result screen: the same research, whose profiles draw the chart. */
    fun loadNatalResearch(id: Int, fromChat: Boolean) = loadResearch(id, fromChat)

    init {
        viewModelScope.launch {
            // The choose-user screen's first row is the main user (the first stored user).
            val main = runCatching { profileRepository.database.userEntityDao().getMain()?.toUserModel() }.getOrNull()
            if (main != null) filterState.value = (filterState.value ?: FilterState()).copy(user = main)
        }
        viewModelScope.launch {
            birthProfileRepository.selectedProfile().collect {
                selectedProfile.postValue(it)
            }
        }
        viewModelScope.launch {
            birthProfileRepository.researchCount().collect {
                pageState.postValue(it)
            }
        }
    }

    private val pendingIds: LinkedHashSet<Int> = LinkedHashSet()

    companion object {
    /**
     * Gates most operations. If the join version cannot be read, it counts as 0, which is below
     * the limit.
     */
    @JvmStatic fun isLoadingAllowed(): Boolean {
        return runCatching {
            AppSettings.instance.getJoinVersion()
        }.getOrDefault(
            0
        ) <= 334
    }
        fun findNatalUri(i: Int): Uri? {
            val fileStorage = FilesComponentHolder.filesComponent.fileManager()

            val uri = fileStorage.getUriForFile(
                File(fileStorage.getSubDir("natals"), "$i.svg").apply {
                    // A missing file is created empty. It then fails the size check below, so a
                    // request is returned instead of a file.
                    if (!this.exists()) {
                        this.createNewFile()
                    }
                }
            )
            uri.let {
                // Files of 100 bytes or less are treated as not yet rendered
                val length: Long = fileStorage.getFileInfo(uri)?.size ?: 0L
                if (length <= 100L) {
                    return null
                }

                return it
            }
        }

        fun createSource(
            i: Int,
            userData: Profile
        ): NatalChartSource {
            val findNatalUri = findNatalUri(i)
            if (findNatalUri != null) {
                return NatalChartFile(findNatalUri)
            }
            // Missing month, day, hours or minutes become "00", so the date and time strings
            // always keep their shape.
            val dateString = userData.year
                .toString() + "-" + (userData.month
                ?.let(DateFormatter::format) ?: "00") + "-" + (userData.day
                ?.let(DateFormatter::format) ?: "00")
            val timeString =
                (userData.hours?.let(DateFormatter::format) ?: "00") + ":" + (userData.minutes
                ?.let(DateFormatter::format) ?: "00")
            val content: String = userData.email.orEmpty()
            return WebViewInput(
                NatalChartData(
                    portraitId = i,
                    dateString = dateString,
                    timeString = timeString,
                    portraitUrl = content.substringAfter(";").substringBefore(";"),
                    cityId = content.substringAfter(";").substringAfter(";")
                )
            )
        }
    }

    override fun onSuccess(profile: OtherUserModel) {
        viewModelScope.launch {
            profileSource.postValue(profile)
        }
    }

    override fun onFailure(profile: OtherUserModel) {
        viewModelScope.launch {
            profileHolder.postValue(profile)
        }
    }

    override fun updateTime(time: Long) {
    }

    fun observeProfileHolder(): MutableLiveData<OtherUserModel> {
        return profileHolder
    }

    fun observeProfileSource(): MutableLiveData<OtherUserModel> {
        return profileSource
    }

    override suspend fun awaitResult(profile: OtherUserModel): Long {
        return profileRepository.insertProfile(profile)
    }

    fun getInstantResearch(id: Int): InstantResearchResponse? {
        // Above the limit, no instant research is returned, even if one is cached.
        return if (!isBelowLimit()) {
            null
        } else {
            filterState.getValue()?.instantResearches?.firstOrNull {
                it.id == id
            }
        }
    }

    fun getResearch(id: Int): Research? {
        return filterState.getValue()?.researches?.firstOrNull {
            it.id == id
        }
    }

    fun getTopicName(id: Int?): String? {
        if (id == null) {
            return null
        }
        return filterState.getValue()?.topics?.combined?.firstOrNull {
            it.id == id
        }?.name
    }

    fun reload(id: Int, force: Boolean) {
        if (!isBelowLimit() && !force) {
            return
        }
        viewModelScope.launch {
            loadingState.setValue(true)
            isLoading = true
            val instant = birthProfileRepository.loadInstantResearch(id)
            withContext(Dispatchers.Main) {
                filterState.value = filterState.value?.copy(
                    instantResearches = instant, response = instant.firstOrNull { it.id == id }
                )
            }
            isLoading = false
            loadingState.postValue(false)
        }
    }

    /** The my-researches tab's reload on resume: the topics and the user's researches again. */
    fun reload() {
        FeatureFlags.reloadResearches = false
        reloadRequested = false
        load(force = false)
    }

    fun resetTopics(id: Int) {
        if (!isBelowLimit()) {
            return
        }

        // If no filter state is held yet, null is stored.
        val resetState = filterState.getValue()?.let {
            it.copy(
                result = ResearchTopicResponse.EMPTY
            )
        }

        filterState.setValue(
            resetState
        )
        viewModelScope.launch {
            loadingState.setValue(true)
            isLoading = true
            birthProfileRepository.loadTopic(id)?.let { filterState.value = filterState.value?.copy(result = ResearchTopicResponse(it)) }
            isLoading = false
            loadingState.postValue(false)
        }
    }

    fun load(force: Boolean = true, other: Boolean = false) {
        // Passing other bypasses the limit check, just as force does in reload.
        if (!isBelowLimit() && !other) {
            return
        }
        viewModelScope.launch {
            loadingState.setValue(true)
            isLoading = true
            fetchTopics(
                json = birthProfileRepository.loadTopics(),

                force = force
            )
            isLoading = false
        }
    }

    suspend fun fetchTopics(json: JSONObject, force: Boolean) {
        // Without force, only a SUCCESS status continues to parsing. With force, a true result
        // from sendRequest ends the call here. Both callbacks clear the loading flag.
        if (!force) {
            val status = remoteSource.resolveStatus(json) {
                loadingState.postValue(false)
            }
            if (status != OrderCreateStatus.SUCCESS) {
                return
            }
        } else {
            val handled = remoteSource.fetchWithRetry(json, false) {
                loadingState.postValue(false)
            }
            if (handled) {
                return
            }
        }

        val adapter: JsonAdapter<ResearchTopicsResponse> =
            Moshi.Builder().build().adapter(ResearchTopicsResponse::class.java, emptySet(), null)
        // A parse failure is logged, and the EMPTY response is used so the rest of the update
        // still runs.
        val objectWrapper: ResearchTopicsResponse =
            try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                Timber.tag("JSON_PARSE").e(
                    e, "parse for ${ResearchTopicsResponse::class.java}"
                )
                JsonHelper.reportParseError(e, ResearchTopicsResponse::class.java)
                null
            } ?: ResearchTopicsResponse.EMPTY

        // Each topic contributes its normal and discount product ids. Nulls are dropped and
        // duplicates are removed before registration.
        val productIds = objectWrapper.topics?.combined?.mapNotNull { it.cost }
            ?.flatMap {
                listOfNotNull(it.normal, it.discount)
            }?.distinct().orEmpty()
        BillingProducts.productIds.addAll(productIds)
        BillingComponentHolder.billingComponent.billingManager().run {
            productIds.forEach {
                BillingComponentHolder.billingComponent.productRegistry.get().requireName(it)
            }
        }

        // Stored ids are longs; fold them into the Int range used by Research
        val researches = researchRepository.getResearches().map {
            // Ids are reduced modulo 2,000,000,000 so they fit an Int. For example, 2000000005
            // becomes 5, so ids that differ by a multiple of 2,000,000,000 end up with the same
            // Int.
            Research("", (it.id % 2000000000L).toInt(), "", it.status, it.topicId)
        }
        // The filter state is replaced on the main dispatcher, keeping the existing state and
        // swapping in only topics and researches.
        withContext(Dispatchers.Main) {
            filterState.setValue(
                filterState.getValue()?.copy(
                    topics = objectWrapper.topics,
                    researches = researches
                )
            )
        }
        // The "my researches" list: the stored researches and the orders not yet turned into researches.
        val (entries, orders) = researchRepository.listEntries()
        withContext(Dispatchers.Main) {
            filterState.value = filterState.value?.copy(items = entries, tags = orders)
        }
        // Loading is cleared only after the filter state holds the new topics.
        loadingState.postValue(false)
    }

    fun showTopic(id: Int) {
        if (!isBelowLimit()) {
            return
        }
        val topic: Topic? = filterState.getValue()?.topics?.combined?.firstOrNull {
            it.id == id
        }
        // A topic already held with content is shown directly. Otherwise its result is cleared and
        // the topic is requested again.
        if (topic != null && !topic.isEmpty) {
            filterState.setValue(
                filterState.getValue()?.copy(result = ResearchTopicResponse(topic))
            )
            return
        }
        resetTopics(id)
    }

    private fun isBelowLimit(): Boolean = isLoadingAllowed()
}

/** The billing module's product registry: the product names the purchase flows require, one for the app. */
val BillingComponent.productRegistry: dagger.internal.Provider<NameTable>
    get() = ProductRegistry.provider

private object ProductRegistry {
    private val table by lazy { NameTable() }
    val provider = dagger.internal.Provider<NameTable> { table }
}
