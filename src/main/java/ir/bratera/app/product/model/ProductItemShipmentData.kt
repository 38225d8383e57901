/*
 * Carries shipping details for a product item: two callbacks, city and free-shipping data, user
 * and vendor city ids, and shipping methods.
 */
package ir.bratera.app.product.model

/**
 * Only vendorCityId and both free-shipping states may be null; userCityName, shippingMethods and
 * isPasKeraye have defaults, so callers may omit them.
 */
data class ProductItemShipmentData(
    val shippingStatusCallback: (String) -> Unit,
    val showOtherCitiesCallback: (List<String>) -> Unit,
    val shippingAreaList: List<ProductCityModel>,
    val iranFreeShippingState: FreeShippingState?,
    val cityFreeShippingState: FreeShippingState?,
    val userCityId: Long,
    val userCityName: String = "",
    val vendorCityId: Long?,
    val shippingMethods: List<ProductVendorModel.ShippingMethod> = emptyList(),
    val isPasKeraye: Boolean = false,
    val availableCities: List<ProductVendorModel.AvailableCity>
)
