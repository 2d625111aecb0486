/*
 * Image dimensions as attachment metadata, which asMap turns into string entries under "width" and
 * "height".
 */
package com.tellenex.core.model

data class ImageAttachmentMetadata(
    val width: Int,
    val height: Int
): AttachmentMetadata {
    override fun asMap(): Map<String, String> {
        return mapOf(
            "width" to width.toString(),
            "height" to height.toString()
        )
    }
}
