/*
 * Lets any metadata kind present itself as string key-value pairs.
 */
package com.tellenex.core.model

interface AttachmentMetadata {
    fun asMap(): Map<String, String>
}
