/*
 * Converts tarot cards between the shared TarotCardModel and rows of a Room table, storing one row
 * per card and language.
 */
package com.tellenex.database.entity.dashboardPage.tarot

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.tellenex.core.model.TarotCardModel

/**
 * The composite key lets one card exist once per language code, and a second row with the same
 * cardId and language is a conflict.
 */
@Entity(tableName = "tarot", primaryKeys = ["cardId", "language"])
data class TarotEntity(
    val cardId: Int,
    @ColumnInfo(name = "language")
    val languageCode: String,
    val name: String = "",
    @ColumnInfo(name = "url")
    val imageUrl: String = "",
    @ColumnInfo(name = "preview")
    val imagePreviewUrl: String = "",
    val description: String = ""
) {
    companion object {
        fun from(
            card: TarotCardModel,
            languageCode: String
        ): TarotEntity = TarotEntity(
            cardId = card.id,
            languageCode = languageCode,
            name = card.name,
            imageUrl = card.imageUrl,
            imagePreviewUrl = card.imagePreviewUrl,
            description = card.description
        )
    }

    /**
     * The opened flag is not stored in the row, so the caller supplies it each time a model is
     * built.
     */
    fun toCardModel(opened: Boolean): TarotCardModel = TarotCardModel(
        cardId,
        name,
        description,
        imageUrl,
        imagePreviewUrl,
        opened
    )
}
