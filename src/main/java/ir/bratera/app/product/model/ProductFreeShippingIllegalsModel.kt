/*
 * Two nullable Boolean flags, read through ProductFreeShippingMetaDataModel's illegals field.
 */
package ir.bratera.app.product.model

data class ProductFreeShippingIllegalsModel(
  val fromIran : Boolean?,
  val fromSameCity : Boolean?,
)
