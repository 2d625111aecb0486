package unnamed

/** A kind of resource looked up by name; the lower-case name is the resource type ("string"). */
enum class ResourceType {
    STRING,
    DRAWABLE,
}
