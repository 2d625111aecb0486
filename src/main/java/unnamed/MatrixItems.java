package unnamed;

import com.tellenex.core.model.MatrixNumbersListModel;

import kotlin.Pair;

/**
 * Rows of the matrix screens, with their titles read from the app's strings.
 */
public final class MatrixItems {
    private MatrixItems() {
    }

    /** A count row: the title string, the server's value, and whether a line follows it. */
    public static MatrixNumbersListModel digitCount(long id, int titleRes, String value, boolean bottomLine) {
        return new MatrixNumbersListModel(id, AppContextProvider.get().getString(titleRes), value, bottomLine);
    }

    /** A description page: the title string (the tab's text) and the server's text. */
    public static Pair descriptionPair(int titleRes, String text) {
        return new Pair(AppContextProvider.get().getString(titleRes), text);
    }
}
