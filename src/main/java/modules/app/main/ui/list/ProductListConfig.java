package modules.app.main.ui.list;

import ir.bratera.app.productcard.builder.ProductViewHolderBuilder;

/**
 * How a product list of the older view layer shows its cards: the card type (0 the default card,
 * 1 the search result card) and whether the list runs vertically (a grid) or in one row.
 */
public class ProductListConfig {
    public final int cardType;
    public final boolean vertical;

    public ProductListConfig(int cardType, boolean vertical) {
        this.cardType = cardType;
        this.vertical = vertical;
    }

    /** The card options of the shared product card adapter for this list. */
    public ProductViewHolderBuilder toBuilder() {
        return new ProductViewHolderBuilder(
                cardType == 1 ? ProductViewHolderBuilder.ViewType.SEARCH : ProductViewHolderBuilder.ViewType.DEFAULT,
                vertical ? ProductViewHolderBuilder.ViewScroll.VERTICAL : ProductViewHolderBuilder.ViewScroll.HORIZONTAL);
    }
}
