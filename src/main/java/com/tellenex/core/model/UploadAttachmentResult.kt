/*
 * Sealed base for upload outcomes, so a when over its four subclasses can be exhaustive.
 */
package com.tellenex.core.model

sealed class UploadAttachmentResult
