package unnamed;

/** A cell of the calendar grid: its row and its column (0 to 6). */
public final class CellPosition {
    public final int row;
    public final int column;

    public CellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
