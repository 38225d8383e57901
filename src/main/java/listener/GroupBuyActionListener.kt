package listener

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment.GroupBuyState

/**
 * What the group-buy cards, sheets and the group page ask their host to do. The group sheet and
 * the group page name some actions differently: the names the cards call lead to the sheet's names
 * unless a host answers them itself.
 */
interface GroupBuyActionListener {
    /** The buy button of the user's own complete group. */
    fun onProductGroupBuyClicked(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState) =
        onGroupBuyAction(productId, groupHashID, product, groupBuyState)

    fun onGroupBuyAction(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState) {}

    fun onJoinGroupClicked(
        productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState, price: String, offPrice: String
    ) = onJoinGroupInGroupBuyClicked(productId, groupHashID, product, groupBuyState, price, offPrice)

    fun onJoinGroupInGroupBuyClicked(
        productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState, price: String, offPrice: String
    ) {}

    /** A tap on a group card. */
    fun onViewGroupClicked(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState) =
        onOpenGroupClicked(productId, groupHashID, product, groupBuyState)

    fun onOpenGroupClicked(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState) =
        onOpenGroupBuy(productId, groupHashID, product, groupBuyState)

    fun onOpenGroupBuy(productId: Int, groupHashID: String, product: Product, groupBuyState: GroupBuyState) {}

    fun onShareGroupClicked(productId: Int, groupHashID: String, discountPercent: Int, product: Product) =
        onShareClicked(productId, groupHashID, discountPercent, product)

    fun onShareClicked(productId: Int, groupHashID: String, price: Int, product: Product) {}

    fun onMakeGroupClicked(product: Product, price: String, offPrice: String) {}

    fun addGroupProductToCart(productId: Int, groupHashID: String, product: Product) {}

    /** Called after a card has handed on its action. */
    fun onActionDone() {}

    fun dismissDialog() {}
}
