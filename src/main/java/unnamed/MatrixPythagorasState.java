package unnamed;

import com.tellenex.network.model.numerologyPage.MatrixPythagorasResponse;

/**
 * The Pythagoras matrix screen's data event: the server's matrix response, which
 * MatrixPythagorasCallback shows.
 */
public final class MatrixPythagorasState {
    public final MatrixPythagorasResponse response;

    public MatrixPythagorasState(MatrixPythagorasResponse response) {
        this.response = response;
    }
}
