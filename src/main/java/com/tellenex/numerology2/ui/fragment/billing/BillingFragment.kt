/*
 * Builds and runs a paywall screen. initContent picks a header view from PaywallState.type and
 * fills the title area according to the subscription A/B group. It builds the payment buttons
 * according to the SBP A/B group, then lays out subscription option views from the server sku
 * list. handleClick later starts a purchase for whichever sku is selected. The selection is kept
 * both in the instance field selectedSku and in the companion's lastSelectedSku, so reopening the
 * screen restores it until close clears it. The generated header id stored in viewId lets
 * onResume, onPause and onRelease find the header again to start, stop or unregister its cyclic
 * animations.
 */
package com.tellenex.numerology2.ui.fragment.billing

import abtest.SbpAbTest
import abtest.SubscriptionAbTest
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tellenex.numerology2.ui.base.BaseFragment
import billing.BillingManager
import bookingviews.CalendarsBookingView
import bookingviews.CompatibilityBookingView
import bookingviews.LunarBookingView
import bookingviews.RetroPlanetsBookingView
import bookingviews.SaleBookingView
import buttons.BillingButtons
import buttons.ClickTextItem
import buttons.DefaultBillingButtons
import buttons.SBPclick
import buttons.SbpBillingButtons
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.tellenex.core.databinding.BillingFragmentBinding
import com.tellenex.core.databinding.ContentBillingBookingViewCustomBinding
import com.tellenex.core.databinding.ContentBillingBookingViewDefaultBinding
import com.tellenex.core.ext.colorOf
import com.tellenex.core.ext.dp
import com.tellenex.core.ext.launchOnLifecycle
import com.tellenex.core.ext.launchWhenStarted
import com.tellenex.core.ext.navigateBack
import com.tellenex.core.ext.onClick
import com.tellenex.core.ext.removeChildrenIf
import unnamed.AppStateHolder.storeOwner as requireSharedViewModelStoreOwner
import com.tellenex.core.ext.setSpannedText
import com.tellenex.core.ext.setTextSizePx
import unnamed.AppStateHolder.instance as sharedViewModelStoreOwner
import com.tellenex.core.ext.showToast
import com.tellenex.core.view.custom.billing.carouselitems.BillingBookingView
import com.tellenex.network.model.Lunar
import com.tellenex.network.model.PaymentTexts
import com.tellenex.network.model.SubOptions
import unnamed.ContextComponentHolder.contextComponent
import controller.SkuController
import core.PaywallState
import core.PaywallType
import com.tellenex.numerology2.R
import unnamed.BillingComponentHolder.billingComponent
import di.fromKey
import extensions.getSinglePlanet
import host.currentActivity
import images.getImagesPacket
import kotlinx.coroutines.launch
import unnamed.MetricsComponentHolder.metricsComponent
import model.RetroPlanetType
import network.isNetworkUnavailable
import optionfactory.OptionViewFactory
import options.BillingViewType
import options.LocalImage
import options.LocalUiProvider
import options.MultipleSkus
import options.OptionTexts
import options.OptionsConfiguration
import options.RemoteImage
import options.RemoteUiProvider
import options.SingleSku
import options.SkuOption
import optionviews.CompactOptionView
import optionviews.ImageOptionView
import optionviews.OptionView
import org.json.JSONObject
import com.tellenex.numerology2.ui.fragment.billing.PaymentType
import planets.Planet
import prefs.Preferences
import unnamed.SettingsHolder
import sku.SkuType
import span.MarginImageSpan
import unnamed.FragmentViewBindingDelegate
import viewmodel.BillingViewModel
import viewmodelfactory.ViewModelFactory
import java.util.Calendar
import java.util.Locale

/**
 * Paywall fragment whose content comes from the view model's dataState response. initContent fills
 * three mutable fields that handleClick and the lifecycle callbacks read later.
 */
class BillingFragment : BaseFragment<BillingViewModel>() {

    override val binding: BillingFragmentBinding by FragmentViewBindingDelegate(BillingFragmentBinding::class.java, false, null)

    /**
     * When sharedViewModelStoreOwner is null the fragment itself scopes the model; otherwise the
     * shared store owner does, so the model and its loaded data outlive this fragment.
     */
    override fun createViewModel(): BillingViewModel =
        ViewModelProvider(
            if (sharedViewModelStoreOwner == null) this else requireSharedViewModelStoreOwner(),
            ViewModelFactory(BillingViewModel::class.java, 8),
        ).get(BillingViewModel::class.java)

    /**
     * Button set built in initContent. It stays null until then, so the lifecycle forwards below
     * use safe calls and do nothing on an early stop or destroy.
     */
    private var adapterSet: BillingButtons? = null

    /**
     * Sku that handleClick will purchase. It is set by option clicks, preset for a SingleSku
     * layout, and finalized at the end of initContent.
     */
    private var selectedSku: SkuType? = null

    /**
     * Id generated for the header view added in initContent. The lifecycle callbacks use it to
     * look that view up again in the binding root.
     */
    private var viewId = 0

    override fun onStop() {
        super.onStop()
        // Forwards the stop to the buttons after the base fragment has stopped.
        adapterSet?.onStop()
    }

    override fun onDestroyView() {
        // The buttons are released before super, while the fragment's view still exists.
        adapterSet?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Cyclic animations restart only when the header from initContent is still attached;
            // any exception from the lookup is dropped so resuming never fails here.
            if (binding.root.findViewById<BillingBookingView>(viewId) != null) {
                CyclicAnimations.start()
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        try {
            val billingBookingView = binding.root.findViewById<BillingBookingView>(viewId)
            // Stops the header's cyclic animation before the base pause runs. A missing header is
            // simply skipped.
            billingBookingView?.stopCyclic()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    // Pay group "A" returns to its own destination, other groups just leave the screen.
    private fun close() {
        // Clearing the shared selection makes the next paywall opening start from the controller's
        // own default sku.
        lastSelectedSku = null
        // A missing arguments bundle and a missing PAY_GROUP both fall back to group "A" through
        // the elvis.
        val payGroup = arguments?.getString("PAY_GROUP", "A")
        if ((payGroup ?: "A") == "A") {
            findNavController().navigate(2131427515)
        } else {
            navigateBack()
        }
    }

    override fun initViews() {
        val payGroup = arguments?.getString("PAY_GROUP", "A") ?: "A"
        // Only group A shows the close cross. INVISIBLE keeps its layout space, while back presses
        // still close for every group.
        binding.krest.visibility = if (payGroup == "A") View.VISIBLE else View.INVISIBLE
        binding.krest.onClick { close() }
        // The back callback is tied to viewLifecycleOwner, so it is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            close()
        }
    }

    override fun onRelease() {
        try {
            // The "billing_booking" entries are removed from the shared CyclicAnimations registry
            // only when the header view is present.
            if (binding.root.findViewById<BillingBookingView>(viewId) != null) {
                CyclicAnimations.listeners.remove("billing_booking")
                CyclicAnimations.animators.remove("billing_booking")
            }
        } catch (e: Exception) {
        }
        // Only the PAYWALL type is reset to NO_ONE; every other paywall type stays set for whoever
        // reads PaywallState next.
        if (PaywallState.type == PaywallType.PAYWALL) {
            PaywallState.type = PaywallType.NO_ONE
        }
    }

    override fun initContent() {
        // This A/B flag comes from secondAbTest and drives the header layout and advantages list.
        // It is separate from billingManager().isCustomBilling, which is used further down.
        val isCustomBilling =
            SubscriptionAbTest.fromKey(viewModel.dataState.value?.response?.secondAbTest) == SubscriptionAbTest.A

        val fragmentContext = contextComponent.activity()

        val bookingView: ConstraintLayout
        // Each branch assigns bookingView exactly once; the else branch covers PAYWALL, NO_ONE and
        // any other type without a dedicated header.
        when (PaywallState.type) {
            PaywallType.CALENDARS_ALL, PaywallType.CALENDARS_HORO -> {
                val calendarsView = CalendarsBookingView(fragmentContext, null)
                bookingView = calendarsView
                calendarsView.setDetailedImages(getImagesPacket(fragmentContext))
            }

            PaywallType.COMPATIBILITY -> {
                bookingView = CompatibilityBookingView(fragmentContext, null)
            }

            PaywallType.SALE -> {
                bookingView = SaleBookingView(fragmentContext, null)
            }

            PaywallType.LUNAR_CALENDAR, PaywallType.MOON_WITHOUT_COURSE -> {
                val lunarView = LunarBookingView(fragmentContext, null)
                bookingView = lunarView
                // When the response has no lunar data, a fallback Lunar built from today's day of
                // month is used instead.
                val lunar =
                    viewModel.dataState.value?.response?.horoscopeTab?.lunar
                        ?: Lunar(Calendar.getInstance()[Calendar.DAY_OF_MONTH], "0", 1, 0f)
                val lunarDay = lunar.ld.toInt()
                // A null illumination is drawn as 0 percent.
                val illuminateNum = lunar.illuminate?.toInt() ?: 0
                val phasePos: Int = lunar.today?.phaseIndex ?: 1
                lunarView.binding.moon.run {
                    setDay(lunarDay)
                    setPercent(illuminateNum)
                    setNoStars(true)
                    setOpaqueBackground(true)
                    // The moon is drawn as growing only for phase indexes 2 to 5 inclusive. For
                    // example, 3 is growing, while 6 or the fallback 1 is not.
                    setGrowing(phasePos in 2..5)
                }
            }

            PaywallType.RETRO_PLANETS -> {
                val retroView = RetroPlanetsBookingView(fragmentContext, null)
                bookingView = retroView
                val single = retroView.binding.planet
                single.setPlatform("android")
                // The safe cast yields null both for a missing argument and for a value of another
                // type, and either case shows Mars.
                val packet = arguments?.getSerializable("retro_planet_type") as? RetroPlanetType
                val planet = packet?.getSinglePlanet() ?: Planet.Mars
                single.setPlanet(planet)
            }

            else -> {
                val inflater = LayoutInflater.from(fragmentContext)
                // Both inflated layouts start the shared cyclic animations immediately. The typed
                // headers above rely on onResume for that.
                if (isCustomBilling) {
                    bookingView = ContentBillingBookingViewCustomBinding.inflate(inflater).root
                    CyclicAnimations.start()
                } else {
                    bookingView = ContentBillingBookingViewDefaultBinding.inflate(inflater).root
                    CyclicAnimations.start()
                }
            }
        }

        // A fresh id on every call means the lifecycle lookups always find the header added most
        // recently.
        viewId = View.generateViewId()
        bookingView.id = viewId

        // Any older header of the same class is removed first, so repeated initContent calls do
        // not stack headers. The new one goes in at child index 3.
        binding.billingHeaderContainer.removeChildrenIf { it.javaClass == bookingView.javaClass }
        binding.billingHeaderContainer.addView(
            bookingView,
            3,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ),
        )

        val title = binding.title
        title.setTextSizePx(currentActivity().resources.getDimension(2131165316).toInt())
        // Paywall types missing from titles, such as SALE or RETRO_PLANETS, fall back to the
        // default title resource.
        title.text = getString(titles[PaywallState.type] ?: 2132082875)

        if (isCustomBilling) {
            // Builds one line per advantage: an icon span, three spaces, then the text, with lines
            // joined by newlines and no trailing newline.
            val advantages = resources.getStringArray(2130903041)
            val bulletMargin = resources.getDimensionPixelSize(2131165292)

            val advantageString = SpannableStringBuilder()
            for (advantage in advantages) {
                val isLast = advantages.lastOrNull() == advantage
                // Every line but the last gets bulletMargin from MarginImageSpan, and the last
                // gets 0.
                val margin = if (isLast) 0 else bulletMargin
                val iconWidth = dp(15).toInt()
                val iconHeight = dp(20).toInt()
                val icon = ContextCompat.getDrawable(binding.advantages.context, 2131230986)!!
                icon.setBounds(0, 0, iconWidth, iconHeight)
                val iconSpan = MarginImageSpan(icon, margin)
                val start = advantageString.length
                // Placeholder text that the icon span is drawn over.
                advantageString.append(2131230986.toString())
                // The icon span covers exactly the placeholder characters appended just above.
                advantageString.setSpan(iconSpan, start, advantageString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                advantageString.append("   ")
                advantageString.append(advantage)
                if (!isLast) advantageString.append('\n')
            }
            binding.advantages.text = advantageString

            // In the custom layout the advantages list replaces the subtitle, and the title is
            // held to one line.
            binding.title.setLines(1)
            binding.smallTitle.visibility = View.GONE
            binding.advantages.visibility = View.VISIBLE
        } else {
            // The default subtitle depends on the billing manager's own custom flag, not on the
            // A/B flag above.
            val galleryTitle = if (billingManager().isCustomBilling) 2132082857 else 2132082856

            binding.smallTitle.gravity = Gravity.CENTER
            val text = getString(subtitles[PaywallState.type] ?: galleryTitle)
            val label = getString(2132083440)
            val labelColor = colorOf(2131099750, this)
            // If the subtitle contains the label string, that substring is coloured. For example,
            // a 5-character label found at index 10 colours characters 10 to 14.
            val labelIndex = text.indexOf(label)
            val highlighted: CharSequence =
                if (labelIndex == -1) {
                    ""
                } else {
                    SpannableStringBuilder(text).apply {
                        setSpan(
                            ForegroundColorSpan(labelColor),
                            labelIndex,
                            label.length + labelIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                }
            binding.smallTitle.setSpannedText(highlighted)
            binding.smallTitle.visibility = View.VISIBLE
            binding.advantages.visibility = View.GONE
        }

        val sbpAbTestKey = viewModel.dataState.value?.response?.sbpAbTest
        // A null key or a key matching no SbpAbTest entry both fall back to group A.
        val sbpType =
            if (sbpAbTestKey != null) {
                SbpAbTest.entries.firstOrNull { it.key == sbpAbTestKey } ?: SbpAbTest.A
            } else {
                SbpAbTest.A
            }
        // The SBP layout needs both the billing manager's custom flag and SBP group B. It pairs an
        // SBP button with a text item for card plans; otherwise a single card text item is used.
        val buttons: BillingButtons =
            if (billingManager().isCustomBilling && sbpType == SbpAbTest.B) {
                val sbpButton = SBPclick { handleClick(PaymentType.SBP) }
                val morePlans = currentActivity().resources.getString(2132082869)
                SbpBillingButtons(
                    sbpButton,
                    ClickTextItem(morePlans) { handleClick(PaymentType.CARD) },
                )
            } else {
                val billingButtonSkip = currentActivity().resources.getString(2132082913)
                DefaultBillingButtons(
                    ClickTextItem(billingButtonSkip) { handleClick(PaymentType.CARD) },
                )
            }
        adapterSet = buttons

        val buttonsContainer = binding.billingButtonsContainer
        // A separator is added only between items, never after the last one. For three items,
        // separators follow indexes 0 and 1, even when createItemView returns null for an item.
        buttons.items.forEachIndexed { index, action ->
            buttons.createItemView(buttonsContainer.context, action)?.let { pair ->
                val (actionView, actionParams) = pair
                actionView.onClick { buttons.onItemClick(action) }
                buttonsContainer.addView(actionView, actionParams)
            }

            if (index < buttons.items.size - 1) {
                buttons.createSeparator()?.let { pair ->
                    val (separator, separatorParams) = pair
                    buttonsContainer.addView(separator, separatorParams)
                }
            }
        }

        // Selection is set from a posted runnable, so it happens after the title has been laid
        // out.
        binding.title.post { binding.title.isSelected = true }

        binding.terms.visibility = if (billingManager().isCustomBilling) View.VISIBLE else View.GONE
        // Links inside the terms view are navigated with this fragment's nav controller.
        binding.terms.setTermsRouter { destination -> findNavController().navigate(destination) }

        launchWhenStarted {
            // A true purchase result closes the screen the same way as the cross or back button
            // does.
            billingManager().purchaseResults.collect { purchased -> if (purchased) close() }
        }
        launchWhenStarted {
            // Every purchase error emission shows the same error toast.
            billingManager().purchaseErrors.collect { showToast(2132082947, this@BillingFragment) }
        }

        val paymentTexts: MutableList<PaymentTexts> =
            viewModel.dataState.value?.response?.paymentTexts?.toMutableList() ?: ArrayList()
        // Server product ids are mapped to SkuType by key. Unknown ids all become SUB_GENERAL_B,
        // and mapKeys keeps only the last of such collisions.
        val paySkus = SkuType.entries.associateBy { it.key }
        val skuList0: Map<SkuType, SubOptions> =
            viewModel.dataState.value?.response?.skuList?.asMap()
                ?.mapKeys { (prodId, _) -> paySkus[prodId] ?: SkuType.SUB_GENERAL_B }
                ?: emptyMap()

        // Group A shows one sku: the entry with order 1, or else SUB_PROMO_TRIAL. If that key is
        // not in the list, it shows the full list instead. Group B always shows the full list.
        val billingViewType: BillingViewType =
            when (SubscriptionAbTest.fromKey(viewModel.dataState.value?.response?.secondAbTest)) {
                SubscriptionAbTest.A -> {
                    val firstOrdered = skuList0.filter { (_, value) -> value.order == 1 }
                    val key = firstOrdered.entries.firstOrNull()?.key ?: SkuType.SUB_PROMO_TRIAL
                    val subOptions = skuList0[key]
                    if (subOptions == null) MultipleSkus(skuList0) else SingleSku(key, subOptions)
                }

                SubscriptionAbTest.B -> MultipleSkus(skuList0)
            }

        // Option clicks update both the instance selection and the cross-instance one, so
        // handleClick and a later reopening agree.
        val onSkuClick: (SkuType) -> Unit = { sku ->
            selectedSku = sku
            lastSelectedSku = sku
        }
        val skuController =
            when (billingViewType) {
                is SingleSku -> SkuController(onSkuClick, billingViewType).also { selectedSku = billingViewType.sku }
                is MultipleSkus -> SkuController(onSkuClick, billingViewType)
            }

        // A selection remembered from an earlier opening wins over the controller's own.
        var lastSelected = lastSelectedSku ?: skuController.selectedSku
        // Content is shown only when the network is available and either no sku is chosen or the
        // billing manager already has cached details for its defaultSku. Otherwise the no-internet
        // state is shown.
        if (!isNetworkUnavailable() &&
            (lastSelected == null || billingManager().getCachedSkuDetails(lastSelected.defaultSku) != null)
        ) {
            binding.noInternetConnection.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            binding.smallTitle.visibility = View.VISIBLE
            binding.advantages.visibility = View.VISIBLE
            binding.billingButtonsContainer.visibility = View.VISIBLE

            val prices = binding.prices
            val kind = skuController.kind
            // Controller kind 0 gets a factory of type 0 (compact option views), and any other
            // kind gets type 1 (image option views).
            val factory =
                when (kind) {
                    0 -> OptionViewFactory(
                        currentActivity(),
                        billingComponent.billingManager(),
                        billingComponent.skuResolver(),
                        0,
                    )

                    else -> OptionViewFactory(
                        currentActivity(),
                        billingComponent.billingManager(),
                        billingComponent.skuResolver(),
                        1,
                    )
                }

            val onOptionClick = skuController.onOptionClick
            val remoteProvider = RemoteUiProvider(paymentTexts, onOptionClick)
            // Each server entry becomes a SkuOption. A missing order becomes -1, a missing default
            // becomes false, and an image is attached only when a URL is present.
            val serverConfig = skuController.billingViewType.skuList
            val remoteOptions = ArrayList<SkuOption>(serverConfig.size)
            for ((key, value) in serverConfig) {
                val image = value.image
                remoteOptions.add(
                    SkuOption(
                        key,
                        value.order ?: -1,
                        value.default ?: false,
                        if (image != null) RemoteImage(image) else null,
                    ),
                )
            }
            remoteProvider.configuration =
                OptionsConfiguration(remoteOptions, null, remoteProvider.onOptionClick, remoteProvider.paymentTexts)

            // Kind 0 uses the remote options unchanged. Otherwise only options with a positive
            // order are kept, local options are used when none remain, and the result is sorted
            // ascending by order.
            val allOptions: List<SkuOption> =
                when (kind) {
                    0 -> remoteProvider.configuration?.options ?: emptyList()
                    else -> {
                        val localProvider = LocalUiProvider(paymentTexts, onOptionClick)
                        var available: Collection<SkuOption> =
                            remoteProvider.configuration?.options?.filter { it.order > 0 } ?: emptyList()
                        if (available.isEmpty()) {
                            available = localProvider.options ?: emptyList()
                        }
                        available.sortedBy { it.order }
                    }
                }

            // The configuration carries lastSelected as its selected sku, which decides the
            // initial backgrounds below.
            val configuration = OptionsConfiguration(allOptions, lastSelected, onOptionClick, paymentTexts)
            // With nothing remembered, kind 0 takes the single layout's sku. Any other kind takes
            // the first default option with a positive order, which may be null.
            skuController.selectedSku =
                if (lastSelected == null) {
                    when (kind) {
                        0 -> (skuController.billingViewType as SingleSku).sku
                        else -> allOptions.firstOrNull { it.order > 0 && it.isDefault }?.sku
                    }
                } else {
                    lastSelected
                }

            // Option views from an earlier call are cleared before rebuilding.
            prices.removeAllViews()
            val configOptions = configuration.options
            for (option in configOptions) {
                val context = prices.context
                val optionsCount = configOptions.size
                val viewType = factory.type
                val optionView: OptionView
                when (viewType) {
                    0 -> {
                        optionView = CompactOptionView(context)
                        // The sku tag lets the click handler below tell which child is the
                        // selected one.
                        optionView.tag = option.sku
                    }

                    else -> {
                        val imageOptionView = ImageOptionView(context)
                        optionView = imageOptionView
                        optionView.tag = option.sku
                        val image = option.image
                        if (image == null) {
                            imageOptionView.binding.image.visibility = View.GONE
                        } else if (image is LocalImage) {
                            imageOptionView.binding.image.visibility = View.VISIBLE
                            imageOptionView.binding.image.setActualImageResource(image.resId)
                        } else if (image is RemoteImage) {
                            imageOptionView.binding.image.visibility = View.VISIBLE
                            // Image width is the screen width minus 80dp, split evenly among the
                            // options. For example, on a 1080px screen at density 3, three options
                            // get (1080 - 240) / 3 = 280px each.
                            val width =
                                (context.resources.displayMetrics.widthPixels - dp(80).toInt()) / optionsCount
                            val height = optionView.resources.getDimensionPixelSize(R.dimen.billing_button_height)
                            val request =
                                ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.url))
                                    .setProgressiveRenderingEnabled(true)
                                    .setResizingAllowedOverride(true)
                                    .setResizeOptions(ResizeOptions(width, height))
                                    .build()
                            val draweeController =
                                Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(request)
                                    .setOldController(imageOptionView.binding.image.controller)
                                    .build()
                            imageOptionView.binding.image.hierarchy
                                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            imageOptionView.binding.image.controller = draweeController
                        }
                        // A lone image option gets weight 0.6, but only when the view already
                        // carries LinearLayout params.
                        if (optionsCount == 1) {
                            val params = optionView.layoutParams as? LinearLayout.LayoutParams
                            if (params != null) {
                                params.weight = 0.6f
                                optionView.layoutParams = params
                            }
                        }
                    }
                }

                val sku = option.sku
                // Only image options get selection backgrounds and click handlers here. With no
                // selection, the default option is highlighted; otherwise only the option matching
                // the selected sku is.
                if (viewType == 1) {
                    val selected = configuration.selected
                    if (selected == null) {
                        if (option.isDefault) {
                            optionView.setBackgroundResource(R.drawable.billing_selected_sku_bg)
                        } else {
                            optionView.setBackgroundResource(R.drawable.billing_not_selected_sku_bg)
                        }
                    } else if (selected == sku) {
                        optionView.setBackgroundResource(R.drawable.billing_selected_sku_bg)
                    } else {
                        optionView.setBackgroundResource(R.drawable.billing_not_selected_sku_bg)
                    }
                    optionView.onClick {
                        // A click repaints every child of prices by comparing its tag, then
                        // reports the sku to the controller's click callback.
                        for (child in prices.children) {
                            child.setBackgroundResource(
                                if (child.tag == option.sku) {
                                    R.drawable.billing_selected_sku_bg
                                } else {
                                    R.drawable.billing_not_selected_sku_bg
                                },
                            )
                        }
                        configuration.onOptionClick(option.sku)
                    }
                }

                // Server texts are matched to this option by the resolved sku id; when no entry
                // matches, optionTexts stays null.
                val skuId = factory.skuResolver.resolveSku(sku)
                val lifecycleOwner = prices.findViewTreeLifecycleOwner()
                val textsLoader = factory.textsLoader
                val texts = configuration.paymentTexts.firstOrNull { it.id == skuId }
                val optionTexts: OptionTexts? =
                    if (texts != null) {
                        val hostActivity = textsLoader.activity
                        // If HAS_TRIAL_USED is false or unset, the server texts are used
                        // unchanged.
                        if (!Preferences.getInstance(hostActivity).sharedPreferences.getBoolean("HAS_TRIAL_USED", false)) {
                            OptionTexts(texts.title, texts.text, false)
                        } else {
                            val trialTitle = hostActivity.resources.getString(R.string.trial_marker_title)
                            val trialText1 = hostActivity.resources.getString(R.string.trial_marker_text_1)
                            val trialText2 = hostActivity.resources.getString(R.string.trial_marker_text_2)
                            val lowerTitle = texts.title.lowercase(Locale.ROOT)
                            // The lowercased title is checked for the title marker and the text
                            // for either text marker; when none appear, the texts are used
                            // unchanged.
                            if (!lowerTitle.contains(trialTitle) &&
                                !texts.text.contains(trialText1) &&
                                !texts.text.contains(trialText2)
                            ) {
                                OptionTexts(texts.title, texts.text, false)
                            } else {
                                // The trial is already used: the trial markers are cut out and the full price is struck through.
                                val price = SpannableStringBuilder()
                                val strike = StrikethroughSpan()
                                val start = price.length
                                val currency =
                                    if (SettingsHolder.instance.repository().currentSettings().localeCode == "ru") {
                                        "\u20bd"
                                    } else {
                                        " RUB"
                                    }
                                price.append("399")
                                price.append(currency)
                                price.setSpan(strike, start, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                val priceText = SpannedString(price)
                                // The marker-free server text becomes the option title and the
                                // struck price its text, with the flag set to true.
                                val trimmedTitle = texts.text.replace(trialText1, "").replace(trialText2, "").trim()
                                OptionTexts(trimmedTitle, priceText, true)
                            }
                        }
                    } else {
                        null
                    }
                // The name is set right away, while showTexts runs in a lifecycle coroutine. If
                // prices has no lifecycle owner, showTexts is never called.
                optionView.setName(optionTexts?.title)
                lifecycleOwner?.launchOnLifecycle {
                    textsLoader.showTexts(skuId, optionTexts, optionView)
                }

                val params =
                    when (viewType) {
                        0 -> LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }

                        else -> LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            weight = 1f
                            gravity = Gravity.BOTTOM
                            val margin = dp(4).toInt()
                            setMargins(margin, margin, margin, margin)
                        }
                    }
                // Options are placed by their order, which starts from 1.
                prices.addView(optionView, option.order - 1, params)
            }

            // The controller's selection, possibly set when an option was chosen, is used when
            // nothing was remembered. It is then stored in both fields so handleClick and the next
            // opening agree.
            if (lastSelected == null) {
                lastSelected = skuController.selectedSku
            }
            selectedSku = lastSelected
            lastSelectedSku = lastSelected
        } else {
            // Without a network or cached sku details, only the no-internet message stays visible.
            binding.noInternetConnection.visibility = View.VISIBLE
            binding.title.visibility = View.INVISIBLE
            binding.smallTitle.visibility = View.GONE
            binding.advantages.visibility = View.GONE
            binding.billingButtonsContainer.visibility = View.GONE
        }
    }

    /**
     * Starts a purchase for the current selection. Only the three general and promo-trial
     * subscription skus are purchasable; any other sku, or null, shows the error toast.
     */
    fun handleClick(paymentType: PaymentType) {
        // The local copy fixes the value that is both checked and passed to purchase, even if the
        // field changes meanwhile.
        val selectedSku = selectedSku
        when (selectedSku) {
            SkuType.SUB_GENERAL, SkuType.SUB_GENERAL_B, SkuType.SUB_PROMO_TRIAL -> {
                if (billingManager().isCustomBilling) {
                    val sbpAbTest = viewModel.dataState.value?.response?.sbpAbTest
                    if (sbpAbTest != null) {
                        // Logged only with the custom billing flag and a known SBP group. The
                        // payload looks like {"group":"B","type":"sbp"}, using the lowercased
                        // PaymentType name.
                        val params =
                            mapOf(
                                "group" to sbpAbTest,
                                "type" to paymentType.name.lowercase(Locale.ROOT),
                            )
                        metricsComponent.metrics().logEvent("start_bill_click", JSONObject(params).toString())
                    }
                }
                // The purchase runs in the fragment's lifecycle scope; its outcome arrives through
                // the flows collected in initContent.
                lifecycleScope.launch {
                    billingManager().purchase(currentActivity(), selectedSku, paymentType)
                }
            }

            else -> {
                showToast(2132082947, this)
            }
        }
    }

    /**
     * Shared by every BillingFragment instance: the remembered selection and the resource lookups
     * by paywall type.
     */
    companion object {
        /**
         * Outlives fragment instances so a reopened paywall restores the last chosen sku; close
         * resets it to null.
         */
        var lastSelectedSku: SkuType? = null

        /**
         * Title resources per paywall type. Types not listed fall back to the default title in
         * initContent.
         */
        val titles: Map<PaywallType, Int> =
            mapOf(
                PaywallType.CALENDARS_HORO to 2132082875,
                PaywallType.CALENDARS_ALL to 2132082875,
                PaywallType.COMPATIBILITY to 2132082876,
                PaywallType.LUNAR_CALENDAR to 2132082875,
            )

        /**
         * Subtitle resources for the non-custom layout. Types not listed fall back to the gallery
         * subtitle.
         */
        val subtitles: Map<PaywallType, Int> =
            mapOf(
                PaywallType.CALENDARS_HORO to 2132082854,
                PaywallType.CALENDARS_ALL to 2132082854,
                PaywallType.COMPATIBILITY to 2132082855,
                PaywallType.LUNAR_CALENDAR to 2132082858,
            )

        /**
         * Fetched from billingComponent on every call rather than cached in the fragment.
         */
        fun billingManager(): BillingManager = billingComponent.billingManager()
    }
}
