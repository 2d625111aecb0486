package com.tellenex.core.view.custom.calendarview;

/** Where a day's cell lies in the page's grid: which of its edges are the grid's outline. */
public final class CellStyle {
    public final boolean firstRow;
    public final boolean lastRow;
    public final boolean firstColumn;
    public final boolean lastColumn;

    public CellStyle(boolean firstRow, boolean lastRow, boolean firstColumn, boolean lastColumn) {
        this.firstRow = firstRow;
        this.lastRow = lastRow;
        this.firstColumn = firstColumn;
        this.lastColumn = lastColumn;
    }
}
