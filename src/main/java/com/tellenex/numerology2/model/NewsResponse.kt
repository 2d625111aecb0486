/*
 * Wraps a status code around an optional page of news data.
 */
package com.tellenex.numerology2.model

data class NewsResponse(
    var status: Int,
    var data: NewsDataResponse?
)
