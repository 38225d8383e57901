/*
 * Holds three display settings for a product card view holder: content type, background handling
 * and scroll layout. Each setting starts at a default, and a constructor can override any leading
 * subset of them.
 */
package ir.bratera.app.productcard.builder

class ProductViewHolderBuilder {

    /**
     * A constructor that omits a setting keeps its default here. For example,
     * ProductViewHolderBuilder(SEARCH) keeps DEFAULT management and VERTICAL scroll.
     */
    var viewType : ViewType = ViewType.DEFAULT
    var viewManagement : ViewManagement = ViewManagement.DEFAULT
    var viewScroll : ViewScroll = ViewScroll.VERTICAL

    enum class ViewType {
        EMPTY,
        DEFAULT,
        LOADING,
        LOADING_HORIZONTAL,
        EXPLORE_HOME,
        EXPLORE_MORE,
        VENDOR,
        VENDOR_GRID,
        VENDOR_HOME,
        COLLECTION,
        BASKET,
        RELATED_PRODUCT,
        PRODUCTS,
        SEARCH,
        DAILY_OFF_HEADER,
        DAILY_OFF_PRODUCT
    }

    enum class ViewManagement {
        DEFAULT,
        BACKGROUNDED,
        PRODUCT_SLASH
    }

    enum class ViewScroll {
        VERTICAL,
        HORIZONTAL,
        METRO
    }

    constructor()

    constructor(viewType: ViewType) {
        this.viewType = viewType
    }

    /**
     * viewManagement stays at DEFAULT with this overload.
     */
    constructor(viewType: ViewType, viewScroll: ViewScroll) {
        this.viewType = viewType
        this.viewScroll = viewScroll
    }

    constructor(viewType: ViewType, viewManagement: ViewManagement, viewScroll: ViewScroll) {
        this.viewType = viewType
        this.viewManagement = viewManagement
        this.viewScroll = viewScroll
    }

}
