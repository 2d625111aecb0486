/*
 * Converts between JSON objects and DataResponse with Moshi, reading and writing 49 named
 * properties through delegate adapters that are built once from the Moshi instance. fromJson walks
 * the object's names and matches each against a prepared options list by index. It stores each
 * value in a local, and for every property that has a default it clears that property's bit in one
 * of two Int masks. If every defaulted property was seen, it calls the DataResponse constructor
 * directly; otherwise it looks up, caches and invokes the synthetic defaults constructor by
 * reflection, passing the masks so Kotlin fills in the defaults. toJson writes every property back
 * in the same order as the options list.
 */
package com.tellenex.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tellenex.network.model.horoscopePage.PlanetsRetrogradeResponse
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per distinct property type. The delegates are created eagerly from
 * the given Moshi when the adapter is built, so lookups happen once per adapter instance rather
 * than on every call. Several delegates are shared by many properties of the same type.
 */
class DataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataResponse>() {

    @Volatile
    private var constructorRef: Constructor<DataResponse>? = null

    /**
     * selectName returns the position of the matched name in this list, or -1. The when branches
     * in fromJson use those positions, and they also equal the DataResponse parameter positions
     * and the mask bit numbers: bit n of mask0 for positions 0 to 31, and bit n minus 32 of mask1
     * for positions 32 to 48. Reordering or inserting a name shifts all of these, so the branches
     * and masks must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user", "rating", "level", "paymentTexts", "coinsSet", "sessionTimes",
        "needMotivationScreen", "sessionsEnabled", "newslineEnabled", "systemMessages",
        "rightIcon", "horoscopeTab", "bioTab", "dashboardTab", "numerologyTab",
        "researchCount", "group_payment", "researchEnabled", "nestedNumerology",
        "needWelcome", "needWelcomeForced", "welcomeText", "welcomeUrl", "geoToken",
        "expertAvatars", "planets", "deviceId", "sessionByCoins", "ratingEnabled",
        "bill", "sections", "motivationCoins", "tinkoffCheckbox", "tinkoffAbTest",
        "tinkoffMandatoryEmail", "tinkoffFallbackEmailAddress", "subscribe",
        "freeMessagesForSession", "promoDisabled", "newAbTest", "secondAbTest",
        "sbpAbTest", "time", "skuList", "afKey",
        "removeCardActionEnabled", "freePremium", "features", "socket_url"
    )

    /**
     * The third argument to moshi.adapter is a field name that Moshi uses in its error message
     * when an adapter lookup fails; it is not a JSON key.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter(
        User::class.java,
        emptySet(),
        "user"
    )

    /**
     * Nullable delegate, so a JSON null for rating yields null rather than an error.
     */
    private val nullableUserRatingResponseAdapter: JsonAdapter<UserRatingResponse?> = moshi.adapter(
        UserRatingResponse::class.java,
        emptySet(),
        "rating"
    )

    /**
     * Primitive int delegate shared by level and bill; the name argument records only the first of
     * them. A JSON null for either property is rejected, either by this delegate or by the null
     * check in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "level"
    )

    /**
     * List delegates are built from a parameterized List type, so each element is decoded by its
     * element type's own adapter.
     */
    private val nullableListOfPaymentTextsAdapter: JsonAdapter<List<PaymentTexts>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentTexts::class.java),
        emptySet(),
        "paymentTexts"
    )

    private val nullableListOfCoinsSetResponseAdapter: JsonAdapter<List<CoinsSetResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CoinsSetResponse::class.java
            ), emptySet(), "coinsSet"
        )

    private val nullableListOfSessionPeriodsSetResponseAdapter: JsonAdapter<List<SessionPeriodsSetResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SessionPeriodsSetResponse::class.java
            ), emptySet(), "sessionTimes"
        )

    /**
     * Primitive boolean delegate shared by needMotivationScreen and sessionsEnabled, the two
     * non-null Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "needMotivationScreen"
    )

    /**
     * Boxed Boolean delegate shared by every nullable Boolean property, from newslineEnabled
     * through freePremium.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "newslineEnabled"
    )

    /**
     * JSON object keys arrive as strings, and the Map adapter hands each key to the Int adapter. A
     * key such as "3" becomes 3, and a non-numeric key fails the read.
     */
    private val mapOfIntStringAdapter: JsonAdapter<Map<Int, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, String::class.java),
        emptySet(),
        "systemMessages"
    )

    /**
     * Non-null String delegate used only by rightIcon; nullable String properties go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "rightIcon"
    )

    /**
     * None of the four tab properties has a mask bit, so an absent key and a JSON null both leave
     * the tab null.
     */
    private val nullableHoroscopeTabAdapter: JsonAdapter<HoroscopeTab?> = moshi.adapter(
        HoroscopeTab::class.java,
        emptySet(),
        "horoscopeTab"
    )

    private val nullableBioTabAdapter: JsonAdapter<BioTab?> = moshi.adapter(
        BioTab::class.java,
        emptySet(),
        "bioTab"
    )

    private val nullableDashboardTabAdapter: JsonAdapter<DashboardTab?> = moshi.adapter(
        DashboardTab::class.java,
        emptySet(),
        "dashboardTab"
    )

    private val nullableNumerologyTabAdapter: JsonAdapter<NumerologyTab?> = moshi.adapter(
        NumerologyTab::class.java,
        emptySet(),
        "numerologyTab"
    )

    /**
     * Boxed Int delegate for researchCount and freeMessagesForSession, which may be null, unlike
     * level and bill.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "researchCount"
    )

    /**
     * Shared by every nullable String property, starting with group_payment.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "group_payment"
    )

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "expertAvatars"
    )

    /**
     * Unlike the tab objects, planets has a default (bit 25 of mask0), so an absent key and a JSON
     * null lead to different results.
     */
    private val nullablePlanetsRetrogradeResponseAdapter: JsonAdapter<PlanetsRetrogradeResponse?> =
        moshi.adapter(
            PlanetsRetrogradeResponse::class.java,
            emptySet(),
            "planets"
        )

    private val nullableListOfSectionResponseAdapter: JsonAdapter<List<SectionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SectionResponse::class.java),
            emptySet(),
            "sections"
        )

    private val nullableSubscribeResponseAdapter: JsonAdapter<SubscribeResponse?> = moshi.adapter(
        SubscribeResponse::class.java,
        emptySet(),
        "subscribe"
    )

    /**
     * Boxed Long delegate for time; a JSON value that is not a number fitting in a Long fails the
     * read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "time"
    )

    private val nullableDynamicSkuListAdapter: JsonAdapter<DynamicSkuList?> = moshi.adapter(
        DynamicSkuList::class.java,
        emptySet(),
        "skuList"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "features"
    )

    /**
     * Reads one JSON object into a DataResponse. Values are only collected during the loop, and
     * construction waits until endObject, because the choice of constructor depends on which
     * defaulted keys appeared anywhere in the object. A key that appears twice keeps its last
     * value. Required properties fail in two ways: a JSON null that is present throws through
     * Util.unexpectedNull inside the loop, while an absent key throws through Util.missingProperty
     * after the loop.
     */
    override fun fromJson(reader: JsonReader): DataResponse {
        // Every local starts as null, even for non-null properties, so that null after the loop
        // means the key never appeared. The exceptions are level and bill, which start at 0.
        var user: User? = null
        var rating: UserRatingResponse? = null
        // level has a default, so unlike user it is not required. Its absence is tracked by bit 2
        // of mask0, not by this starting value.
        var level: Int = 0
        var paymentTexts: List<PaymentTexts>? = null
        var coinsSet: List<CoinsSetResponse>? = null
        var sessionTimes: List<SessionPeriodsSetResponse>? = null
        var needMotivationScreen: Boolean? = null
        var sessionsEnabled: Boolean? = null
        var newslineEnabled: Boolean? = null
        var systemMessages: Map<Int, String>? = null
        var rightIcon: String? = null
        var horoscopeTab: HoroscopeTab? = null
        var bioTab: BioTab? = null
        var dashboardTab: DashboardTab? = null
        var numerologyTab: NumerologyTab? = null
        var researchCount: Int? = null
        var group_payment: String? = null
        var researchEnabled: Boolean? = null
        var nestedNumerology: Boolean? = null
        var needWelcome: Boolean? = null
        var needWelcomeForced: Boolean? = null
        var welcomeText: String? = null
        var welcomeUrl: Boolean? = null
        var geoToken: String? = null
        var expertAvatars: List<Int>? = null
        var planets: PlanetsRetrogradeResponse? = null
        var deviceId: String? = null
        var sessionByCoins: Boolean? = null
        var ratingEnabled: Boolean? = null
        // bill is the only other primitive that has a default; its presence is tracked by bit 29
        // of mask0.
        var bill: Int = 0
        var sections: List<SectionResponse>? = null
        var motivationCoins: Boolean? = null
        var tinkoffCheckbox: Boolean? = null
        var tinkoffAbTest: String? = null
        var tinkoffMandatoryEmail: Boolean? = null
        var tinkoffFallbackEmailAddress: String? = null
        var subscribe: SubscribeResponse? = null
        var freeMessagesForSession: Int? = null
        var promoDisabled: Boolean? = null
        var newAbTest: String? = null
        var secondAbTest: String? = null
        var sbpAbTest: String? = null
        var time: Long? = null
        var skuList: DynamicSkuList? = null
        var afKey: String? = null
        var removeCardActionEnabled: Boolean? = null
        var freePremium: Boolean? = null
        var features: List<String>? = null
        var socket_url: String? = null

        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        // mask1 covers parameters 32 to 48 in bits 0 to 16. Its bits 17 to 31 are never cleared
        // and stay set, which is why the expected value compared after the loop keeps them set.
        var mask1 = -1

        // Throws if the next token is not the start of an object, so a top-level array or
        // primitive is rejected before any property is read.
        reader.beginObject()
        // Each pass consumes exactly one name and its value, and every branch below must keep that
        // true or the reader falls out of step.
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches an entry in options. When it
            // returns -1 the name is still pending, which is why the unknown branch calls skipName
            // before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so the next
                    // selectName starts at the following name.
                    reader.skipValue()
                }

                // user has no default and no mask bit, so its absence is caught only by the null
                // test after the loop.
                0 -> {
                    // user - non-null
                    user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "user", "user",
                        reader
                    )
                }

                // rating is nullable and has no default, so neither null nor absence is an error
                // and no bit changes; an absent key leaves null.
                1 -> {
                    // rating - nullable
                    rating = nullableUserRatingResponseAdapter.fromJson(reader)
                }

                2 -> {
                    // level - non-null int
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "level", "level",
                        reader
                    )
                    // Clears bit 2: starting from -1 (all ones), this gives 0xfffffffb. The bit is
                    // cleared only after a successful read, because the throw above leaves the
                    // method first.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    // paymentTexts - nullable
                    paymentTexts = nullableListOfPaymentTextsAdapter.fromJson(reader)
                }

                4 -> {
                    // coinsSet - nullable
                    coinsSet = nullableListOfCoinsSetResponseAdapter.fromJson(reader)
                }

                5 -> {
                    // sessionTimes - nullable
                    sessionTimes = nullableListOfSessionPeriodsSetResponseAdapter.fromJson(reader)
                }

                // needMotivationScreen is a non-null Boolean without a default, so like user it
                // has no mask bit.
                6 -> {
                    // needMotivationScreen - non-null
                    needMotivationScreen = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "needMotivationScreen",
                            "needMotivationScreen",
                            reader
                        )
                }

                7 -> {
                    // sessionsEnabled - non-null
                    sessionsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sessionsEnabled",
                        "sessionsEnabled",
                        reader
                    )
                }

                8 -> {
                    // newslineEnabled - nullable
                    newslineEnabled = nullableBooleanAdapter.fromJson(reader)
                }

                // A JSON null fails here at once, while an empty JSON object is accepted and gives
                // an empty map.
                9 -> {
                    // systemMessages - non-null
                    systemMessages = mapOfIntStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "systemMessages",
                            "systemMessages", reader
                        )
                }

                10 -> {
                    // rightIcon - non-null
                    rightIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rightIcon", "rightIcon",
                        reader
                    )
                }

                11 -> {
                    // horoscopeTab - nullable
                    horoscopeTab = nullableHoroscopeTabAdapter.fromJson(reader)
                }

                12 -> {
                    // bioTab - nullable
                    bioTab = nullableBioTabAdapter.fromJson(reader)
                }

                13 -> {
                    // dashboardTab - nullable
                    dashboardTab = nullableDashboardTabAdapter.fromJson(reader)
                }

                14 -> {
                    // numerologyTab - nullable
                    numerologyTab = nullableNumerologyTabAdapter.fromJson(reader)
                }

                15 -> {
                    // researchCount - nullable
                    researchCount = nullableIntAdapter.fromJson(reader)
                }

                16 -> {
                    // group_payment - nullable
                    group_payment = nullableStringAdapter.fromJson(reader)
                }

                17 -> {
                    // researchEnabled - nullable
                    researchEnabled = nullableBooleanAdapter.fromJson(reader)
                }

                18 -> {
                    // nestedNumerology - nullable
                    nestedNumerology = nullableBooleanAdapter.fromJson(reader)
                }

                19 -> {
                    // needWelcome - nullable
                    needWelcome = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed to the
                    // constructor and overrides the default; only an absent key gets the default.
                    // For example, an object containing "needWelcome": null yields needWelcome =
                    // null.
                    mask0 = mask0 and (1 shl 19).inv()
                }

                20 -> {
                    // needWelcomeForced - nullable
                    needWelcomeForced = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }

                21 -> {
                    // welcomeText - nullable
                    welcomeText = nullableStringAdapter.fromJson(reader)
                    // Bits 19 through 31 of mask0 all belong to defaulted properties. The check
                    // after the loop expects every one of them cleared before it takes the direct
                    // constructor.
                    mask0 = mask0 and (1 shl 21).inv()
                }

                22 -> {
                    // welcomeUrl - nullable
                    welcomeUrl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }

                23 -> {
                    // geoToken - nullable
                    geoToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }

                24 -> {
                    // expertAvatars - nullable
                    expertAvatars = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }

                25 -> {
                    // planets - nullable
                    planets = nullablePlanetsRetrogradeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }

                26 -> {
                    // deviceId - nullable
                    deviceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }

                27 -> {
                    // sessionByCoins - nullable
                    sessionByCoins = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }

                28 -> {
                    // ratingEnabled - nullable
                    ratingEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }

                29 -> {
                    // bill - non-null
                    bill = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bill", "bill",
                        reader
                    )
                    // bill is non-null yet has a default. A JSON null throws above, while an
                    // absent key leaves bit 29 set so the default applies.
                    mask0 = mask0 and (1 shl 29).inv()
                }

                30 -> {
                    // sections - nullable
                    sections = nullableListOfSectionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }

                31 -> {
                    // motivationCoins - nullable
                    motivationCoins = nullableBooleanAdapter.fromJson(reader)
                    // 1 shl 31 is the sign bit, Int.MIN_VALUE, and its inverse 0x7fffffff clears
                    // that bit like any other. The expected mask0 value 0x7fffb relies on this,
                    // since its bit 31 is clear.
                    mask0 = mask0 and (1 shl 31).inv()
                }

                32 -> {
                    // tinkoffCheckbox - nullable
                    tinkoffCheckbox = nullableBooleanAdapter.fromJson(reader)
                    // Parameter 32 is the first one past the 32 bits of mask0, so it uses bit 0 of
                    // mask1; each later parameter n uses bit n - 32.
                    mask1 = mask1 and (1 shl 0).inv()
                }

                33 -> {
                    // tinkoffAbTest - nullable
                    tinkoffAbTest = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }

                34 -> {
                    // tinkoffMandatoryEmail - nullable
                    tinkoffMandatoryEmail = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }

                35 -> {
                    // tinkoffFallbackEmailAddress - nullable
                    tinkoffFallbackEmailAddress = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }

                36 -> {
                    // subscribe - nullable
                    subscribe = nullableSubscribeResponseAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }

                37 -> {
                    // freeMessagesForSession - nullable
                    freeMessagesForSession = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }

                38 -> {
                    // promoDisabled - nullable
                    promoDisabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }

                39 -> {
                    // newAbTest - nullable
                    newAbTest = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 7).inv()
                }

                40 -> {
                    // secondAbTest - nullable
                    secondAbTest = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 8).inv()
                }

                41 -> {
                    // sbpAbTest - nullable
                    sbpAbTest = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 9).inv()
                }

                42 -> {
                    // time - nullable
                    time = nullableLongAdapter.fromJson(reader)
                    // time is parameter 42, so it uses bit 42 - 32 = 10 of mask1.
                    mask1 = mask1 and (1 shl 10).inv()
                }

                43 -> {
                    // skuList - nullable
                    skuList = nullableDynamicSkuListAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 11).inv()
                }

                44 -> {
                    // afKey - nullable
                    afKey = nullableStringAdapter.fromJson(reader)
                    // afKey is parameter 44, so it uses bit 12 of mask1.
                    mask1 = mask1 and (1 shl 12).inv()
                }

                45 -> {
                    // removeCardActionEnabled is parameter 45, so it clears bit 13 of mask1.
                    removeCardActionEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 13).inv()
                }

                46 -> {
                    freePremium = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 14).inv()
                }

                47 -> {
                    // features is parameter 47 and uses bit 15; an empty JSON array gives an empty
                    // list, which differs from an absent key that gets the default.
                    features = nullableListOfStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 15).inv()
                }

                48 -> {
                    // socket_url is parameter 48, the last one, so bit 16 is the highest bit of
                    // mask1 that is ever cleared.
                    socket_url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 16).inv()
                }
            }
        }
        // Consumes the closing brace. The masks are then compared with their all-present values to
        // choose the constructor. For example, if needWelcome (bit 19) was the only defaulted key
        // missing, mask0 ends as 0x7fffb plus 0x80000, which is 0xffffb, so the reflective
        // defaults constructor is used.
        reader.endObject()

        // Each expected value is the starting -1 with only the defaulted parameters' bits cleared.
        // 0x7fffb keeps bits 0 to 18 set except bit 2 (level) and has bits 19 to 31 clear.
        // 0xfffe0000 has bits 0 to 16 clear. Any other value means some default is still needed.
        // For example, with only afKey absent, mask1 stays 0xfffff000 and the reflective path
        // below is taken.
        if (mask0 == 0x7fffb && mask1 == 0xfffe0000.toInt()) {
            // Every parameter with a default value was present, so the primary constructor is used.
            return DataResponse(
                user = user ?: throw Util.missingProperty(
                    "user", "user", reader
                ),
                rating = rating,
                level = level,
                paymentTexts = paymentTexts,
                coinsSet = coinsSet,
                sessionTimes = sessionTimes,
                needMotivationScreen = needMotivationScreen ?: throw Util.missingProperty(
                    "needMotivationScreen",
                    "needMotivationScreen",
                    reader
                ),
                sessionsEnabled = sessionsEnabled ?: throw Util.missingProperty(
                    "sessionsEnabled",
                    "sessionsEnabled",
                    reader
                ),
                newslineEnabled = newslineEnabled,
                systemMessages = systemMessages ?: throw Util.missingProperty(
                    "systemMessages",
                    "systemMessages", reader
                ),
                rightIcon = rightIcon ?: throw Util.missingProperty(
                    "rightIcon", "rightIcon", reader
                ),
                horoscopeTab = horoscopeTab,
                bioTab = bioTab,
                dashboardTab = dashboardTab,
                numerologyTab = numerologyTab,
                researchCount = researchCount,
                group_payment = group_payment,
                researchEnabled = researchEnabled,
                nestedNumerology = nestedNumerology,
                needWelcome = needWelcome,
                needWelcomeForced = needWelcomeForced,
                welcomeText = welcomeText,
                welcomeUrl = welcomeUrl,
                geoToken = geoToken,
                expertAvatars = expertAvatars,
                planets = planets,
                deviceId = deviceId,
                sessionByCoins = sessionByCoins,
                ratingEnabled = ratingEnabled,
                bill = bill,
                sections = sections,
                motivationCoins = motivationCoins,
                tinkoffCheckbox = tinkoffCheckbox,
                tinkoffAbTest = tinkoffAbTest,
                tinkoffMandatoryEmail = tinkoffMandatoryEmail,
                tinkoffFallbackEmailAddress = tinkoffFallbackEmailAddress,
                subscribe = subscribe,
                freeMessagesForSession = freeMessagesForSession,
                promoDisabled = promoDisabled,
                newAbTest = newAbTest,
                secondAbTest = secondAbTest,
                sbpAbTest = sbpAbTest,
                time = time,
                skuList = skuList,
                afKey = afKey,
                removeCardActionEnabled = removeCardActionEnabled,
                freePremium = freePremium,
                features = features,
                socket_url = socket_url
            )
        }

        // Some defaults are missing: go through the synthetic constructor that applies them by mask.
        val localConstructor: Constructor<DataResponse> = this.constructorRef
            ?: DataResponse::class.java.getDeclaredConstructor(
                User::class.java,
                UserRatingResponse::class.java,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Map::class.java,
                String::class.java,
                HoroscopeTab::class.java,
                BioTab::class.java,
                DashboardTab::class.java,
                NumerologyTab::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                PlanetsRetrogradeResponse::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                SubscribeResponse::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                DynamicSkuList::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // The type list above must match the DataResponse parameters exactly: the 49 properties in
        // declaration order, then the two Int masks, then the marker. Non-null level and bill use
        // primitive int and the two non-null Booleans use primitive boolean; nullable properties
        // use boxed types. Any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
        // Where a mask bit is set, the constructor ignores the passed value and applies the
        // default, so a placeholder 0 or null never reaches the object. Required values are still
        // checked here because they carry no mask bit.
        return localConstructor.newInstance(
            user ?: throw Util.missingProperty(
                "user", "user", reader
            ),
            rating,
            level,
            paymentTexts,
            coinsSet,
            sessionTimes,
            needMotivationScreen ?: throw Util.missingProperty(
                "needMotivationScreen",
                "needMotivationScreen",
                reader
            ),
            sessionsEnabled ?: throw Util.missingProperty(
                "sessionsEnabled",
                "sessionsEnabled",
                reader
            ),
            newslineEnabled,
            systemMessages ?: throw Util.missingProperty(
                "systemMessages",
                "systemMessages", reader
            ),
            rightIcon ?: throw Util.missingProperty(
                "rightIcon", "rightIcon", reader
            ),
            horoscopeTab,
            bioTab,
            dashboardTab,
            numerologyTab,
            researchCount,
            group_payment,
            researchEnabled,
            nestedNumerology,
            needWelcome,
            needWelcomeForced,
            welcomeText,
            welcomeUrl,
            geoToken,
            expertAvatars,
            planets,
            deviceId,
            sessionByCoins,
            ratingEnabled,
            bill,
            sections,
            motivationCoins,
            tinkoffCheckbox,
            tinkoffAbTest,
            tinkoffMandatoryEmail,
            tinkoffFallbackEmailAddress,
            subscribe,
            freeMessagesForSession,
            promoDisabled,
            newAbTest,
            secondAbTest,
            sbpAbTest,
            time,
            skuList,
            afKey,
            removeCardActionEnabled,
            freePremium,
            features,
            socket_url,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes every property of value_ under its JSON key, in options order, through the same
     * delegates used for reading. Nullable delegates write a JSON null, and the writer's
     * serializeNulls setting decides whether that name and null appear in the output. If nulls are
     * dropped, reading the output back leaves the bits of null defaulted properties set, so those
     * properties come back with their defaults instead of null.
     */
    override fun toJson(writer: JsonWriter, value_: DataResponse?) {
        // Rejecting null keeps the non-null DataResponse contract; a wrapper from nullSafe()
        // writes a JSON null before this method is ever reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // beginObject and endObject must pair, and each name call below must be followed by
        // exactly one value write, which each delegate's toJson provides.
        writer.beginObject()

        writer.name("user")
        userAdapter.toJson(writer, value_.user)

        writer.name("rating")
        nullableUserRatingResponseAdapter.toJson(writer, value_.rating)

        writer.name("level")
        // level and bill go through the primitive int delegate, so they are written as plain
        // numbers and never as null.
        intAdapter.toJson(writer, value_.level)

        writer.name("paymentTexts")
        nullableListOfPaymentTextsAdapter.toJson(writer, value_.paymentTexts)

        writer.name("coinsSet")
        nullableListOfCoinsSetResponseAdapter.toJson(writer, value_.coinsSet)

        writer.name("sessionTimes")
        nullableListOfSessionPeriodsSetResponseAdapter.toJson(writer, value_.sessionTimes)

        writer.name("needMotivationScreen")
        booleanAdapter.toJson(writer, value_.needMotivationScreen)

        writer.name("sessionsEnabled")
        booleanAdapter.toJson(writer, value_.sessionsEnabled)

        writer.name("newslineEnabled")
        nullableBooleanAdapter.toJson(writer, value_.newslineEnabled)

        writer.name("systemMessages")
        // The Int keys are written as JSON object names, so 3 becomes "3", and the read side turns
        // it back into 3.
        mapOfIntStringAdapter.toJson(writer, value_.systemMessages)

        writer.name("rightIcon")
        stringAdapter.toJson(writer, value_.rightIcon)

        writer.name("horoscopeTab")
        nullableHoroscopeTabAdapter.toJson(writer, value_.horoscopeTab)

        writer.name("bioTab")
        nullableBioTabAdapter.toJson(writer, value_.bioTab)

        writer.name("dashboardTab")
        nullableDashboardTabAdapter.toJson(writer, value_.dashboardTab)

        writer.name("numerologyTab")
        nullableNumerologyTabAdapter.toJson(writer, value_.numerologyTab)

        writer.name("researchCount")
        nullableIntAdapter.toJson(writer, value_.researchCount)

        writer.name("group_payment")
        nullableStringAdapter.toJson(writer, value_.group_payment)

        writer.name("researchEnabled")
        nullableBooleanAdapter.toJson(writer, value_.researchEnabled)

        writer.name("nestedNumerology")
        nullableBooleanAdapter.toJson(writer, value_.nestedNumerology)

        writer.name("needWelcome")
        // Defaulted properties are written even when they hold their default value, so a reader of
        // this output finds their keys present whenever the value is non-null.
        nullableBooleanAdapter.toJson(writer, value_.needWelcome)

        writer.name("needWelcomeForced")
        nullableBooleanAdapter.toJson(writer, value_.needWelcomeForced)

        writer.name("welcomeText")
        nullableStringAdapter.toJson(writer, value_.welcomeText)

        writer.name("welcomeUrl")
        nullableBooleanAdapter.toJson(writer, value_.welcomeUrl)

        writer.name("geoToken")
        nullableStringAdapter.toJson(writer, value_.geoToken)

        writer.name("expertAvatars")
        nullableListOfIntAdapter.toJson(writer, value_.expertAvatars)

        writer.name("planets")
        nullablePlanetsRetrogradeResponseAdapter.toJson(writer, value_.planets)

        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value_.deviceId)

        writer.name("sessionByCoins")
        nullableBooleanAdapter.toJson(writer, value_.sessionByCoins)

        writer.name("ratingEnabled")
        nullableBooleanAdapter.toJson(writer, value_.ratingEnabled)

        writer.name("bill")
        intAdapter.toJson(writer, value_.bill)

        writer.name("sections")
        nullableListOfSectionResponseAdapter.toJson(writer, value_.sections)

        writer.name("motivationCoins")
        nullableBooleanAdapter.toJson(writer, value_.motivationCoins)

        writer.name("tinkoffCheckbox")
        nullableBooleanAdapter.toJson(writer, value_.tinkoffCheckbox)

        writer.name("tinkoffAbTest")
        nullableStringAdapter.toJson(writer, value_.tinkoffAbTest)

        writer.name("tinkoffMandatoryEmail")
        nullableBooleanAdapter.toJson(writer, value_.tinkoffMandatoryEmail)

        writer.name("tinkoffFallbackEmailAddress")
        nullableStringAdapter.toJson(writer, value_.tinkoffFallbackEmailAddress)

        writer.name("subscribe")
        nullableSubscribeResponseAdapter.toJson(writer, value_.subscribe)

        writer.name("freeMessagesForSession")
        nullableIntAdapter.toJson(writer, value_.freeMessagesForSession)

        writer.name("promoDisabled")
        nullableBooleanAdapter.toJson(writer, value_.promoDisabled)

        writer.name("newAbTest")
        nullableStringAdapter.toJson(writer, value_.newAbTest)

        writer.name("secondAbTest")
        nullableStringAdapter.toJson(writer, value_.secondAbTest)

        writer.name("sbpAbTest")
        nullableStringAdapter.toJson(writer, value_.sbpAbTest)

        writer.name("time")
        nullableLongAdapter.toJson(writer, value_.time)

        writer.name("skuList")
        nullableDynamicSkuListAdapter.toJson(writer, value_.skuList)

        writer.name("afKey")
        nullableStringAdapter.toJson(writer, value_.afKey)

        writer.name("removeCardActionEnabled")
        nullableBooleanAdapter.toJson(writer, value_.removeCardActionEnabled)

        writer.name("freePremium")
        nullableBooleanAdapter.toJson(writer, value_.freePremium)

        writer.name("features")
        nullableListOfStringAdapter.toJson(writer, value_.features)

        writer.name("socket_url")
        // socket_url is written last, matching its final position in options. The order here
        // affects only the output text, because the reader matches names in any order.
        nullableStringAdapter.toJson(writer, value_.socket_url)

        // Closes the object; without it the writer's document would be left unfinished.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which identifies this adapter when it appears
     * in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DataResponse)"
    }
}
