/*
 * Contract for responses carrying optional horoscope and tarot banner texts, read by parseBanners.
 */
package com.tellenex.chats.model

interface BannerContainerResponse {
    val bannerHoroscopeMessage: String?
    val bannerTarotMessage: String?
}
