package unnamed

/** What happened to a permission: asked for, granted, refused. */
enum class PermissionAction { Request, Grant, Denied }

/** An analytics event about a permission; [source] names the screen that asked. */
data class PermissionEvent(val type: PermissionType, val action: PermissionAction, val source: String)
