/*
 * Pairs an offset with a list of news items, which starts empty but may be set to null.
 */
package com.tellenex.numerology2.model

data class NewsDataResponse(
    var offset: Int,
    var news: List<NewsModel>? = arrayListOf()
)
