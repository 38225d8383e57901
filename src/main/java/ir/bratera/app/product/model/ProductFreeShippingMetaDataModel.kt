/*
 * Joins the limits and illegals models; either one may be null.
 */
package ir.bratera.app.product.model

data class ProductFreeShippingMetaDataModel(
  val limits : ProductFreeShippingLimitsModel?,
  val illegals : ProductFreeShippingIllegalsModel?,
)
