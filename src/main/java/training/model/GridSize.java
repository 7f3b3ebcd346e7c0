package training.model;

public enum GridSize {

    /**
     * Rows squared give the cell count: 5 × 5 = 25 and 6 × 6 = 36.
     */
    NORMAL(5, 25) , BIGGER(6, 36);

    public final int rowCount;

    public final int cellCount;


     GridSize(int rowCount, int cellCount) {
         this.rowCount = rowCount;
         this.cellCount = cellCount;
     }

    public final int getRowCount() {
        return this.rowCount;
    }

    /** The grid is square: as many columns as rows. */
    public final int getColumnCount() {
        return this.rowCount;
    }
}
