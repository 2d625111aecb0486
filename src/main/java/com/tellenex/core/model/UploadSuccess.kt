/*
 * Finished upload result pairing the session id with an integer file id.
 */
package com.tellenex.core.model

data class UploadSuccess(
    val sessionId: Long,
    val fileId: Int
) : UploadAttachmentResult()
