package unnamed

/**
 * The chat message repository's update observer (R8 kept it as a field built with kind 0). Nothing
 * registers or calls it in the recovered code, so it holds only what its one construction passes.
 */
class UpdateObserver(val repository: ChatMessageRepository, val kind: Int)
