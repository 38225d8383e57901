/*
 * Two nullable Long minimum amounts, read through ProductFreeShippingMetaDataModel's limits field.
 */
package ir.bratera.app.product.model

data class ProductFreeShippingLimitsModel(
  val minimumFreeShippingAmountToIran: Long?,
  val minimumFreeShippingAmountToSameCity: Long?,
)
