/*
 * Lists the product card layouts for search results. Each one pairs a ProductViewHolderBuilder,
 * always of view type SEARCH, with a short title string. The layouts differ only in their scroll
 * mode.
 */
package ir.bratera.app.search2.products.domain.entity

import ir.bratera.app.productcard.builder.ProductViewHolderBuilder

enum class CardViewType(val viewHolderBuilder: ProductViewHolderBuilder, val title: String) {
    VERTICAL_LIST(
        ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.SEARCH,
            ProductViewHolderBuilder.ViewScroll.VERTICAL
        ), "list"
    ),
    /**
     * The horizontal scroll mode is paired with the title "grid", not "list".
     */
    HORIZONTAL_LIST(
        ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.SEARCH,
            ProductViewHolderBuilder.ViewScroll.HORIZONTAL
        ), "grid"
    ),
    METRO_LIST(
        ProductViewHolderBuilder(
            ProductViewHolderBuilder.ViewType.SEARCH,
            ProductViewHolderBuilder.ViewScroll.METRO
        ), "metro"
    )
}
