/*
 * Takes whether the user has a city and picks the price view's state. It shows the change-city
 * state when there is no city or when either delivery check fails, and otherwise the normal and
 * quantity state.
 */
package ir.bratera.app.product.customview

internal class ProvinceCityLambda(
    private val productPriceView: ProductPriceView1,
) : (Boolean) -> Unit {
    override fun invoke(userHasCity: Boolean) {
        if (userHasCity) {
            if (productPriceView.productNotAbleToSendToCustomerCity() ||
                productPriceView.productNotAbleToSendToCustomerCity2()
            ) {
                productPriceView.handleChangeCityState()
            } else {
                productPriceView.handleNormalAndQuantityState()
            }
        } else {
            productPriceView.handleChangeCityState()
        }
    }
}
