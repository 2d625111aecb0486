/*
 * Wraps a status code around one optional news item rather than a page.
 */
package com.tellenex.numerology2.model

data class ResultLikesDislikesResponse(
    var status: Int,
    var data: NewsModel?
)
