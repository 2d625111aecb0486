/*
 * Pairs an optional content Uri with a file's absolute path string.
 */
package com.tellenex.core.model

import android.net.Uri

data class UriAndPath(val photoUri: Uri?, val absolutePath: String)
