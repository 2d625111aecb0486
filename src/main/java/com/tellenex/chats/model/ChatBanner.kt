package com.tellenex.chats.model

import java.util.LinkedHashMap

/**
 * One horoscope message fills two banners. Null messages add nothing, so the map may be empty.
 */
fun BannerContainerResponse.parseBanners(): Map<ChatBanner, String> {
    val map = LinkedHashMap<ChatBanner, String>()
    bannerHoroscopeMessage?.let {
        map.put(ChatBanner.DAILY_HOROSCOPES, it)
        map.put(ChatBanner.TAB_HOROSCOPES, it)
    }
    bannerTarotMessage?.let {
        map.put(ChatBanner.TAROT, it)
    }
    return map
}

/** The places where a chat banner with an expert's message can show. */
enum class ChatBanner {
    DAILY_HOROSCOPES,
    TAB_HOROSCOPES,
    TAROT
}
