/*
 * Lacking SerializedName annotations, Gson matches JSON keys to these property names directly.
 */
package ir.bratera.app.feature.submitreview.data.model

data class ProductVendorScoreModel(
    var customerSatisfaction: Float? = null,
    var shippingResponsibility: Float? = null,
)
