package lib.app.core.base.paging;

import modules.app.main.ui.list.ProductListConfig;

/**
 * How an older product list shows its rows: the card mode (0 the list card, 1 the search card)
 * and whether the list is laid out as a grid; as a ProductListConfig, the same card type and a
 * vertical (grid) or one-row list.
 */
public class PagingConfig extends ProductListConfig {
    private final int mode;
    private final boolean grid;

    public PagingConfig(int mode, boolean grid) {
        super(mode, grid);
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
