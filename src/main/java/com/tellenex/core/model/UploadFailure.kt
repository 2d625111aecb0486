/*
 * Singleton upload result with no fields, used for the failed outcome.
 */
package com.tellenex.core.model

data object UploadFailure : UploadAttachmentResult()
