/*
 * Shows an expert's competencies as a grid of percent items in a tab, choosing a column count from
 * the item count on each expert-state update. The chosen count is written to the shared
 * CompetenciesLayout.spanCount before the models are rebuilt. The same value drives the grid
 * layout manager, the span size lookup and each model's span size.
 */
package com.tellenex.numerology2.ui.fragment.experts

import com.tellenex.chats.model.ExpertCompetency
import com.tellenex.core.databinding.ExpertCompetenciesTabFragmentBinding
import com.tellenex.core.ext.setupGridLayoutManager
import com.tellenex.core.ext.setupSpanSizeLookup
import com.tellenex.numerology2.R
import mh.FragmentViewBindingDelegate
import og.CompetenciesLayout
import og.competencyModel
import t3.AppContextHolder

class ExpertCompetenciesTabFragment : ExpertTabFragment() {

    private val expertCompetenciesSpansCount by lazy {
        AppContextHolder.contextComponent.activity().resources.getInteger(R.integer.expertCompetencies_span_count)
    }

    override val binding: ExpertCompetenciesTabFragmentBinding by FragmentViewBindingDelegate(
        ExpertCompetenciesTabFragmentBinding::class.java,
        false,
        null
    )


    override fun onSetObservers() {
        super.onSetObservers()
        viewModel.expertState.observe(viewLifecycleOwner) { state ->
            val competencies = state.info.competencies ?: listOf(
                ExpertCompetency(1, "Love", 20),
                ExpertCompetency(2, "Relations", 75),
                ExpertCompetency(3, "Work", 10),
                ExpertCompetency(4, "Family", 100),
                ExpertCompetency(5, "Children", 90),
                ExpertCompetency(6, "Finance", 0),
                ExpertCompetency(7, "Tarot", 0),
                ExpertCompetency(8, "health", 0),
            )

            val ctx = AppContextHolder.contextComponent.activity()

            // Up to four items get one column each; larger lists use the configured grid
            val spanCount = when (val count = competencies.size) {
                0 -> expertCompetenciesSpansCount
                in 1..4 -> count
                else -> if (
                    count % 3 == 0
                    || (count % 3 == 2 && count % 4 != 0)
                ) {
                    // Used for five or more items when the count divides by 3, or leaves remainder
                    // 2 and is not a multiple of 4. So 6 and 5 qualify, while 8 (remainder 2 but
                    // divisible by 4) and 7 (remainder 1) keep the default grid, as the eight-item
                    // fallback list does.
                    ctx.resources.getInteger(R.integer.expertCompetencies_span_count_for3)
                } else {
                    expertCompetenciesSpansCount
                }
            }

            CompetenciesLayout.spanCount = spanCount

            val margins = AppContextHolder.contextComponent.activity().resources
                .getDimensionPixelSize(R.dimen.expert_competency_item_space)
            binding.competenciesERV.withModels {
                // Runs inside every model build, so the layout manager is set up again with the
                // current span count and item count on each state change.
                binding.competenciesERV.setupGridLayoutManager(ctx, spanCount, competencies.size, margins = margins)
                setupSpanSizeLookup(binding.competenciesERV, spanCount)
                competencies.forEach { item ->
                    competencyModel {

                        // Each item spans totalSpanCount / spanCount cells, so when the layout's
                        // total equals spanCount every item takes one cell.
                        spanSizeOverride { totalSpanCount, _, _ ->
                            totalSpanCount / spanCount
                        }

                        id(item.id)
                        percent(item.percent)
                        name(item.name)
                    }
                }
            }
        }
    }
}
