/*
 * Shows an in-app alert for an incoming chat message unless one of several checks suppresses it.
 * showAlert drops a message that has no chat, a push id already seen in this process or stored as
 * shown for that chat, a message for the chat open on the expert screen, any message while the
 * unlimited chat screen is resumed, and welcome messages on the listed screens. A message that
 * passes triggers haptics and an optional sound, fades out older alerts, and builds a
 * swipe-dismissable alert with sender and text. The alert is then posted for attachment to the
 * activity's decor view.
 */
package unnamed

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import com.facebook.drawee.view.SimpleDraweeView
import com.tellenex.chats.model.SystemMessageType
import com.tellenex.numerology2.R
import java.lang.ref.WeakReference
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.SwipeDismissTouchListener
import unnamed.MainTab

object ChatAlertHelper {
    // Screens on which welcome messages raise no alert
    @JvmField
    val hiddenScreenNames: List<String> = listOf(
        HoroscopeScreenType.DAILY_HOROSCOPES,
        HoroscopeScreenType.TAROT,
        HoroscopeScreenType.TAROT_DETAILS
    ).map { it.name } + listOf(MainTab.DASHBOARD, MainTab.CHAT).map { it.name }

    /**
     * Push ids seen in this process; insertion order is kept, and showAlert only adds to the set.
     */
    @JvmField
    val shownPushIds: MutableSet<Int> = LinkedHashSet()

    @JvmStatic
    val currentActivity: AppCompatActivity
        get() {
            return ContextComponentHolder.contextComponent.activity()
        }

    fun showAlert(message: NewMessage) {
        val chatId = message.message.chatId ?: return
        val pushId = message.message.id
        // The id is recorded before the remaining checks, so a suppressed message is not
        // reconsidered later.
        if (pushId in shownPushIds) return
        shownPushIds += pushId
        val settings = AppSettings.instance
        // An id of 0 skips the persisted lookup; stored ids are kept as strings per chat, for
        // example key SHOWN_FCM_PUSHES_IN_CHAT_42 holding "1234".
        if (pushId != 0) {
            val shownIds = (settings.primary as SharedPreferences?)
                ?.getStringSet("SHOWN_FCM_PUSHES_IN_CHAT_$chatId", emptySet())
                ?: emptySet()
            if (pushId.toString() in shownIds) return
        }
        // The expert screen value defaults to 0 when settings are unavailable, and only a matching
        // chat id suppresses the alert.
        val expertId = (AppSettings.instance.primary as SharedPreferences?)?.getInt("EXPERT_SCREEN", 0) ?: 0
        if (expertId == chatId) return
        val fragmentId = if (UnlimitedChatFragment.current?.isResumed == true) R.id.unlimitedChatFragment else 0
        if (fragmentId == R.id.unlimitedChatFragment) return
        val currentScreen = FeatureFlags.currentScreenName
        val type = SystemMessageType.Companion.valueOf(message.message.systemId)
        if (currentScreen in hiddenScreenNames && type?.isWelcome() == true) return
        HapticFeedback.from(currentActivity).play()
        // One AlertSound is created lazily under a lock and reused; if it is already playing,
        // playback restarts from the beginning, and player errors are swallowed so the alert still
        // shows.
        if (AppSettings.instance.isClickNeeded) {
            val activity = currentActivity
            val player = synchronized(AlertSound) {
                AlertSound.instance ?: AlertSound(activity).also { AlertSound.instance = it }
            }
            val mediaPlayer = player.content
            if (mediaPlayer != null) {
                try {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.seekTo(0)
                    } else {
                        mediaPlayer.start()
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
        val activity = currentActivity
        val alert = AlertHolder()

        // Fade out alerts that are still attached to the window
        val decorView = activity.window?.decorView as? ViewGroup
        // Earlier alerts still attached to a window fade to transparent, and their removal is left
        // to WeakViewAction.
        if (decorView != null) {
            val childCount = decorView.childCount
            for (i in 0..childCount) {
                val child = decorView.getChildAt(i) as? Alert
                if (child != null && child.windowToken != null) {
                    ViewCompat.animate(child)
                        .alpha(0f)
                        .withEndAction(WeakViewAction(child))
                }
            }
        }

        val window = activity.window
        val alertView = if (window != null) {
            val group = window.decorView as ViewGroup
            // Only a weak reference to the decor view is kept, so the activity can be collected
            // while the attach is still queued.
            AlertHolder.listenerRef = WeakReference(group)
            Alert(window.decorView.context, R.layout.alert_new_message)
        } else {
            null
        }
        alert.content = alertView
        if (alertView != null) {
            val background = alertView.findViewById<LinearLayout>(R.id.llAlertBackground)
            background.setOnTouchListener(SwipeDismissTouchListener(background, AlertDismissCallbacks(alertView)))
        }
        (alert.content as Alert?)?.setAlertBackgroundColor(Color.TRANSPARENT)
        // The duration depends on the message type's ordinal: 0 or 1 gives 1700 ms, 2 gives 3800
        // ms, and any other ordinal throws.
        val duration: Long = when (message.type.ordinal) {
            0, 1 -> 1700
            2 -> 3800
            else -> throw NoWhenBranchMatchedException()
        }
        (alert.content as Alert?)?.duration = duration
        (alert.content as Alert?)?.layoutContainer?.let { v ->
            val root = v as ConstraintLayout
            // A layout missing any of the three views throws immediately, with the resource name
            // in the message.
            val newMessageAvatar = ViewBindings.findChildViewById<SimpleDraweeView>(v, R.id.new_message_avatar)
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.new_message_avatar))
            val newMessageName = ViewBindings.findChildViewById<TextView>(v, R.id.new_message_name)
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.new_message_name))
            val newMessageText = ViewBindings.findChildViewById<TextView>(v, R.id.new_message_text)
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(R.id.new_message_text))
            val chatMessage = message.message
            // Announcements and research messages use resolved text; every other message shows its
            // raw text.
            newMessageText.text = if (chatMessage.isAnnouncement) {
                SystemMessageText.resolveMessageText(chatMessage)
            } else if (ChatMetaParser.hasResearch(chatMessage)) {
                SystemMessageText.resolveResearchText(chatMessage)
            } else {
                chatMessage.text
            }
            newMessageName.text = message.sender.name
            // Banner system messages may span up to 10 lines; all others are cut to 3.
            newMessageText.maxLines = if (type?.isBanner() == true) {
                10
            } else {
                3
            }
            // The app icon serves as the image for the default avatar and as the placeholder while
            // a remote avatar loads.
            when (val avatar = message.sender.avatar) {
                DefaultAvatar -> {
                    newMessageAvatar.setActualImageResource(R.drawable.app_icon)
                }
                is IconSource -> {
                    newMessageAvatar.apply { hierarchy.setPlaceholderImage(R.drawable.app_icon) }.setImageURI(avatar.url)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // A debounced click hands the message and its resolved type to UiActionTask.
            ViewClicks.setOnDebouncedClick(root) { UiActionTask(message, type, 28.toByte()).invoke(it) }
        }

        val weakOwner = AlertHolder.listenerRef
        if (weakOwner != null) {
            val group = weakOwner.get()
            if (group != null) {
                // Attaching is posted to the main looper, so it runs after the current message
                // finishes and only while the decor view is still reachable.
                Handler(Looper.getMainLooper()).post(AttachAlertTask(group, alert))
            }
        }
    }
}
