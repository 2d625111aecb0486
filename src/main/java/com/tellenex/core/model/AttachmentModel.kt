/*
 * Converts attachment records to and from a JSON object whose "files" array holds one object per
 * attachment. fromJsonArray and toJsonArray are the public pair, and the private helpers map
 * single objects.
 */
package com.tellenex.core.model

import org.json.JSONObject

data class AttachmentModel(
    val id: Int,
    val chatId: Int,
    val messageId: Int,
    val senderId: Int,
    val metadata: AttachmentMetadata
) {
    /**
     * Only image metadata carries a size here: any other metadata kind writes 0 for width and
     * height, and reading back always yields ImageAttachmentMetadata.
     */
    private fun toJsonObject(): JSONObject {
        return JSONObject(mapOf(
            "id" to id,
            "chatId" to chatId,
            "messageId" to messageId,
            "senderId" to senderId,
            "width" to ((metadata as? ImageAttachmentMetadata)?.width ?: 0),
            "height" to ((metadata as? ImageAttachmentMetadata)?.height ?: 0)
        ))
    }

    companion object {
        /**
         * Every key must be present and numeric, or getInt throws.
         */
        private fun fromJsonObject(json: JSONObject): AttachmentModel {
            return AttachmentModel(
                id = json.getInt("id"),
                chatId = json.getInt("chatId"),
                messageId = json.getInt("messageId"),
                senderId = json.getInt("senderId"),
                ImageAttachmentMetadata(
                    json.getInt("width"),
                    json.getInt("height")
                )
            )
        }

        /**
         * A failure on any entry drops the whole list, so the caller gets an empty list instead of
         * an exception.
         */
        fun fromJsonArray(s: String): List<AttachmentModel> {
            return runCatching {
                JSONObject(s).getJSONArray("files").let {
                    buildList {
                        for(i in 0 until it.length()) {
                            add(fromJsonObject(it.getJSONObject(i)))
                        }
                    }
                }
            }.getOrDefault(listOf())
        }

        /**
         * Null gives an empty string, which fromJsonArray reads back as an empty list.
         */
        fun toJsonArray(files: Array<AttachmentModel>?): String {
            return if(files == null) ""
            else JSONObject(
                mapOf(
                    "files" to files.map { it.toJsonObject() }
                )
            ).toString()
        }
    }
}
