/*
 * Models one decoded server payload that combines the user record, the optional horoscope, bio,
 * dashboard and numerology tabs, payment and coin settings, and many feature and test flags. Moshi
 * builds it through the generated adapter, so the payload's shape decides which fields hold server
 * values and which keep their declared defaults. The two zodiac helpers read the horoscope tab's
 * zodiac value. EMPTY is one fixed instance assembled from literal values.
 */
package com.tellenex.network.model

import com.tellenex.network.model.horoscopePage.PlanetsRetrogradeResponse
import com.squareup.moshi.JsonClass
import unnamed.ZodiacSign

/**
 * The generated adapter fills defaulted parameters when their keys are absent. user,
 * needMotivationScreen, sessionsEnabled, systemMessages and rightIcon have no default and are
 * non-null, so the payload must always carry them.
 */
@JsonClass(generateAdapter = true)
data class DataResponse(
    val user: User,
    val rating: UserRatingResponse?,
    val level: Int = 0,
    val paymentTexts: List<PaymentTexts>?,
    val coinsSet: List<CoinsSetResponse>?,
    val sessionTimes: List<SessionPeriodsSetResponse>?,
    val needMotivationScreen: Boolean,
    val sessionsEnabled: Boolean,
    val newslineEnabled: Boolean?,
    val systemMessages: Map<Int, String>,
    val rightIcon: String,
    val horoscopeTab: HoroscopeTab?,
    val bioTab: BioTab?,
    val dashboardTab: DashboardTab?,
    val numerologyTab: NumerologyTab?,
    val researchCount: Int?,
    val group_payment: String?,
    val researchEnabled: Boolean?,
    val nestedNumerology: Boolean?,
    val needWelcome: Boolean? = null,
    val needWelcomeForced: Boolean? = null,
    val welcomeText: String? = null,
    val welcomeUrl: Boolean? = null,
    val geoToken: String? = null,
    val expertAvatars: List<Int>? = emptyList(),
    val planets: PlanetsRetrogradeResponse? = null,
    val deviceId: String? = null,
    val sessionByCoins: Boolean? = null,
    val ratingEnabled: Boolean? = null,
    val bill: Int = 0,
    val sections: List<SectionResponse>? = null,
    val motivationCoins: Boolean? = null,
    val tinkoffCheckbox: Boolean? = null,
    val tinkoffAbTest: String? = null,
    val tinkoffMandatoryEmail: Boolean? = true,
    val tinkoffFallbackEmailAddress: String? = null,
    val subscribe: SubscribeResponse? = null,
    val freeMessagesForSession: Int? = null,
    val promoDisabled: Boolean? = null,
    val newAbTest: String? = null,
    val secondAbTest: String? = null,
    val sbpAbTest: String? = null,
    val time: Long? = 0,
    val skuList: DynamicSkuList? = null,
    val afKey: String? = null,
    val removeCardActionEnabled: Boolean? = null,
    val freePremium: Boolean? = null,
    val features: List<String>? = null,
    val socket_url: String? = null,
) {
    // Yields null when horoscopeTab is null; otherwise the tab's zodiac value goes to
    // ZodiacSign.fromIndex. Whenever the tab exists, this and getZodiacInt read the same field.
    fun getZodiac(): ZodiacSign? = horoscopeTab?.run { ZodiacSign.fromIndex(zodiac) }

    // Falls back to 1 when no horoscope tab is present
    fun getZodiacInt(): Int = horoscopeTab?.run { zodiac } ?: 1

    // Because EMPTY is a val in the companion object, every access returns the same single
    // instance; being a data class, variants can be built from it with copy().
    companion object {
        /**
         * Named arguments cover the fields that lack defaults, plus a few others. Every remaining
         * field takes its declared default: for example level and bill are 0, time is 0,
         * tinkoffMandatoryEmail is true, expertAvatars is an empty list, and the rest are null.
         */
        val EMPTY = DataResponse(
            User(-1, "", 1, 1, 1990, 0, 0, 0, 0, "", false),
            rating = null,
            paymentTexts = null,
            coinsSet = null,
            needMotivationScreen = false,
            rightIcon = "",
            researchCount = null,
            sessionTimes = emptyList(),
            sessionsEnabled = true,
            newslineEnabled = false,
            removeCardActionEnabled = false,
            systemMessages = emptyMap(),
            horoscopeTab = HoroscopeTab(1, ZodiacData(), IdName(0, ""), IdName(1, ""), IdName(2, ""), "", Lucky(0, 0), Lunar.EMPTY, IdName(3, ""), IdName(4, "")),
            bioTab = BioTab(0,0,0,0,"","", "","", 0,0,0,"","",""),
            dashboardTab = DashboardTab(emptyList(), emptyList(), emptyList(), emptyList()),
            numerologyTab = NumerologyTab(0,0,0, 0, 0),
            group_payment = "A",
            researchEnabled = true,
            nestedNumerology = null,
            geoToken = null,
        )
    }
}
