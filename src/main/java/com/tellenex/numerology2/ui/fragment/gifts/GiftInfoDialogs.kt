/*
 * Builds and shows the gift info dialogs for coins, consumable presents, coupons, instant
 * researches and XP achievements. Each entry point inflates a view binding with a LayoutInflater
 * built from AppContextHolder's component and passes it to showDialog, whose onBinding callback
 * fills the views and wires buttons that call dismissDialog. Where a config lambda is accepted, it
 * runs last inside onBinding, so it can override any text or visibility set before it. Instant
 * research has two stages: showInstantResearchInfo hands its binding and dialog to onClick, and
 * showInstantResearchResult takes exactly those two values and rewrites the same binding in place
 * with the result.
 */
package com.tellenex.numerology2.ui.fragment.gifts

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.text.toSpannedString
import androidx.core.view.isVisible
import com.tellenex.core.databinding.DialogGiftCoinsInfoBinding
import com.tellenex.core.databinding.DialogGiftConsumableInfoBinding
import com.tellenex.core.databinding.DialogGiftCouponInfoBinding
import com.tellenex.core.databinding.DialogGiftInstantResearchInfoBinding
import com.tellenex.core.databinding.DialogGiftXpInfoBinding
import com.tellenex.core.ext.getDrawableId
import com.tellenex.core.ext.setSafeClick
import com.tellenex.core.model.GiftInfo_PresentForFreeResearch
import com.tellenex.core.model.InstantResearch
import com.tellenex.core.model.InstantResearchResultModel
import com.tellenex.core.model.PresentListItem
import com.tellenex.core.model.QuotientAchievement
import com.tellenex.numerology2.R
import appcontext.AppContextHolder
import dialogs.dismissDialog
import dialogs.showDialog
import g.k_2
import research.AspectLabelTransform
import research.HouseLabelTransform
import research.ResearchTextFormatter
import research.SignLabelTransform
import research.SignsInHousesTransform

/**
 * Holds no fields, so nothing is kept between dialogs and each call reads its context from
 * AppContextHolder again.
 */
object GiftInfoDialogs {

    /**
     * The lint warning is suppressed because the count text is built by concatenating a literal
     * plus sign with a resource string.
     */
    @SuppressLint("SetTextI18n")
    fun showCoinsInfo(count: Int) {
        val activity = AppContextHolder.contextComponent.m()
        val binding = DialogGiftCoinsInfoBinding.inflate(LayoutInflater.from(activity))

        // getQuantityString picks the plural form for count and also formats count into it, so a
        // count of 3 shows a plus sign followed by the formatted plural string for 3.
        showDialog(
            context = activity, binding = binding,
            onBinding = { dialog ->
                binding.textViewCoinsCount.text =
                    "+" + activity.resources.getQuantityString(R.plurals.coins, count, count)
                binding.giftInfoCmdOkay.setSafeClick { dialog.dismissDialog() }
            }
        )
    }

    /**
     * This method sets no button visibility itself, so which of Cancel, Okay and Use appear is
     * left to the layout and to config.
     */
    fun showConsumableGiftInfo(
        present: PresentListItem.PresentPart,
        config: (binding: DialogGiftConsumableInfoBinding) -> Unit,
        onClick: () -> Unit
    ) {
        val binding = AppContextHolder.contextComponent
            .run { DialogGiftConsumableInfoBinding.inflate(LayoutInflater.from(m())) }

        val context = AppContextHolder.contextComponent.m()
        showDialog(
            context = context, binding = binding,
            onBinding = { dialog ->
                binding.imageViewIcon.setImageResource(present.icon)
                binding.textViewTitle.text = present.title
                binding.textViewShort.text = present.shortDescription
                binding.textViewDescription.text = present.description

                binding.giftInfoCmdCancel.setSafeClick { dialog.dismissDialog() }
                binding.giftInfoCmdOkay.setSafeClick { dialog.dismissDialog() }
                binding.giftInfoCmdUse.setSafeClick {
                    // The dialog is dismissed before onClick runs, so onClick always starts with
                    // this dialog already closing.
                    dialog.dismissDialog()
                    onClick()
                }

                config(binding)
            }
        )
    }


    /**
     * Uses the dimmed bottom-dialog style. The buttons depend on isCollected, and config runs
     * after that choice, so it has the last word on visibility.
     */
    fun showCouponInfo(
        coupon: PresentListItem.CouponPart,
        config: (binding: DialogGiftCouponInfoBinding) -> Unit,
        onClick: () -> Unit
    ) {
        val binding = AppContextHolder.contextComponent
            .run { DialogGiftCouponInfoBinding.inflate(LayoutInflater.from(m())) }

        val context = AppContextHolder.contextComponent.m()
        showDialog(
            context = context,
            style = R.style.BottomDialog_Dimmed,
            binding = binding,
            onBinding = { dialog ->
                binding.drawableCouponView.apply {
                    setHeader(coupon.title)
                    setValidationDate(coupon.validUntilFormatted)
                    // The same topicId chooses both the icon and the colors of the coupon view.
                    setIconImageResource(coupon.topicId)
                    setColorsByTopicId(coupon.topicId)
                    setCollectedParts(coupon.partsCollected, 0)
                }

                binding.textViewDescription.text = coupon.description

                binding.couponInfoCmdCancel.setSafeClick { dialog.dismissDialog() }
                binding.couponInfoCmdOkay.setSafeClick { dialog.dismissDialog() }
                binding.couponInfoCmdUse.setSafeClick {
                    dialog.dismissDialog()
                    onClick()
                }
                if (coupon.isCollected) {
                    // A collected coupon offers Cancel and Use and hides Okay. Otherwise only Okay
                    // is shown, so Use cannot be pressed for a coupon that is not collected.
                    binding.couponInfoCmdCancel.visibility = View.VISIBLE
                    binding.couponInfoCmdUse.visibility = View.VISIBLE
                    binding.couponInfoCmdOkay.visibility = View.GONE
                } else {
                    binding.couponInfoCmdCancel.visibility = View.GONE
                    binding.couponInfoCmdUse.visibility = View.GONE
                    binding.couponInfoCmdOkay.visibility = View.VISIBLE
                }
                config(binding)
            }
        )
    }

    /**
     * First stage of the instant research dialog. It shows the title, logo and description with
     * Cancel and Use. Use does not dismiss; it passes the binding and dialog to onClick, so the
     * caller decides whether to close the dialog or fill it through showInstantResearchResult.
     */
    fun showInstantResearchInfo(
        gift: PresentListItem.PresentPart,
        config: (binding: DialogGiftInstantResearchInfoBinding) -> Unit,
        onClick: (
            dialogBinding: DialogGiftInstantResearchInfoBinding,
            dialog: k_2
        ) -> Unit
    ) {

        // The logo drawable is looked up by a name built from the gift's iconCode. For example, an
        // iconCode X looks up instant_research_logo_X.
        val activity = AppContextHolder.contextComponent.m()
        val binding = DialogGiftInstantResearchInfoBinding.inflate(LayoutInflater.from(activity))

        showDialog(
            context = activity,
            binding = binding,
            onBinding = { dialog ->

                binding.textViewTitle.text = gift.title

                val drawableId = activity.getDrawableId("instant_research_logo_${gift.gift.iconCode}")
                binding.imageViewIcon.setActualImageResource(drawableId)
                binding.textViewDescription.text = gift.description

                binding.irGiftInfoCmdOkay.apply {
                    // Okay starts hidden but already has a click handler; the result stage makes
                    // it visible and sets a new handler on it.
                    visibility = View.GONE
                    setSafeClick { dialog.dismissDialog() }
                }

                binding.irGiftInfoCmdCancel.apply {
                    visibility = View.VISIBLE
                    setSafeClick { dialog.dismissDialog() }
                }

                binding.irGiftInfoCmdUse.apply {
                    isVisible = true
                    // Pressing Use leaves the dialog open until onClick or a later Okay press
                    // dismisses it.
                    setSafeClick { onClick(binding, dialog) }
                }

                config(binding)
            }
        )
    }

    /**
     * Second stage, working on a binding and dialog that are already showing. It swaps the buttons
     * to a lone Okay and replaces the description with text built from the result. resultInfo is
     * called exactly once.
     */
    fun showInstantResearchResult(
        gift: PresentListItem.PresentPart,
        resultInfo: () -> InstantResearchResultModel? ,
        giftInfo: (instantResearch: InstantResearch)-> GiftInfo_PresentForFreeResearch,
        dialogBinding: DialogGiftInstantResearchInfoBinding,
        alertDialog: k_2
    ) {

        dialogBinding.irGiftInfoCmdOkay.isVisible = true
        dialogBinding.irGiftInfoCmdCancel.isVisible = false
        dialogBinding.irGiftInfoCmdUse.isVisible = false

        dialogBinding.textViewTitle.text = gift.title

        // CENTER_CROP is set only in this stage, so the first stage keeps whatever scale type the
        // layout gives the icon.
        dialogBinding.imageViewIcon.scaleType = ImageView.ScaleType.CENTER_CROP

        dialogBinding.imageViewIcon.setActualImageResource(
            AppContextHolder.contextComponent.m().getDrawableId(
                "instant_research_logo_${gift.gift.iconCode}"
            )
        )

        val result = resultInfo()
        // A null result sets the description to null, which leaves it empty. The when is used as a
        // value, so it must cover every result kind, and a new kind in the model needs a branch
        // here.
        val text: CharSequence? = if (result != null) {
            val textFormatter = ResearchTextFormatter()
            val activity = AppContextHolder.contextComponent.m()

            when (result) {
                is InstantResearchResultModel.Aspects -> {
                    // List results go through textFormatter.join, with a label transform chosen
                    // for each kind.
                    textFormatter.join(
                        result.aspects,
                        AspectLabelTransform(
                            textFormatter,
                            activity.resources.getString(R.string.instant_research_aspect)
                        )
                    )
                }

                is InstantResearchResultModel.Lilith -> {
                    // Lilith text is the house description, a blank line from two newlines, the
                    // sign labelled through appendLabeled, and then the sign description.
                    SpannableStringBuilder().apply {
                        append(result.house.description)
                        append('\n')
                        append('\n')

                        textFormatter.appendLabeled(
                            this,
                            activity.getString(R.string.instant_research_lilith_sign),
                            result.sign.sign
                        )

                        append(result.sign.description)
                    }.toSpannedString()
                }

                is InstantResearchResultModel.NodesInHouses -> {
                    // Both nodes are labelled from their toString values, followed by the shared
                    // description and a trailing newline.
                    SpannableStringBuilder().apply {
                        textFormatter.appendLabeled(
                            this,
                            activity.getString(R.string.instant_research_node_north),
                            result.north.toString()
                        )
                        textFormatter.appendLabeled(
                            this,
                            activity.getString(R.string.instant_research_node_south),
                            result.south.toString()
                        )
                        append(result.description)
                        append('\n')
                    }.toSpannedString()
                }

                is InstantResearchResultModel.PlanetsInHouses -> {
                    // PlanetsInHouses and SignsInHouses below pass the same two strings but use
                    // different transforms, so their wording can differ.
                    textFormatter.join(
                        result.content,
                        HouseLabelTransform(
                            activity.resources.getString(R.string.instant_research_in),
                            activity.resources.getString(R.string.instant_research_in_house)
                        )
                    )
                }

                is InstantResearchResultModel.PlanetsInSigns -> {
                    textFormatter.join(
                        result.content, SignLabelTransform(
                            activity.resources.getString(R.string.instant_research_in_sign)
                        )
                    )
                }

                is InstantResearchResultModel.SignsInHouses -> {
                    textFormatter.join(
                        result.content, SignsInHousesTransform(
                            activity.resources.getString(R.string.instant_research_in),
                            activity.resources.getString(R.string.instant_research_in_house)
                        )
                    )
                }

                // MagicBall and Palmistry are matched by identity without is, while Coins and Xp
                // use is. All four take their text from giftInfo for the matching InstantResearch
                // constant, not from the result.
                InstantResearchResultModel.MagicBall -> giftInfo(InstantResearch.MAGIC_BALL).description
                InstantResearchResultModel.Palmistry -> giftInfo(InstantResearch.PALMISTRY).description
                is InstantResearchResultModel.Coins -> giftInfo(InstantResearch.COINS).description
                is InstantResearchResultModel.Xp -> giftInfo(InstantResearch.XP).description
            }
        } else {
            null
        }

        dialogBinding.textViewDescription.text = text

        // This replaces the handler set on Okay in the first stage, so Okay now dismisses the
        // alertDialog passed to this method.
        dialogBinding.irGiftInfoCmdOkay.setSafeClick { alertDialog.dismissDialog() }
    }

    /**
     * Shows the achievement through setQuality with a single Okay button, and offers no config
     * lambda or callback.
     */
    fun showXpInfo(achievement: QuotientAchievement) {
        val activity = AppContextHolder.contextComponent.m()
        val binding = DialogGiftXpInfoBinding.inflate(LayoutInflater.from(activity))

        showDialog(
            context = activity,
            binding = binding,
            onBinding = { dialog ->
                binding.dialogGiftXpBalance.setQuality(achievement)
                binding.xpInfoCmdOkay.setSafeClick { dialog.dismissDialog() }
            }
        )
    }
}
