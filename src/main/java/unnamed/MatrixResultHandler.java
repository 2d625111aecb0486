/*
 * Applies results to the Alexandrov-matrix fragment's views, with mode choosing the job. Mode 0
 * takes a Boolean and switches the fragment container's immersive state. Every other mode takes a
 * MatrixResult and fills the matrix view, three count lists and a tabbed description pager.
 */
package unnamed;

import android.view.View;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tellenex.core.databinding.AlexandrovMatrixFragmentBinding;
import com.tellenex.core.model.MatrixNumbersListModel;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixAlexandrovView;
import com.tellenex.network.model.numerologyPage.Description;
import com.tellenex.network.model.numerologyPage.MatrixAlexandrovResponse;
import com.tellenex.numerology2.R;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixAlexandrovFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixResultHandler implements ValueFunction {
    public final MatrixAlexandrovFragment fragment;
    public final byte mode;

    public MatrixResultHandler(final MatrixAlexandrovFragment fragment, final byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.mode) {
            case 0: {
                final Boolean b = (Boolean)p0;
                final NumerologyFragmentContainer container = this.fragment.getBinding().fragmentContainer;
                container.setImmersive(b);
                // Both branches return Unit.INSTANCE as the function result.
                return Unit.INSTANCE;
            }
            default: {
                // Any mode other than 0 takes this branch, so the value must be a MatrixResult or
                // the cast fails.
                final MatrixResult result = (MatrixResult)p0;
                final AlexandrovMatrixFragmentBinding binding2 = this.fragment.getBinding();
                final NumerologyMatrixAlexandrovView matrixView = binding2.matrix;
                final MatrixAlexandrovResponse response = result.response;
                // A non-empty matrix list must hold at least nine entries, because indexes 0 to 8
                // are read and List.get throws on a shorter list. Indexes go in steps of three: 0,
                // 3 and 6 fill character, health and luck; 1, 4 and 7 fill energy, logics and
                // debt; 2, 5 and 8 fill interest, work and memory.
                if (!response.getMatrix().isEmpty()) {
                    matrixView.setCharacterValue(response.getMatrix().get(0));
                    matrixView.setHealthValue(response.getMatrix().get(3));
                    matrixView.setLuckValue(response.getMatrix().get(6));
                    matrixView.setEnergyValue(response.getMatrix().get(1));
                    matrixView.setLogicsValue(response.getMatrix().get(4));
                    matrixView.setDebtValue(response.getMatrix().get(7));
                    matrixView.setInterestValue(response.getMatrix().get(2));
                    matrixView.setWorkValue(response.getMatrix().get(5));
                    matrixView.setMemoryValue(response.getMatrix().get(8));
                    // The view shows the line, column and diagonal numbers only in this non-empty
                    // case, while the count lists below use them every time.
                    matrixView.setFirstLineNumberValue(response.getLine1());
                    matrixView.setSecondLineNumberValue(response.getLine2());
                    matrixView.setThirdLineNumberValue(response.getLine3());
                    matrixView.setFirstRowNumberValue(response.getColumn1());
                    matrixView.setSecondRowNumberValue(response.getColumn2());
                    matrixView.setThirdRowNumberValue(response.getColumn3());
                    // Each diagonal appears after two leading spaces, with both values in
                    // parentheses; for example, values 5 and 7 give "  (5/7)".
                    matrixView.setDiagonalNumberValue("  (" + response.getDiag1() + "/" + response.getDiag2() + ")");
                }
                // Each count list has one item per line, with ids counting up from 0; the last
                // item gets false as the final argument and the others get true.
                final List<MatrixNumbersListModel> listOf = CollectionsKt.listOf(new MatrixNumbersListModel[] { MatrixItems.digitCount(0L, R.string.count_of_digits_first_line, response.getLine1(), true), MatrixItems.digitCount(1L, R.string.count_of_digits_second_line, response.getLine2(), true), MatrixItems.digitCount(2L, R.string.count_of_digits_third_line, response.getLine3(), false) });
                binding2.numbersERV.withModels((Function1) new Callback(listOf, (byte)10));
                final List<MatrixNumbersListModel> listOf2 = CollectionsKt.listOf(new MatrixNumbersListModel[] { MatrixItems.digitCount(0L, R.string.count_of_digits_first_row, response.getColumn1(), true), MatrixItems.digitCount(1L, R.string.count_of_digits_second_row, response.getColumn2(), true), MatrixItems.digitCount(2L, R.string.count_of_digits_third_row, response.getColumn3(), false) });
                binding2.numbersColumnERV.withModels((Function1) new Callback(listOf2, (byte)10));
                // The diagonals give only two items, soul first and then plot, and plot is the one
                // that gets false.
                final List<MatrixNumbersListModel> listOf3 = CollectionsKt.listOf(new MatrixNumbersListModel[] { MatrixItems.digitCount(0L, R.string.count_of_digits_diagonal_soul, response.getDiag1(), true), MatrixItems.digitCount(1L, R.string.count_of_digits_diagonal_plot, response.getDiag2(), false) });
                binding2.numbersDiagonalERV.withModels((Function1) new Callback(listOf3, (byte)10));
                final Description description = response.getDescription();
                // Eight label-and-text pairs in a fixed order; filtering keeps that order, and the
                // same filtered list feeds both the pager adapter and the tab mediator.
                final List listOf4 = CollectionsKt.listOf(new Pair[] { MatrixItems.descriptionPair(R.string.ambition, description.getAmbition()), MatrixItems.descriptionPair(R.string.family, description.getFamily()), MatrixItems.descriptionPair(R.string.stability, description.getStability()), MatrixItems.descriptionPair(R.string.human, description.getHuman()), MatrixItems.descriptionPair(R.string.aspiration, description.getAspiration()), MatrixItems.descriptionPair(R.string.talent, description.getTalent()), MatrixItems.descriptionPair(R.string.fleshly, description.getFleshly()), MatrixItems.descriptionPair(R.string.spirituality, description.getSpirituality()) });
                final List list = listOf4;
                final ArrayList list2 = new ArrayList();
                for (Object next : list) {
                    // Only a text equal to the empty string is dropped; a null text is kept,
                    // because areEqual(null, "") is false.
                    if (!Intrinsics.areEqual(((Pair)next).getSecond(), "")) {
                        list2.add(next);
                    }
                }
                // When no text remains there is nothing to page through, so both views are hidden
                // instead.
                if (!list2.isEmpty()) {
                    this.fragment.getBinding().resultPager.setAdapter(new DescriptionAdapter(this.fragment, list2));
                    // Applied to the pager's first child.
                    this.fragment.getBinding().resultPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                    final AlexandrovMatrixFragmentBinding binding3 = this.fragment.getBinding();
                    final TabLayout tabLayout = binding3.tabLayout;
                    // The adapter is set first because TabLayoutMediator.attach fails when the
                    // pager has no adapter yet.
                    new TabLayoutMediator(tabLayout, binding3.resultPager, new DataFileLoader(list2, (byte)0)).attach();
                    tabLayout.addOnTabSelectedListener(new MatrixTabScrollListener(this.fragment, binding3, (byte)0));
                }
                else {
                    // Neither the pager nor the tabs take layout space.
                    this.fragment.getBinding().resultPager.setVisibility(View.GONE);
                    this.fragment.getBinding().tabLayout.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
