/*
 * Runs as a no-argument callback that acts only when shouldProceed was true at construction,
 * sending the fragment's product either to payment or to the cart.
 */
package ir.bratera.app.product.feature.groupbuy.ui

private class NewJoinedGroupAction(
    private val shouldProceed: Boolean,
    private val fragment: GroupBuyFragment
) : Function0<Unit> {
    override fun invoke() {
        if (shouldProceed) {
            // When isTpOrderFor holds, the product goes straight to payment; otherwise it is added
            // to the cart with its product id and group hash id.
            if (GroupBuyFragment.isTpOrderFor(fragment = fragment)) {
                GroupBuyFragment.setProductToPaymentFor(
                    fragment,
                    GroupBuyFragment.getProductFor(fragment = fragment).id.toInt()
                )
            } else {
                fragment.addGroupProductToCart(
                    GroupBuyFragment.getProductIdFor(fragment),
                    GroupBuyFragment.getGroupHashIdFor(fragment),
                    GroupBuyFragment.getProductFor(fragment = fragment)
                )
            }

        }
    }
}
