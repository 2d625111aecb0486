package giftbox

import com.tellenex.core.view.custom.gifts.AnimatedGiftBox

/** The gift box's visibility helper; the box makes it and nothing in the app calls on it. */
class GiftBoxVisibilityHelper(val box: AnimatedGiftBox)
