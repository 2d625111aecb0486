package unnamed

import androidx.lifecycle.LifecycleOwner
import com.tellenex.chats.model.ChatBanner

/**
 * A screen that shows an expert chat banner: which banner it is, and the lifecycle the banner's
 * work runs in (the banner controller reads both).
 */
interface ExpertBannerHost {
    fun getBanner(): ChatBanner

    fun getLifecycleOwner(): LifecycleOwner
}
