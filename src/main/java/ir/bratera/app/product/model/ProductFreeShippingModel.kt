/*
 * Root of the free-shipping models: a nullable result flag plus nullable metadata.
 */
package ir.bratera.app.product.model

data class ProductFreeShippingModel(
  val result: Boolean?,
  val metaData : ProductFreeShippingMetaDataModel?
)
