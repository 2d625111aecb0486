/*
 * Fragment callback whose behaviour is chosen by mode. Mode 0 takes a Boolean and sets the
 * container's immersive flag. Any other mode takes a MatrixPythagorasState, fills the nine matrix
 * cells from the response, and launches a coroutine in the fragment's lifecycle scope with the
 * fragment, the state and the binding. Both branches return Unit.
 */
package unnamed;

import com.tellenex.core.databinding.PythagorasMatrixFragmentBinding;
import com.tellenex.core.view.custom.containers.NumerologyFragmentContainer;
import com.tellenex.core.view.custom.numerologyMatrix.NumerologyMatrixPythView;
import com.tellenex.network.model.numerologyPage.MatrixPythagorasResponse;
import com.tellenex.numerology2.ui.fragment.dashboardPage.numerologyPage.MatrixPythagorasFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class MatrixPythagorasCallback implements ValueFunction {
    public final byte mode;
    public final MatrixPythagorasFragment fragment;

    public MatrixPythagorasCallback(MatrixPythagorasFragment matrixPythagorasFragment, byte mode) {
        this.mode = mode;
        this.fragment = matrixPythagorasFragment;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) value;
                NumerologyFragmentContainer numerologyFragmentContainer = this.fragment.getBinding().container;
                // A null Boolean throws here, before the container is touched.
                bool.getClass();
                numerologyFragmentContainer.setImmersive(bool.booleanValue());
                return unit;
            default:
                MatrixPythagorasState state = (MatrixPythagorasState) value;
                MatrixPythagorasFragment fragment = this.fragment;
                PythagorasMatrixFragmentBinding binding = fragment.getBinding();
                NumerologyMatrixPythView matrixView = binding.matrix;
                MatrixPythagorasResponse response = state.response;
                // An empty matrix list skips every setter but still launches the coroutine. A
                // non-empty list must hold at least nine values, indices 0 through 8.
                if (!response.getMatrix().isEmpty()) {
                    // Index mapping: 0, 3 and 6 feed character, health and luck; 1, 4 and 7 feed
                    // energy, logics and debt; 2, 5 and 8 feed interest, work and memory.
                    matrixView.setCharacterValue(response.getMatrix().get(0));
                    matrixView.setHealthValue(response.getMatrix().get(3));
                    matrixView.setLuckValue(response.getMatrix().get(6));
                    matrixView.setEnergyValue(response.getMatrix().get(1));
                    matrixView.setLogicsValue(response.getMatrix().get(4));
                    matrixView.setDebtValue(response.getMatrix().get(7));
                    matrixView.setInterestValue(response.getMatrix().get(2));
                    matrixView.setWorkValue(response.getMatrix().get(5));
                    matrixView.setMemoryValue(response.getMatrix().get(8));
                }
                Launcher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new TaskCoroutine(fragment, state, binding, null, (byte) 29), 3);
                return unit;
        }
    }
}
