/*
 * In-progress upload result pairing a session id with an integer progress value.
 */
package com.tellenex.core.model

data class UploadProcess(
    val sessionId: Long,
    val progress: Int
) : UploadAttachmentResult()
