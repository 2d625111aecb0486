package unnamed;

import com.tellenex.network.model.numerologyPage.MatrixAlexandrovResponse;

/**
 * The Alexandrov matrix screen's data event: the server's matrix response, which
 * MatrixResultHandler shows.
 */
public final class MatrixResult {
    public final MatrixAlexandrovResponse response;

    public MatrixResult(MatrixAlexandrovResponse response) {
        this.response = response;
    }
}
