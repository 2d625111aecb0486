/*
 * Shows the home-page numerology screen as two lists: personal numbers taken from the profile view
 * model's state, and two fixed matrix entries. Each state emission rebuilds the numbers list. It
 * also restarts a coroutine that rebuilds the matrix list on every value of the hosting
 * MainActivity's product-purchase flow. A tap sends an analytics "open" event chosen by the item's
 * title, then navigates through the navigator with a bundle carrying that title. initView keeps
 * parent containers from taking touches away from either list.
 */
package com.tellenex.numerology2.ui.fragment.homepage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tellenex.core.databinding.NumerologyFragmentBinding
import com.tellenex.core.model.OtherHoroscopesModel
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.activity.MainActivity
import com.tellenex.numerology2.ui.base.VMBaseFragment
import unnamed.HomePageComponentHolder.homePageComponent
import extensions.createViewModel
import extensions.navigator
import items.matrix
import items.number
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import metrika.MetrikaTracker
import navigation.AnalyticsScreen
import utils.Toaster
import unnamed.FragmentViewBindingDelegate
import viewmodels.ProfileViewModel

class NumerologyFragment : VMBaseFragment<ProfileViewModel>() {

    override fun provideViewModel(): ProfileViewModel = createViewModel { homePageComponent.profileViewModel() }
    override val binding by FragmentViewBindingDelegate(NumerologyFragmentBinding::class.java, null)

    /**
     * Holds the purchase-flow collector so it can be cancelled before a new one starts; without
     * this, each state emission would add another collector rebuilding matrixRv.
     */
    private var isBuyJob: Job? = null

    /**
     * The entries get ids 0 and 1, and both are built unlocked and not new. Their titles come from
     * the same string resources that the click handler compares against, so each title also
     * decides which matrix screen opens.
     */
    private fun getMatrixList(isBuy: Boolean): List<OtherHoroscopesModel> {
        return listOf(
            OtherHoroscopesModel(
                0,
                getString(R.string.matrix_pythagoras),
                getString(R.string.matrix_pythagoras_description),
                R.drawable.red_pentogram,
                false,
                false
            ),
            OtherHoroscopesModel(
                1,
                getString(R.string.matrix_alexandrov),
                getString(R.string.matrix_alexandrov_description),
                R.drawable.red_pentogram,
                false,
                false
            )
        )
    }


    override fun onSetObservers() {
        super.onSetObservers()

        // Runs on every state emission, so both lists are rebuilt each time and the purchase
        // collector is replaced.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.apply {

                // With nested scrolling off, this list does not pass its scroll to an enclosing
                // scrolling container; this works together with the touch listener set in
                // initView.
                numerologyRv.setNestedScrollingEnabled(false)
                numerologyRv.withModels {

                    state.numbers.forEach {
                        // A new bundle is built for each number, so each click handler captures
                        // its own title and value under "personal_number_title" and
                        // "personal_number".
                        val bundle = Bundle().apply {
                            putString("personal_number_title", it.title)
                            putInt("personal_number", it.number)
                        }
                        number {
                            id(it.id)
                            title(it.title)
                            description(it.description)
                            number(it.number.toString())
                            isNew(it.isNew)
                            isLocked(it.isLocked)
                            onClick {
                                // Analytics runs before navigation. A title matching none of
                                // sendMetrika's five strings sends no event, but navigation still
                                // happens.
                                sendMetrika(it.title)
                                navigator().navigate(AnalyticsScreen.NUMBER_OF, bundle)
                            }
                        }
                    }
                }


                // Cancelling first means only one collector ever writes to matrixRv.
                isBuyJob?.cancel()
                // The coroutine lives in the view lifecycle scope, so collection stops when the
                // view is destroyed. Casting requireActivity() throws if the host is not
                // MainActivity.
                isBuyJob = viewLifecycleOwner.lifecycleScope.launch {
                    (requireActivity() as MainActivity).getIsProductBuy().collect { isBuy ->
                        matrixRv.setNestedScrollingEnabled(false)
                        // Every value from the purchase flow rebuilds the matrix models; isBuy is
                        // passed to getMatrixList.
                        matrixRv.withModels {
                            getMatrixList(isBuy).forEach {
                                matrix {
                                    id(it.id)
                                    title(it.title)
                                    description(it.description)
                                    image(it.image)
                                    isNew(it.isNew)
                                    isLocked(it.isLocked)
                                    // Only the title goes to the matrix screen, under
                                    // "matrix_title".
                                    val bundle = Bundle().apply {
                                        putString(
                                            "matrix_title",
                                            it.title
                                        )
                                    }
                                    // The navigation title and the buy-from tag are set before the
                                    // lock check, so they are already recorded whether the tap
                                    // leads to billing or to a matrix screen.
                                    onClick {
                                        (requireActivity() as MainActivity).setNavigationTitle(it.title)
                                        (requireActivity() as MainActivity).apply {
                                            // Any title other than the Pythagoras string counts as
                                            // Alexandrov. For example, tapping entry 1 fails this
                                            // comparison and sets "buyFromMatrixAlex".
                                            if (it.title == this@NumerologyFragment.getString(R.string.matrix_pythagoras)) {
                                                setBuyFrom("buyFromMatrixPyth")
                                            } else setBuyFrom("buyFromMatrixAlex")
                                        }
                                        // A locked entry goes to billing without a bundle.
                                        if (it.isLocked) {
                                            Toaster.show("Переход на экран с подписками")
                                            navigator().navigate(AnalyticsScreen.BILLING)
                                        } else {
                                            // The else branch catches every title except the
                                            // Pythagoras one and opens the Alexandrov screen.
                                            when (it.title) {
                                                getString(R.string.matrix_pythagoras) -> {
                                                    MetrikaTracker.get(requireContext()).send("open", "Матрица Пифагора")
                                                    Toaster.show("Переход в матрицу пифагора")
                                                    navigator().navigate(AnalyticsScreen.MATRIX_PYTHAGORAS, bundle)
                                                }
                                                else -> {
                                                    MetrikaTracker.get(requireContext()).send("open", "Матрица Александрова")
                                                    Toaster.show("Переход в матрицу александрова")
                                                    navigator().navigate(AnalyticsScreen.MATRIX_ALEXANDROV, bundle)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lint is suppressed because the listener handles touches without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Keeps the parent from intercepting touches so each list scrolls on its own
        val eachRvTouchListener = object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Calling this on every event asks the parent, and through it each ancestor, not
                // to intercept the gesture. Returning false lets the RecyclerView still handle the
                // event itself.
                v.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        }
        binding.matrixRv.setOnTouchListener(eachRvTouchListener)
        binding.numerologyRv.setOnTouchListener(eachRvTouchListener)
    }

    /**
     * Picks an analytics label and a toast by comparing the title with five string resources. A
     * title that matches none of them does nothing.
     */
    private fun sendMetrika(title: String) {
        when (title) {
            getString(R.string.personal_number) -> {
                MetrikaTracker.get(requireContext()).send("open", "Число личности")
                Toaster.show("Переход в персональное число")

            }
            getString(R.string.number_of_person) -> {
                MetrikaTracker.get(requireContext()).send("open", "Персональное число")
                Toaster.show("Переход в число личности")
            }
            getString(R.string.number_of_soul) -> {
                MetrikaTracker.get(requireContext()).send("open", "Число души")
                Toaster.show("Переход в число души")
            }
            getString(R.string.number_of_name) -> {
                MetrikaTracker.get(requireContext()).send("open", "Число имени")
                Toaster.show("Переход в число имени")
            }
            getString(R.string.number_of_fate) -> {
                MetrikaTracker.get(requireContext()).send("open", "Число судьбы")
                Toaster.show("Переход в число судьбы")
            }
        }

    }
}
