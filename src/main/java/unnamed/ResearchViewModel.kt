package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.tellenex.network.model.researchPage.InstantResearchResponse
import com.tellenex.network.model.researchPage.Profile
import com.tellenex.network.model.researchPage.Research
import com.tellenex.network.model.researchPage.ResearchTopicResponse
import com.tellenex.network.model.researchPage.ResearchTopicsResponse
import com.tellenex.network.model.researchPage.Topic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class ResearchViewModel(
    private val birthProfileRepository: BirthProfileRepository,
    private val profileRepository: ProfileRepository,
    private val researchRepository: ResearchRepository,
    private val remoteSource: RemoteSource
) : BaseRepositoryHolder(),
    ResultCallback5,
    ProfileCallback,
    ProfileSaver {
    override val kind: AppPlatform = AppPlatform.KIND_TWO
    private val filterState = ObjectWrapper(FilterState())
    private val loadingState = ObjectWrapper(true)
    private val updatingState = ObjectWrapper(false)
    private val pageState = ObjectWrapper(0)
    private val selectedProfile = ObjectWrapper(OtherUserModel.EMPTY)
    private val profileSource = ObjectWrapper(OtherUserModel.EMPTY)
    private val profileHolder = ObjectWrapper(OtherUserModel.EMPTY)
    var isLoading: Boolean = false
        private set

    /** The person the research is ordered for, chosen on the choose-user screen (none chosen: null). */
    val sessionKey = androidx.lifecycle.MutableLiveData<com.tellenex.core.model.OtherUserModel?>(null)

    init {
        viewModelScope.launch {
            birthProfileRepository.selectedProfile().collect {
                selectedProfile.post(it)
            }
        }
        viewModelScope.launch {
            birthProfileRepository.researchCount().collect {
                pageState.post(it)
            }
        }
    }

    private val pendingIds: LinkedHashSet<Int> = LinkedHashSet()

    companion object {
        fun findNatalUri(i: Int): Uri? {
            val fileStorage = FilesComponentHolder.filesComponent.fileStorage()

            val uri = fileStorage.getUri(
                File(fileStorage.getDirectory("natals"), "$i.svg").apply {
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
            val content: String = userData.email
            return NatalChartRequest(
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
        Launcher.launch {
            profileSource.post(profile)
        }
    }

    override fun onFailure(profile: OtherUserModel) {
        Launcher.launch {
            profileHolder.post(profile)
        }
    }

    override fun updateTime(time: Long) {
    }

    override fun observeProfileHolder(): ObjectWrapper<OtherUserModel> {
        return profileHolder
    }

    override fun observeProfileSource(): ObjectWrapper<OtherUserModel> {
        return profileSource
    }

    override suspend fun insertProfile(profile: OtherUserModel): Long {
        return profileRepository.insertProfile(profile)
    }

    fun getInstantResearch(id: Int): InstantResearchResponse? {
        // Above the limit, no instant research is returned, even if one is cached.
        return if (!isBelowLimit()) {
            null
        } else {
            filterState.get()?.instantResearches?.firstOrNull {
                it.id == id
            }
        }
    }

    fun getResearch(id: Int): Research? {
        return filterState.get()?.researches?.firstOrNull {
            it.id == id
        }
    }

    fun getTopicName(id: Int?): String? {
        if (id == null) {
            return null
        }
        return filterState.get()?.topics?.combined?.firstOrNull {
            it.id == id
        }?.name
    }

    fun reload(id: Int, force: Boolean) {
        if (!isBelowLimit() && !force) {
            return
        }
        viewModelScope.launch {
            loadingState.set(true)
            isLoading = true
            birthProfileRepository.loadInstantResearch(id)
        }
    }

    fun resetTopics(id: Int) {
        if (!isBelowLimit()) {
            return
        }

        // If no filter state is held yet, null is stored.
        val resetState = filterState.get()?.let {
            it.copy(
                result = ResearchTopicResponse.EMPTY
            )
        }

        filterState.set(
            resetState
        )
        viewModelScope.launch {
            loadingState.set(true)
            isLoading = true
            birthProfileRepository.loadTopic(id)
        }
    }

    fun load(force: Boolean = true, other: Boolean = false) {
        // Passing other bypasses the limit check, just as force does in reload.
        if (!isBelowLimit() && !other) {
            return
        }
        viewModelScope.launch {
            loadingState.set(true)
            isLoading = true
            fetchTopics(
                json = birthProfileRepository.loadTopics(),

                force = force
            )
        }
    }

    suspend fun fetchTopics(json: JSONObject, force: Boolean) {
        // Without force, only a SUCCESS status continues to parsing. With force, a true result
        // from sendRequest ends the call here. Both callbacks clear the loading flag.
        if (!force) {
            val status = remoteSource.send(json) {
                loadingState.post(false)
            }
            if (status != RequestStatus.SUCCESS) {
                return
            }
        } else {
            val handled = remoteSource.sendRequest(json, false) {
                loadingState.post(false)
            }
            if (handled) {
                return
            }
        }

        val adapter: TypeAdapter<ResearchTopicsResponse> =
            JsonParser(JsonParserBuilder()).adapter(ResearchTopicsResponse::class.java, emptySet(), null)
        // A parse failure is logged, and the EMPTY response is used so the rest of the update
        // still runs.
        val objectWrapper: ResearchTopicsResponse =
            try {
                adapter.fromJson(json.toString())
            } catch (e: Exception) {
                AppLog.logger.tag("JSON_PARSE").error(
                    e, "parse for ${ResearchTopicsResponse::class.java}"
                )
                JsonHelper.log(e, ResearchTopicsResponse::class.java)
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
            Research("", (it.id % 2000000000L).toInt(), "", it.name, it.topicId)
        }
        // The filter state is replaced on the main dispatcher, keeping the existing state and
        // swapping in only topics and researches.
        withContext(Dispatchers.Main) {
            filterState.set(
                filterState.get()?.copy(
                    topics = objectWrapper.topics,
                    researches = researches
                )
            )
        }
        // Loading is cleared only after the filter state holds the new topics.
        loadingState.post(false)
    }

    fun showTopic(id: Int) {
        if (!isBelowLimit()) {
            return
        }
        val topic: Topic? = filterState.get()?.topics?.combined?.firstOrNull {
            it.id == id
        }
        // A topic already held with content is shown directly. Otherwise its result is cleared and
        // the topic is requested again.
        if (topic != null && !topic.isEmpty()) {
            filterState.set(
                filterState.get()?.copy(result = ResearchTopicResponse(topic))
            )
            return
        }
        resetTopics(id)
    }

    /**
     * Gates most operations. If the join version cannot be read, it counts as 0, which is below
     * the limit.
     */
    private fun isBelowLimit(): Boolean {
        return runCatching {
            AppSettings.instance.getSettings().getJoinVersion()
        }.getOrDefault(
            0
        ) <= 334
    }
}
