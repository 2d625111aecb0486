package com.tellenex.network

import com.tellenex.network.model.AuthResponse
import com.tellenex.network.model.GetGeocodingTokenResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The main backend (base URL `https://backend.example/api/`, see RetrofitService). The common
 * parameters (build, v, platform, env, lang, token) are added by ApiInterceptor and
 * TokenInterceptor, or travel in the JSON body built by RetrofitService.sendParams.
 */
interface API {

    /** Registers a new profile; the answer carries its token and profile id. */
    @GET("auth")
    suspend fun auth(
        @Query("email") email: String,
        @Query("pass") pass: String?,
        @Query("name") name: String,
        @Query("lastName") lastName: String,
        @Query("gender") gender: String,
        @Query("country") country: String,
        @Query("day") day: Int,
        @Query("month") month: Int,
        @Query("year") year: String,
        @Query("hour") hour: Int,
        @Query("minute") minute: String,
        @Query("second") second: Int,
        @Query("geo_lat") geoLat: Int,
        @Query("geo_lon") geoLon: Int,
        @Query("city") city: Int?,
        @Query("timezone") timezone: Int?,
        @Query("gmt_def") gmtDef: String,
        @Query("gmt_dst") gmtDst: Int,
        @Query("tz") tz: Int?,
    ): AuthResponse

    /** The short sign-in: the same path with the birth date and hour only. */
    @GET("auth")
    suspend fun auth(
        @Query("email") email: String,
        @Query("pass") pass: String?,
        @Query("name") name: String,
        @Query("lastName") lastName: String,
        @Query("gender") gender: String,
        @Query("country") country: String,
        @Query("day") day: Int,
        @Query("month") month: Int,
        @Query("year") year: String,
        @Query("hour") hour: Int,
    ): AuthResponse

    /** Saves the edited profile; the answer carries "success". */
    @GET("edit")
    suspend fun edit(
        @Query("platform") platform: String,
        @Query("v") v: Int,
        @Query("lang") lang: String,
        @Query("token") token: String,
        @Query("name") name: String,
        @Query("hour") hour: Int,
        @Query("minute") minute: Int,
        @Query("day") day: Int,
        @Query("month") month: Int?,
        @Query("year") year: Int?,
        @Query("geo_lat") geoLat: String,
        @Query("geo_lon") geoLon: String,
        @Query("city") city: String,
        @Query("timezone") timezone: Int?,
    ): JSONObject?

    /** Saves the user's language, time and place (the version-348 migration); the answer carries "success". */
    @GET("save_user")
    suspend fun saveUser(
        @Query("lang") lang: String,
        @Query("time") time: Long,
        @Query("geo_lat") geoLat: Double?,
        @Query("geo_lon") geoLon: Double?,
        @Query("type") type: Int,
        @Query("country") country: String?,
        @Query("region") region: String?,
        @Query("city") city: String?,
        @Query("gmt_dst") gmtDst: Int,
        @Query("place_id") placeId: Long?,
    ): JSONObject?

    @GET("get_geocoding_token")
    suspend fun getGeocodingToken(): GetGeocodingTokenResponse?

    /** push("android", "save", token) stores the push token; the answer carries "status". */
    @GET("push")
    suspend fun push(
        @Query("platform") platform: String,
        @Query("action") action: String,
        @Query("data") data: String,
    ): JSONObject?

    @GET("get_palmistry_calc")
    suspend fun getPalmistryCalc(
        @Query("history") history: Int,
        @Query("productId") productId: String,
        @Query("orderId") orderId: String?,
        @Query("fileId") fileId: Int,
    ): JSONObject?

    /** Gives the palm reading [id] of the user's history the title [title]; the answer carries "success". */
    @GET("rename_palmistry")
    suspend fun renamePalmistryHistory(
        @Query("id") id: Int,
        @Query("title") title: String?,
    ): JSONObject?

    /** Deletes the palm reading [id] from the user's history; the answer carries "success". */
    @GET("remove_palmistry")
    suspend fun removePalmistryHistory(
        @Query("id") id: Int,
    ): JSONObject?

    /** Body: the common parameters plus tarot_card_id [and transaction_id]. */
    @POST("get_tarot_card")
    suspend fun getTarotCard(@Body params: RequestBody): JSONObject?

    /** Body: the common parameters plus transactionId, productId and purchaseToken: registers a store purchase. */
    @POST("transaction")
    suspend fun transaction(@Body params: RequestBody): JSONObject?

    @POST("get_daily_tarot_cards")
    suspend fun getDailyTarotCards(@Body params: RequestBody): JSONObject?

    @GET("get_dashboard")
    suspend fun getDashboard(): JSONObject?

    @GET("get_profile")
    suspend fun getProfile(@Query("date") date: String): JSONObject?

    @GET("get_birth_details")
    suspend fun getBirthDetails(@Query("date") date: String): JSONObject?

    /** Asks the server to refresh the dashboard data after [seconds]. */
    @GET("schedule_refresh")
    suspend fun scheduleRefresh(@Query("seconds") seconds: Long): JSONObject?

    /** The first start's config (ConfigResponse: the "features" switched on, the server's "time" in ms). */
    @GET("get_config")
    suspend fun getConfig(): JSONObject?

    /** A day's page; [personal] false asks for the general horoscope of the user's sign. */
    @GET("get_profile")
    suspend fun getProfile(@Query("date") date: String, @Query("personal") personal: Boolean): JSONObject?

    /** The dashboard as the widgets seed their cache from it ([time] in seconds). */
    @GET("get_dashboard")
    suspend fun getDashboard(@Query("subscribed") subscribed: Boolean, @Query("time") time: Long): JSONObject?

    /** One sign's horoscope text ("description") of [day] ("today", "tomorrow", "week", "month" or "year") from [date]. */
    @GET("get_horoscope")
    suspend fun getHoroscope(@Query("zodiac") zodiac: Int, @Query("date") date: String, @Query("day") day: String): JSONObject?

    /** The lucky and unlucky days ("month": day, month, description, isLucky) of [date]'s month. */
    @GET("get_lucky_unlucky_days")
    suspend fun getLuckyUnluckyDays(@Query("date") date: String): JSONObject?

    /** The moon of each day of a month ("days": day, moonDay, moonPhase, moonSign, ilumination, longitude). */
    @GET("get_moon_data")
    suspend fun getMoonData(@Query("year") year: Int, @Query("month") month: Int): JSONObject?

    /** The personal numbers of today, this month and this year for a birth date, with their texts. */
    @GET("get_number_personal")
    suspend fun getNumberPersonal(@Query("day") day: Int, @Query("month") month: Int, @Query("year") year: Int): JSONObject?

    /** The number of fate of a birth date, with its text (NumberOfResponse: description, number). */
    @GET("get_number_of_fate")
    suspend fun getNumberOfFate(@Query("day") day: Int, @Query("month") month: Int, @Query("year") year: Int): JSONObject?

    /** The number of the person (of the birth day), with its text (NumberOfResponse: description, number). */
    @GET("get_number_of_person")
    suspend fun getNumberOfPerson(@Query("day") day: Int, @Query("month") month: Int, @Query("year") year: Int): JSONObject?

    /** The number of a name (all its letters), with its text (NumberOfResponse: description, number). */
    @GET("get_number_of_name")
    suspend fun getNumberOfName(@Query("name") name: String): JSONObject?

    /** The number of the soul of a name (its vowels), with its text (NumberOfResponse: description, number). */
    @GET("get_number_of_soul")
    suspend fun getNumberOfSoul(@Query("name") name: String): JSONObject?

    /** A retrograde planet's page ([planet]: mercury, venus or mars) (PlanetRetrogradeResponse: name, description, periods, do, refuse, stories). */
    @GET("get_retrograde_planet")
    suspend fun getRetrogradePlanet(@Query("planet") planet: String): JSONObject?

    /** The Pythagoras square of a birth date: four working numbers, nine cells, a text per cell. */
    @GET("get_matrix_pythagoras")
    suspend fun getMatrixPythagoras(@Query("day") day: Int, @Query("month") month: Int, @Query("year") year: Int): JSONObject?

    /** The Alexandrov matrix of a birth date: cells, line/column/diagonal sums and their texts. */
    @GET("get_matrix_alexandrov")
    suspend fun getMatrixAlexandrov(@Query("day") day: Int, @Query("month") month: Int, @Query("year") year: Int): JSONObject?

    /** The meaning of a first name (MeaningOfNameResponse: "description"). */
    @GET("get_meaning_of_name")
    suspend fun getMeaningOfName(@Query("name") name: String): JSONObject?

    /** The meaning of each letter of a name (LettersOfNameResponse: "letters", "result" of value and description). */
    @GET("get_letters_of_name")
    suspend fun getLettersOfName(@Query("name") name: String): JSONObject?

    /** The personality of a sign (1 = Aries .. 12 = Pisces) and sex (YourPersonalityResponse: "description"). */
    @GET("get_your_personality")
    suspend fun getYourPersonality(@Query("sign") sign: Int, @Query("sex") sex: Int): JSONObject?

    /** The dream book's entries for a word (DreambookResponse: "result" of name and description). */
    @GET("get_dreambook")
    suspend fun getDreambook(@Query("src") src: String): JSONObject?

    /** A birth date's sign in each alternative horoscope (AlternativeHoroscopesResponse: chinese, druids ... zoroastrian). */
    @GET("get_alternative_horoscopes")
    suspend fun getAlternativeHoroscopes(@Query("day") day: Int, @Query("month") month: Int, @Query("year") year: Int): JSONObject?

    /** The month's periods of the moon without course (HolostoiHodLuniResponse: "result" of day, dates, description, signs). */
    @GET("get_holostoi_hod_luni")
    suspend fun getHolostoiHodLuni(@Query("year") year: Int, @Query("month") month: Int): JSONObject?

    /** A calendar's text of each day of a month (CalendarsResponse: "1" .. "31"); [ctype] "general" is the lunar calendar's. */
    @GET("get_calendars")
    suspend fun getCalendars(@Query("ctype") ctype: String, @Query("year") year: Int, @Query("month") month: Int): JSONObject?

    /** The profile's lucky or unlucky ([type]) days of [date]'s month ("month": day, month, description, isLucky). */
    @GET("get_lucky_days")
    suspend fun getLuckyDays(@Query("date") date: String, @Query("type") type: String): JSONObject?

    /** The names suggested for a child of a sign (1 = Aries .. 12 = Pisces) (BabyNameResponse: female, male, period). */
    @GET("get_baby_names")
    suspend fun getBabyNames(@Query("sign") sign: Int): JSONObject?

    /** A child's name's meaning and temperament; [sex] 0 = boy, 1 = girl (BabyDescriptionResponse: nameMeaning, temperament). */
    @GET("get_baby_description")
    suspend fun getBabyDescription(@Query("name") name: String, @Query("sex") sex: Int): JSONObject?

    /** Multipart image upload; the answer carries the stored file's "fileId". */
    @Multipart
    @POST("upload")
    suspend fun upload(
        @Part("width") width: RequestBody,
        @Part("height") height: RequestBody,
        @Part("size") size: RequestBody,
        @Part("v") v: RequestBody,
        @Part("platform") platform: RequestBody,
        @Part("env") env: RequestBody,
        @Part("token") token: RequestBody,
        @Part("imtype") imtype: RequestBody,
        @Part image: MultipartBody.Part,
    ): JSONObject?

    /** The research topics by section (common, children, premium). */
    @GET("get_research_topics")
    suspend fun getResearchTopics(): JSONObject?

    /** The profile's researches, with the topics and the instant researches. */
    @GET("get_researches")
    suspend fun getResearches(@Query("profileId") profileId: Int): JSONObject?

    /** The research feed (topics, the profile's researches, instant researches) for the request data. */
    @GET("get_research_feed")
    suspend fun fetchOnce(@Query("data") data: String): JSONObject

    /** Orders a research on a topic for the profiles in "data", paid by the store transaction; answers its "researchId". */
    @POST("create_research_order")
    suspend fun createResearchOrder(@Body params: RequestBody): JSONObject?

    /** Two people's compatibility (date, eastern, friend, zodiac, lgbt, bio) by their birth dates (dd.MM.yyyy) and sexes. */
    @GET("get_compatibility")
    suspend fun getCompatibility(
        @Query("date1") date1: String, @Query("sex1") sex1: Int,
        @Query("date2") date2: String, @Query("sex2") sex2: Int,
    ): JSONObject?
}
