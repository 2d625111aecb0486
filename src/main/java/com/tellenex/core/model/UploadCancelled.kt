/*
 * Singleton upload result with no fields, used for the cancelled outcome.
 */
package com.tellenex.core.model

data object UploadCancelled : UploadAttachmentResult()
