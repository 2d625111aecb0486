package com.tellenex.core.ext

import android.content.Context

/** Resources looked up by name. */
object ResourceLookup {
    /** The id of the resource called [first], or of [second] when there is none. */
    fun findResourceId(context: Context, resourceType: ResourceType, first: String, second: String): Int =
        context.resourceIdByName(resourceType, first, second)
}
