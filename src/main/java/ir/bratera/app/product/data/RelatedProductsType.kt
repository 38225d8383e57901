/*
 * Names the three related-product list kinds a caller can choose between.
 */
package ir.bratera.app.product.data

enum class RelatedProductsType {
    RelatedProducts, RelatedVendorProducts, RelatedProvinceProducts
}
