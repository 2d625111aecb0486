package giftbox

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.tellenex.core.view.custom.gifts.AnimatedGiftBox

/**
 * Kind 0: the gift box's image listener. The box does not play on its own (no auto-play): once its
 * animation is loaded, its start is posted.
 */
class GiftBoxControllerListener(private val box: AnimatedGiftBox, private val kind: Int) :
    BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (kind != 0) throw IllegalArgumentException("No gift box listener of kind $kind")
        if (animatable != null) box.scheduleStart()
    }
}
