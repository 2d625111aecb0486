/*
 * Holds one news item's content, type and like and dislike counts, and is Serializable so it can
 * go through Java serialization.
 */
package com.tellenex.numerology2.model

import java.io.Serializable

data class NewsModel(
    var id: Int,
    var title: String? = "",
    var text: String? = "",
    var picture: String? = "",
    var date: String? = "",
    var type: String? = "standart",
    var likes: Int = 0,
    var dislikes: Int = 0,
    var yourRate: String?
) : Serializable
