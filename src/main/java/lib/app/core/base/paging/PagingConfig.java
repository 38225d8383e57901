package lib.app.core.base.paging;

/**
 * How an older product list shows its rows: the card mode (0 the list card, 1 the search card)
 * and whether the list is laid out as a grid.
 */
public class PagingConfig {
    private final int mode;
    private final boolean grid;

    public PagingConfig(int mode, boolean grid) {
        this.mode = mode;
        this.grid = grid;
    }

    public int getMode() {
        return mode;
    }

    public boolean isGrid() {
        return grid;
    }
}
