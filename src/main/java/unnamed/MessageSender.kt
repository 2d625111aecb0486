/*
 * Describes a chat message's sender by id, name and avatar. Equality and hashing use all three
 * fields. loadSender turns a sender into a Person builder with a name and icon, loading
 * non-default icons off the main thread.
 */
package unnamed

import android.content.Context
import androidx.core.graphics.drawable.IconCompat
import androidx.core.app.Person.Builder
import com.tellenex.numerology2.R
import unnamed.DimenUtils.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageSender(
    val id: Int,
    val name: String,
    val avatar: AvatarSource,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageSender) return false

        // Equal senders must match on all three fields; hashCode mixes the same three, so equal
        // senders always hash alike.
        if (id != other.id) return false
        if (name != other.name) return false
        if (avatar != other.avatar) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + avatar.hashCode()
        return result
    }

    override fun toString(): String = "MessageSender(id=$id, name=$name, avatar=$avatar)"

    companion object {
        @JvmField
        val DEFAULT_SENDER = MessageSender(
            id = 0,
            name = "Numia",
            avatar = DefaultAvatar
        )
        val AVATAR_SIZE = dpToPx(5.0f)

        /** The support chat's sender: the support chat's name and the app icon. */
        @JvmStatic
        fun support(context: Context): MessageSender =
            MessageSender(0, context.getString(R.string.support_chat), DefaultAvatar)
    }

    suspend fun loadSender(context: Context): Builder {
        // An empty name falls back to "Numia", the same name DEFAULT_SENDER carries.
        val name = if (name.isEmpty()) "Numia" else name

        // This `when` is an expression, so it must cover every avatar type. DefaultAvatar uses the
        // app icon on the caller's dispatcher, while IconSource loads on Dispatchers.IO.
        val icon: IconCompat = when (avatar) {
            DefaultAvatar -> {
                context.getAppIconCompat()
            }

            is IconSource -> withContext(Dispatchers.IO) {
                avatar.loadIcon(context)
            }
        }

        // The builder is returned without build(), so the caller gets a Builder rather than a
        // Person.
        val info = Builder()
        info.setName(name)
        info.setIcon(icon)
        return info
    }
}
