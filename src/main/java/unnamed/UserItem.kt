package unnamed

import com.tellenex.core.model.OtherUserModel

/** A person in the research's choose-user list, and whether the research is being ordered for them. */
data class UserItem(
    @JvmField val user: OtherUserModel,
    @JvmField val isSelected: Boolean,
)
