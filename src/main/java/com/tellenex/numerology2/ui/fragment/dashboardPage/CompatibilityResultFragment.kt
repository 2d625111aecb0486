/*
 * Shows the compatibility result for two users as a list built from view models: a profile header
 * with the zodiac percent, then optional sections for zodiac, LGBT, date, biorhythm and friend
 * compatibility. The view model comes from a shared store owner when AppStateHolder has an
 * instance, and otherwise is scoped to this fragment. Observers are set only when both users are
 * already present in the view model. In that case loadCompatibility is started and each emitted
 * state rebuilds the whole list. Building the view marks the screen as visited in shared
 * preferences, and the back action notifies the view model before popping the back stack.
 */
package com.tellenex.numerology2.ui.fragment.dashboardPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.tellenex.core.databinding.CompatibilityResultFragmentBinding
import com.tellenex.core.model.Zodiac
import com.tellenex.core.view.custom.bioritmViews.BioLabelView
import com.tellenex.numerology2.R
import com.tellenex.numerology2.ui.base.VMBaseFragment
import unnamed.CompatibilityComponentHolder.compatibilityComponent
import unnamed.ContextComponentHolder.contextComponent
import epoxymodels.CompatibilityBioModel_
import epoxymodels.CompatibilityBiosModel_
import epoxymodels.CompatibilityProfilesModel_
import epoxymodels.CompatibilitySignsModel_
import epoxymodels.CompatibilityTextModel_
import prefs.SharedPrefs
import unnamed.AppStateHolder
import util.spacer
import unnamed.FragmentViewBindingDelegate
import unnamed.CompatibilityViewModel
import zodiacnames.ZodiacNames

class CompatibilityResultFragment : VMBaseFragment<CompatibilityViewModel>() {

    override val binding by FragmentViewBindingDelegate(CompatibilityResultFragmentBinding::class.java, null)

    override fun provideViewModel(): CompatibilityViewModel {
        // Only CompatibilityViewModel may be created, through the compatibility component
        val factory = object : ViewModelProvider.Factory {
            // Any other requested class throws, so a mismatched get call fails at once instead of
            // returning a wrongly typed model.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass != CompatibilityViewModel::class.java) {
                    throw IllegalArgumentException("Unexpected argument: $modelClass")
                }
                // The unchecked cast holds because modelClass was just confirmed to be
                // CompatibilityViewModel.
                @Suppress("UNCHECKED_CAST")
                return compatibilityComponent.compatibilityViewModel() as T
            }
        }
        // With an AppStateHolder instance, get on the shared owner returns the same
        // CompatibilityViewModel to every caller using that owner, so the selected users carry
        // over; without one the model lives only as long as this fragment.
        val owner = if (AppStateHolder.instance == null) this else AppStateHolder.storeOwner()
        return ViewModelProvider(owner, factory).get(CompatibilityViewModel::class.java)
    }

    override fun onSetObservers() {
        super.onSetObservers()
        // If either user is missing, no load is started and no observer is registered, so the list
        // stays empty for this view.
        val user1 = viewModel.firstUser.value ?: return
        val user2 = viewModel.secondUser.value ?: return

        // The load is requested before observing; if compatibilityState already holds a value,
        // observe delivers it at once and the list is drawn from it.
        viewModel.loadCompatibility()
        // Every emission rebuilds all models from scratch, reusing the user pair captured above,
        // so later changes to firstUser or secondUser do not reach the header.
        viewModel.compatibilityState.observe(viewLifecycleOwner) { state ->

            binding.recyclerView.withModels {
                // The header is added on every build, even when every section below is skipped;
                // the fixed string ids must stay unique within one build so successive builds can
                // be matched.
                add(
                    CompatibilityProfilesModel_()
                        .id("profiles")
                        .profiles(user1 to user2)
                        .percent(state.compatibility.zodiac.percent)
                )

                val zodiac = state.compatibility.zodiac
                // A null or empty zodiac description drops the whole zodiac section.
                if (zodiac.description.orEmpty() != "") {
                    add(
                        CompatibilitySignsModel_()
                            .id("zodiacSDAF")
                            .title(getString(R.string.compatibility_by_zodiak))
                            .sign1(getZodiakName(zodiac.sign_1))
                            .sign2(getZodiakName(zodiac.sign_2))
                            .description(zodiac.description.orEmpty())
                            .signs(zodiac.sign_1 to zodiac.sign_2)
                    )
                }

                // lgbt and date are nullable and skipped when absent, while bio and friend are
                // read without a null check.
                state.compatibility.lgbt?.let { lgbt ->
                    if (lgbt.description != "") {
                        add(
                            CompatibilitySignsModel_()
                                .id("lgbtSDAF")
                                .title(getString(R.string.lgbt))
                                .sign1(getZodiakName(lgbt.sign_1))
                                .sign2(getZodiakName(lgbt.sign_2))
                                .description(lgbt.description)
                                .signs(lgbt.sign_1 to lgbt.sign_2)
                        )
                    }
                }

                state.compatibility.date?.let { date ->
                    if (date.description.orEmpty() != "") {
                        // Spacers are added only together with their section, so a hidden section
                        // leaves no gap.
                        spacer(20)
                        add(
                            CompatibilityTextModel_()
                                .id("dateSDAF")
                                .title(getString(R.string.compatibility_by_date))
                                .description(date.description ?: "")
                                .icon(R.drawable.bright_calendar)
                        )
                    }
                }

                state.compatibility.bio.let { bio ->
                    if (bio.physicalDescription != "") {
                        spacer(20)
                        add(
                            CompatibilityBiosModel_()
                                .id("allBios")
                                .physical(bio.physical)
                                .emotional(bio.emotional)
                                .intellectual(bio.intellectual)
                        )

                        spacer(20)
                        add(
                            CompatibilityBioModel_()
                                .id("bioPhys")
                                .type(BioLabelView.BiorhythmType.Physical)
                                .value(bio.physical)
                                .description(bio.physicalDescription)
                        )

                        spacer(20)
                        add(
                            CompatibilityBioModel_()
                                .id("bioEmot")
                                .type(BioLabelView.BiorhythmType.Emotional)
                                .value(bio.emotional)
                                .description(bio.emotionalDescription)
                        )

                        spacer(20)
                        add(
                            CompatibilityBioModel_()
                                .id("bioIntel")
                                .type(BioLabelView.BiorhythmType.Intellectual)
                                .value(bio.intellectual)
                                .description(bio.intellectualDescription)
                        )
                    }
                }

                state.compatibility.friend.let { friend ->
                    if (friend.description != "") {
                        spacer(20)
                        add(
                            CompatibilityTextModel_()
                                .id("friendSDAF")
                                .title(getString(R.string.compatibility_by_friend))
                                .description(friend.description)
                                .icon(R.drawable.bright_friends)
                        )
                    }
                }
            }

        }
    }

    override fun initView() {
        super.initView()

        // A missing argument bundle or key gives an empty title.
        val title = arguments?.getString("just_title", "") ?: ""

        binding.container.apply {
            hideLoading()
            initActionBar(title) {
                // viewModel.onBackPressed runs before the pop, while this screen is still on the
                // back stack.
                viewModel.onBackPressed()
                findNavController().popBackStack()
            }
        }

        // Written on each initView, so the flag is set once the view is built even if no result is
        // ever loaded; the !! assumes SharedPrefs already holds its preferences.
        SharedPrefs.getInstance().pref!!.edit().putBoolean("IS_COMPATIBILITY_WAS_VISITED", true).apply()
    }

    /**
     * Converts the server's integer sign code to a Zodiac, then to a display name using the
     * context from contextComponent.
     */
    private fun getZodiakName(sign: Int): String =
        ZodiacNames.getName(contextComponent.context(), Zodiac.fromServerResponse(sign))


}
