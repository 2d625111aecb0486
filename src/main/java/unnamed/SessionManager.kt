/*
 * A view model that keeps the home screen's state in step with a data source publishing cached and
 * network answers. startSync collects that source's requests on the IO dispatcher and passes each
 * to handleApiResponse. handleApiResponse parses the body, writes server settings into shared
 * preferences and ConfigStore, publishes numerology into stateFlow, saves the birth profile and
 * runs the queued callbacks; reportCombinedResult then tells the caller how the load went.
 * enqueueAction is the one way back into loading: it starts the sync on its first use and
 * otherwise asks the source to publish again or to refresh, and error answers come back through it
 * too. retryCount, birthData, loadJob and pendingActions are shared between the collecting
 * coroutine and main-thread callers, while the people list and the per-period horoscope texts each
 * live in their own LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.tellenex.core.model.Zodiac
import timber.log.Timber
import unnamed.BiorhythmData
import unnamed.BirthProfileRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.tellenex.core.model.DashboardItemModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending

import com.squareup.moshi.Moshi
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.network.model.DataResponse
import com.tellenex.network.model.User
import com.tellenex.network.model.horoscopePage.BioDescriptionsResponse

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref
import com.tellenex.database.entity.otherUsers.OtherUsersEntity
import com.tellenex.database.entity.notification.NotificationHoroscopeEntity
import com.tellenex.numerology2.localnotifications.scenarios.ReadDailyHoroscopesFlow
import unnamed.ConfigStore
import unnamed.DashboardRequest
import unnamed.JsonHelper
import com.tellenex.core.model.OtherUserModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject

class SessionManager(
    val context: CacheRepository,
    val repository: BirthProfileRepository,
    val remoteSource: RemoteSource,
    val timeSource: SessionInserter,
    val preferenceSource: DatabaseClearer,
    val messageHandler: ChatMessageRepository,
    val geoSource: InAppUpdateManager,
    val geocoder: GeocodingRepository
) : ViewModel() {

    /**
     * Set to the wall-clock milliseconds in handleApiResponse each time a body arrives that is not
     * an error answer.
     */
    var lastRequestTime: Long = 0L
    var pendingCounter = 0
    /**
     * Counts INTERNET_CONNECTION_ERROR answers in a row and goes back to 0 on any other answer.
     * Since the check is ++retryCount < 4, the counts 1, 2 and 3 each queue a retry and the count
     * 4 does not, so there are three retries in all.
     */
    var retryCount = 0
    /**
     * The profile parsed from the last good answer, or null until one arrives.
     * applyBirthDataToState reads it, and updateBirthplace prefers it to the stored profile.
     */
    var birthData: BiorhythmData? = null
    /**
     * The collecting coroutine from startSync; enqueueAction starts a sync only while this is
     * null.
     */
    var loadJob: Job? = null

    /** Whether the user has premium: the landing sets it from the billing state as it binds. */
    val premiumState = MutableStateFlow(false)

    /** While the landing is shown, keeps [premiumState] on the subscription state billing reports. */
    suspend fun syncUpdates() {
        // collect suspends until the flow ends or the caller's coroutine is cancelled. A null
        // state is skipped, so premiumState keeps its last value.
        BillingComponentHolder.billingComponent.subscriptionRepository.get().state.collect { state ->
            if (state != null) premiumState.value = state.isPremium
        }
    }

    // --- State Holders for each segment ---
    val stateFlow = MutableLiveData(HomeState(
        source = DataSource.CACHE,
        data = DataResponse.EMPTY,
        numerology = emptyList(),
        predictions = emptyList(),
        bioDescriptions = BioDescriptionsResponse.EMPTY
    ))

    /** The numerology screen's items: the profile's numbers and the two matrices, under their headers. */
    @Suppress("UNCHECKED_CAST")
    val dashboardItems: LiveData<List<DashboardItemModel>> =
        stateFlow.map { DashboardSections.buildNumberSection(it.numerology, false) as List<DashboardItemModel> }

    /**
     * Holds both the people list and the current profile; each writer copies the other field, so
     * neither update wipes out the other.
     */
    val userListState = MutableLiveData(ProfileListState(ArrayList(), BiorhythmData.EMPTY))

    val paymentState = MutableLiveData<Any>(IdleState)

    val profileAlertState = MutableLiveData<Any>(IdleState)
    val birthOptionsState = MutableLiveData<Any>(IdleState)
    val subscriptionState = MutableLiveData<Any>(IdleState)
    val profileState = MutableLiveData<Any>(IdleState)
    val messageState = MutableLiveData<Any>(IdleState)
    /**
     * Read from USER_AVATAR_ID once, when the view model is built, with 0 when the key is absent.
     */
    val avatarIdState = MutableLiveData((AppSettings.instance.primary as SharedPreferences).getInt("USER_AVATAR_ID", 0))
    val loadingState = MutableLiveData(true)
    val readyState = MutableLiveData(true)
    val errorState = MutableLiveData(false)

    /**
     * The profile collector runs on the main dispatcher, so it can set userListState.value
     * directly.
     */
    init {
        // Start sub-loaders
        viewModelScope.launch { repository.getProfile().collect { userListState.value = userListState.value!!.copy(current = it ?: BiorhythmData.EMPTY) } }
        // loadUsers reads the DAO on IO and switches to the main dispatcher itself for the
        // LiveData write.
        viewModelScope.launch(Dispatchers.IO) { loadUsers() }
        viewModelScope.launch { geoSource.requestUpdateInfo() }
    }

    /**
     * A LinkedHashSet keeps the order in which actions were added and drops an action equal to one
     * already held. runPendingActions runs these in that order after every good answer.
     */
    val pendingActions = LinkedHashSet<LoadCallback>()

    /**
     * Stores the daily horoscope reminder's time (-1/-1: no reminder) in the view model's scope; the
     * daily horoscope push moves to that time.
     */
    fun saveReminderTime(hour: Int, minute: Int) {
        // The save is launched and not awaited, so the reset and the post below can run before it
        // has been stored.
        viewModelScope.launch { repository.saveHoroReminderTime(hour, minute) }
        FeatureFlagStore.reset(OfferType.READ_DAILY_HOROSCOPES)
        // With -1 in either field, no schedule is posted. Nothing is posted either while
        // ReadDailyHoroscopesFlow.instance is null.
        if (hour != -1 && minute != -1) ReadDailyHoroscopesFlow.instance?.post(ScheduleEvent(hour, minute))
    }

    /** The daily horoscope reminder's stored time (PushNotificationScheduler.refreshNotifications). */
    suspend fun loadSchedule(): NotificationHoroscopeEntity =
        repository.database.notificationHoroscopeEntityDao().get(0L) ?: NotificationHoroscopeEntity(0L)

    /**
     * runBlocking holds the calling thread until the row is updated and the list reloaded. Missing
     * fields are written as id 0, an empty city, 0f coordinates and -1 for the hour and the
     * minute.
     */
    fun updateBank(bank: OtherUserModel) {
        runBlocking {
            repository.database.otherUsersEntityDao().updateAll(bank.id ?: 0L, bank.name, bank.day, bank.month, bank.year, bank.sex,
                bank.city_name ?: "", bank.city_longitude ?: 0f, bank.city_latitude ?: 0f, bank.birth_minute ?: -1, bank.birth_hour ?: -1)
            loadUsers()
        }
    }

    fun deleteBank(bank: OtherUserModel) {
        // A null id leaves runBlocking at once, so nothing is deleted and the list is not
        // reloaded.
        runBlocking { repository.database.otherUsersEntityDao().delete(bank.id ?: return@runBlocking); loadUsers() }
    }

    /**
     * Returns what insertSession returns, after the list has been reloaded.
     */
    suspend fun insertBank(bank: OtherUserModel): Long = timeSource.insertSession(bank).also { loadUsers() }

    suspend fun replaceBank(bank: OtherUserModel): Long = timeSource.insertSessionMinimal(bank).also { loadUsers() }

    /** The other people the user keeps, into [userListState]. */
    suspend fun loadUsers() {
        // Each stored row is mapped to an OtherUserModel before it reaches the state.
        val users = repository.database.otherUsersEntityDao().getAll().map(OtherUsersEntity::toOtherUserModel)
        // Main.immediate runs the write in place when already on the main thread, instead of
        // posting it.
        withContext(Dispatchers.Main.immediate) { userListState.value = userListState.value!!.copy(users = ArrayList(users)) }
    }

    /**
     * Puts the last parsed profile into the user shown on screen. It does nothing when either the
     * state or birthData is null.
     */
    fun applyBirthDataToState() {
        val state = stateFlow.value ?: return
        val saved = birthData ?: return
        val user = state.data.user.copy(
            name = saved.name,
            day = saved.birthDay,
            month = saved.birthMonth,
            year = saved.birthYear,
            hour = saved.birthHour,
            minute = saved.birthMinute,
            sex = saved.gender,
            birthplace = saved.place
        )
        // Sets the LiveData through value, so this must be called on the main thread.
        stateFlow.value = state.copy(data = state.data.copy(user = user))
    }

    // --- Orchestration ---

    fun startSync(refresh: Boolean, onComplete: (LoadResult) -> Unit) {
        // These flags live for the whole sync and are shared by all its emissions. flag1 marks
        // that a result was given, flag3 marks that the network failed and flag2 marks that the
        // cache failed, matching reportCombinedResult's parameter order.
        val flag1 = Ref.BooleanRef()
        val flag2 = Ref.BooleanRef()
        val flag3 = Ref.BooleanRef()

        loadJob = viewModelScope.launch(
            Dispatchers.IO,
            block = {
                context.getFlow().collect { request ->
                    if (request == null) return@collect
                    // The body's error check is taken here on its own, because handleApiResponse
                    // returns true for error answers.
                    val failed = JsonHelper.parse(request.data).isError
                    val parsed = handleApiResponse(request)
                    // Maps the request's strategy to a DataSource by ordinal, so both enums must
                    // list their entries in the same order.
                    val source = DataSource.entries[request.strategy.ordinal]
                    withContext(Dispatchers.Main) {
                        // Counts as data only when the body was handled, is not an error and is
                        // not empty. For example, an empty body is handled but still goes down the
                        // failure path for its source.
                        reportCombinedResult(flag1, onComplete, flag3, flag2, source, parsed && !failed && !JsonHelper.isEmpty(request.data))
                    }
                }
            }
        )
        // loadJob is already set at this point, so enqueueAction takes its republish branch rather
        // than starting a second sync.
        if (refresh) {
            enqueueAction()
        }
    }

    suspend fun getCurrentSession(): BiorhythmData {
        // The session's profile is the main user's stored row; no stored row yields the empty profile.
        return if (repository.isProfileEmpty()) BiorhythmData.EMPTY else repository.loadProfile() ?: BiorhythmData.EMPTY
    }

    /** False only for a body that does not parse. */
    suspend fun handleApiResponse(response: DashboardRequest): Boolean {
        val responseBody = response.data
        // An empty body changes nothing here and counts as handled.
        if (JsonHelper.isEmpty(responseBody)) return true

        val error = JsonHelper.parse(responseBody)
        // Every error answer returns true, so startSync's own isError check is what reports the
        // failure.
        if (error.isError) {
            if (!error.needsTokenRefresh) {
                // Only this message is retried; any other error answer ends here with no new
                // request.
                if (error.message == "INTERNET_CONNECTION_ERROR" && ++retryCount < 4) {
                    enqueueAction()
                }
                return true
            }
            // After a token refresh, the load is queued again so the next answer uses the new
            // token.
            retryCount = 0
            remoteSource.tokenRefresher.refresh()
            enqueueAction()
            return true
        }

        retryCount = 0
        lastRequestTime = System.currentTimeMillis()
        // With no state on screen, nothing from the answer is applied, not even the preferences.
        val current = stateFlow.value ?: return true

        val adapter = Moshi.Builder().build().adapter(DataResponse::class.java)

        // A parse failure is logged and reported, and leaves the session data as it was.
        val dataResponse = try {
            // The body is turned into JSON text for the Moshi adapter.
            adapter.fromJson(responseBody.toString())
        } catch (e: Exception) {
            val logger = Timber.Forest
            logger.tag("JSON_PARSE").e(e, "parse for " + DataResponse::class.java)
            JsonHelper.reportParseError(e, DataResponse::class.java)
            null
        } ?: return false

        // The server clock is updated inside applyServerResponse first, so the config below is
        // stamped with the new server time.
        applyServerResponse(dataResponse)
        dataResponse.features?.let { AppRegistry.getInstance().updateConfig(it, ServerClock.now()) }

        // The source is mapped by ordinal here as in startSync.
        applyNumerology(dataResponse, current, DataSource.entries[response.strategy.ordinal])

        // This writes ZODIAC_NUMBER, which loadHoroscopeText reads before it falls back to the
        // state.
        saveResponsePrefs(dataResponse)
        birthData = parseBirthData(dataResponse.user, dataResponse.getZodiac())
        updateBirthData(dataResponse)
        // Callbacks run last, so they see the state, the preferences and the saved profile already
        // updated.
        runPendingActions(dataResponse)
        return true
    }

    suspend fun applyNumerology(data: DataResponse, current: HomeState, source: DataSource) {
        // A missing numerology tab yields an empty list and clears the numbers shown before.
        val numerology = data.numerologyTab?.toDomain() ?: emptyList()

        // The new state is built from the snapshot handleApiResponse took, so it replaces whatever
        // stateFlow holds by now.
        withContext(Dispatchers.Main) { stateFlow.value = current.copy(source = source, data = data, numerology = numerology) }
    }

    suspend fun runPendingActions(dataResponse: DataResponse) {
        // Iterate over a copy so callbacks may modify the set
        val actions = ArrayList(pendingActions)
        for (action in actions) {
            // Nothing is removed here; an action stays in the set, and runs after every later
            // answer, unless its own code takes it out.
            action.onLoaded(dataResponse)
        }
    }

    suspend fun updateBirthplace(city: String): Pair<Long, BiorhythmData>? {
        return try {
            // Only stored fields are changed; birthData itself keeps the old place.
            val current = birthData ?: repository.loadProfile()
            // With no profile in memory or storage, the !! throws, and the catch below turns that
            // into a null result.
            val updated = current!!.copy(place = city)
            repository.saveBirthData(updated)
            updated.id to updated
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A saved profile wins even when its coordinates are null. Otherwise a "name;x;y" string gives
     * its second and third fields: "A;1.5;2.5" yields (1.5, 2.5). Any other string goes to forward
     * geocoding.
     */
    suspend fun resolveCoordinates(bd: BiorhythmData?, currentBirth: String?): Pair<Float?, Float?> {
        if (bd != null) return Pair(bd.longitude?.toFloat(), bd.latitude?.toFloat())
        if (currentBirth == null) return Pair(null, null)

        val parts = parseBirthplace(currentBirth)
        // All three parts must parse; "A;x;2.5" has no second number and falls through to
        // geocoding with the whole string.
        if (parts.first != null && parts.second != null && parts.third != null) {
            return Pair(parts.second, parts.third)
        }

        val results = geocoder.forwardGeocode(currentBirth)
        // The first result's center gives the values; a missing result or a missing entry gives
        // null.
        val center = results.firstOrNull()?.center
        return Pair(center?.getOrNull(0)?.toFloat(), center?.getOrNull(1)?.toFloat())
    }

    suspend fun updateBirthData(data: DataResponse) {
        // A failed load is treated the same as having no saved profile.
        val saved: BiorhythmData? = try {
            repository.loadProfile()
        } catch (e: Throwable) {
            null
        }
        val (longitude, latitude) = resolveCoordinates(saved, data.user.birthplace)
        val user = data.user
        // Saved time wins; otherwise a zero hour or minute from the server counts as unknown
        val (hour, minute) = if (saved == null) {
            Pair(user.hour, user.minute)
        } else {
            // For example, a saved hour of 5 stays 5. With no saved hour, a server hour of 7 is
            // kept and 0 becomes null. With no saved profile at all, a 0 from the server is kept
            // as 0.
            Pair(
                saved.birthHour ?: user.hour?.takeIf { it != 0 },
                saved.birthMinute ?: user.minute?.takeIf { it != 0 }
            )
        }
        // This is written with id 0L, the user's city rather than the birthplace string, the
        // resolved coordinates, and the zodiac mapped through Zodiac.fromDb.
        val updated = BiorhythmData(
            0L,
            data.user.name,
            data.user.day,
            data.user.month,
            data.user.year,
            data.user.sex,
            "",
            data.user.city,
            latitude?.toDouble(),
            longitude?.toDouble(),
            minute,
            hour,
            data.getZodiac()?.let { Zodiac.fromDb(it.number) }
        )
        repository.saveBirthData(updated)
    }

    fun applyServerResponse(data: DataResponse) {
        // Save socket URL
        val socketUrl = data.socket_url
        // With no socket URL in the answer, the stored one stays as it was.
        if (socketUrl != null) {
            val settings = AppSettings.instance.primary as SharedPreferences?
            if (settings != null) {
                val editor = settings.edit()
                editor.putString("SOCKET_URL", socketUrl)
                editor.apply()
            }
        }

        ServerClock.update(data.time)
        val timeStore = AppSettings.instance.primary as SharedPreferences
        val time = data.time
        if (time != null) {
            val editor = timeStore.edit()
            // The server time is taken as seconds and stored in milliseconds, so a time of 60
            // stores 60000; with no time, the stored value is kept.
            editor.putLong("SERVER_TIME", time * 1000L)
            editor.apply()
        }

        // Save system messages
        for ((key, value) in data.systemMessages) {
            val id = key
            val type = SystemMessageType.Companion.valueOf(id)
            // Keys with no known type, null texts and the unlimited-chat welcome are all skipped;
            // the other texts are handed to the chat repository.
            if (type == null || value == null || type == SystemMessageType.SYSTEM_MESSAGE_UNLIMITED_CHAT_WELCOME) continue

            messageHandler.setSystemMessageText(type, value)
        }

        data.tinkoffCheckbox

        // SKUs
        val skuOptions = data.skuList?.asMap()
        val skuData: Map<String, String> = if (skuOptions != null) {
            // Keeps server order (the options' keys). Entries that have no sku are dropped.
            val result = LinkedHashMap<String, String>()
            // Iterates over a copy of the keys.
            for (key in skuOptions.keys.toList()) {
                val options = skuOptions[key] ?: continue
                val sku = options.sku ?: continue
                result[key] = sku
            }
            result
        } else {
            emptyMap()
        }

        for ((opt, sku) in skuData) {
            // Each option is set in memory and, when storage exists, stored under "dynamic_" plus
            // the option, so the option "a" is stored under "dynamic_a". Options missing from this
            // answer keep their old values.
            ConfigStore.values[opt] = sku
            val storage = ConfigStore.storage
            if (storage != null) {
                val editor = storage.prefs.edit()
                editor.putString("dynamic_" + opt, sku)
                editor.apply()
            }
        }

        val subscribe = data.subscribe
        // With no subscribe block or no email, NUMIA_ID stays as stored.
        if (subscribe?.email != null) {
            val email = subscribe.email
            val userPrefs = AppSettings.instance.primary as SharedPreferences?
            if (userPrefs != null) {
                val editor = userPrefs.edit()
                if (email == null) {
                    editor.remove("NUMIA_ID")
                } else {
                    editor.putString("NUMIA_ID", email)
                }
                editor.apply()
            }
        }

        // A missing flag counts as true. A missing fallback address removes the stored one, unlike
        // the email above.
        val mandatory = data.tinkoffMandatoryEmail ?: true
        val fallback = data.tinkoffFallbackEmailAddress
        val billingPrefs = AppSettings.instance.primary as SharedPreferences?
        if (billingPrefs != null) {
            val editor = billingPrefs.edit()
            editor.putBoolean("BILLING_MANDATORY_EMAIL", mandatory)
            if (fallback == null) {
                editor.remove("BILLING_FALLBACK_EMAIL")
            } else {
                editor.putString("BILLING_FALLBACK_EMAIL", fallback)
            }
            editor.apply()
        }

        // (R8 left here a pass of the billing manager over its products whose result is unused: the
        // billing stand-in keeps no product list, see SessionManagerUnreached.kt.)

        data.freeMessagesForSession
    }

    /**
     * A NONE callback is not queued. Any other callback is wrapped together with this view model
     * and the refresh flag.
     */
    fun enqueueAction(refresh: Boolean = false, block: LoadCallback = LoadCallbacks.NONE) {
        if (block != LoadCallbacks.NONE) {
            pendingActions.add(PendingLoadAction(this, refresh, block))
        }
        // The first load starts the sync; later ones have the data source publish its answer again, and a
        // refresh (the profile changed at the backend) has it load the home data again instead.
        viewModelScope.launch {
            // With no sync yet and refresh set, startSync(true) calls enqueueAction again, which
            // finds loadJob set; the line below then also refreshes.
            if (loadJob == null) startSync(refresh) {} else if (!refresh) context.getFlow()
            if (refresh) context.refresh()
        }
    }

    /** The mascots screen's cards: the talismans of the user's sign the home data names. */
    val responseItem: LiveData<List<MascotCard>> = stateFlow.map { MascotCard.of(it.data.horoscopeTab) }

    // --- The daily horoscope screen's tabs: today's text comes with the home data (profileAlertState);
    // tomorrow (birthOptionsState), the week, the month (profileState) and the year are asked one by one
    // (get_horoscope's day) into these states as TextLoadState values ---
    val weeklyState = MutableLiveData<Any>(IdleState)
    val yearlyState = MutableLiveData<Any>(IdleState)

    /**
     * Each of these does nothing while its tab already shows a loaded text.
     */
    fun loadDaily() = loadHoroscopeText(birthOptionsState, "tomorrow")
    fun loadWeekly() = loadHoroscopeText(weeklyState, "week")
    fun loadMonthly() = loadHoroscopeText(profileState, "month")
    fun loadYearly() = loadHoroscopeText(yearlyState, "year")

    /** Loads the daily horoscope screen again: the home data (today's text) and the other four tabs' texts. */
    fun reload() {
        // Queues a new home load with no callback, then forces all four tab texts to load again.
        enqueueAction()
        loadHoroscopeText(birthOptionsState, "tomorrow", true)
        loadHoroscopeText(weeklyState, "week", true)
        loadHoroscopeText(profileState, "month", true)
        loadHoroscopeText(yearlyState, "year", true)
    }

    private fun loadHoroscopeText(state: MutableLiveData<Any>, period: String, force: Boolean = false) {
        // A tab that already shows its text is not asked again, except on reload.
        if (!force && state.value is TextLoaded) return
        // postValue is used because this can be called off the main thread; the tab shows loading
        // until the request ends.
        state.postValue(TextLoading)
        viewModelScope.launch(Dispatchers.IO) {
            // The sign the last home answer stored, else the one of the data on screen.
            val zodiac = (AppSettings.instance.primary as SharedPreferences?)?.getInt("ZODIAC_NUMBER", 0)?.takeIf { it > 0 }
                ?: stateFlow.value?.data?.getZodiacInt() ?: 1
            // Any exception from the request becomes a null result and then TextLoadFailed.
            val json = try {
                NetworkComponentHolder.networkComponent.retrofitService()
                    .requestJson { api -> api.getHoroscope(zodiac, DateFormats.currentDate(), period) }
            } catch (e: Exception) {
                null
            }
            // optString gives an empty string for a missing description.
            val text = json?.optString("description").orEmpty()
            state.postValue(
                when {
                    // The checks run in order. For example, {"description":""} with no error is
                    // shown as TextLoadUnavailable, not as a failure.
                    json == null || JsonHelper.parse(json).isError -> TextLoadFailed
                    text.isEmpty() -> TextLoadUnavailable
                    else -> TextLoaded(text)
                }
            )
        }
    }

    companion object {

        /**
         * Splits on ";". "A;1.5;2.5" yields ("A", 1.5, 2.5), while "A;B" yields ("A;B", null,
         * null) because only exactly three parts are split.
         */
        fun parseBirthplace(place: String?): Triple<String?, Float?, Float?> {
            if (place == null) return Triple(null, null, null)
            val parts = place.split(";")
            if (parts.size != 3) return Triple(place, null, null)
            return Triple(parts[0], parts[1].toFloatOrNull(), parts[2].toFloatOrNull())
        }

        /**
         * These keys are written on every good answer, with defaults when fields are missing:
         * device id 0 (also used for a value that is not a number), paid false and zodiac 1. The
         * geo token is only set when it is present.
         */
        fun saveResponsePrefs(data: DataResponse) {
            val geoToken = data.geoToken
            if (geoToken != null) {
                AppSettings.instance.setGeoToken(geoToken)
            }

            val devicePreferences = AppSettings.instance
            val deviceId = data.deviceId?.toIntOrNull() ?: 0
            val devicePrefs = devicePreferences.primary as SharedPreferences?
            if (devicePrefs != null) {
                val editor = devicePrefs.edit()
                editor.putInt("DEVICE_ID", deviceId)
                editor.apply()
            }

            val sessionPreferences = AppSettings.instance
            val sessionPaid = data.sessionByCoins ?: false
            val sessionPrefs = sessionPreferences.primary as SharedPreferences?
            if (sessionPrefs != null) {
                val editor = sessionPrefs.edit()
                editor.putBoolean("SESSION_PAID", sessionPaid)
                editor.apply()
            }

            val birthPreferences = AppSettings.instance
            val day = data.user.day
            val month = data.user.month
            val birthPrefs = birthPreferences.primary as SharedPreferences?
            if (birthPrefs != null) {
                val editor = birthPrefs.edit()
                editor.putInt("USER_BIRTH_DAY", day)
                editor.putInt("USER_BIRTH_MONTH", month)
                editor.apply()
            }

            val zodiacPreferences = AppSettings.instance
            // loadHoroscopeText ignores a stored value of 0 or less, but this line never writes
            // less than 1.
            val zodiacNumber = data.getZodiac()?.number ?: 1
            val zodiacPrefs = zodiacPreferences.primary as SharedPreferences?
            if (zodiacPrefs != null) {
                val editor = zodiacPrefs.edit()
                editor.putInt("ZODIAC_NUMBER", zodiacNumber)
                editor.apply()
            }
        }

        /**
         * Keeps the server's hour and minute as sent, zeros included, unlike updateBirthData.
         */
        fun parseBirthData(user: User, zodiac: ZodiacSign?): BiorhythmData {
            val (place, lat, lng) = parseBirthplace(user.birthplace)

            return BiorhythmData(
                user.id,
                user.name,
                user.day,
                user.month,
                user.year,
                user.sex,
                "",
                place,
                lat?.toDouble(),
                lng?.toDouble(),
                user.minute,
                user.hour,
                zodiac?.let { Zodiac.fromDb(it.number) }
            )
        }

        fun componentContext(): android.content.Context = ContextComponentHolder.contextComponent.context()

        // Reports success for the first source that delivered data, or a failure once both sources have failed
        fun reportCombinedResult(
            finished: Ref.BooleanRef,
            onComplete: (LoadResult) -> Unit,
            networkFailed: Ref.BooleanRef,
            cacheFailed: Ref.BooleanRef,
            sourceType: DataSource,
            hasCache: Boolean
        ) {
            // Once a result has been given, every later emission of the sync is ignored here.
            if (finished.element) return
            if (hasCache) {
                finished.element = true
                // A source of CACHE_TIMEOUT that delivers data reports TIMEOUT instead of SUCCESS.
                onComplete.invoke(if (sourceType == DataSource.CACHE_TIMEOUT) LoadResult.TIMEOUT else LoadResult.SUCCESS)
                return
            }

            // Goes by ordinal. Ordinal 1 reports FAILURE_TIMEOUT without setting any flag. Ordinal
            // 2 marks the network as failed, and any other ordinal marks the cache as failed.
            // FAILURE is reported when the second of these two arrives, and again for each later
            // failed emission, since finished stays false.
            when (sourceType.ordinal) {
                1 -> onComplete.invoke(LoadResult.FAILURE_TIMEOUT)
                2 -> {
                    networkFailed.element = true
                    if (cacheFailed.element) onComplete.invoke(LoadResult.FAILURE)
                }
                else -> {
                    cacheFailed.element = true
                    if (networkFailed.element) onComplete.invoke(LoadResult.FAILURE)
                }
            }
        }
    }
}
