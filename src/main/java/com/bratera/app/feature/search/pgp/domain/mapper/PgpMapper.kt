/*
 * Converts PGP API responses into a PgpContentUiModel item list. A single-group response becomes a
 * header slider built from its images, followed by a report item for the same group. A groups
 * response becomes one product item per product, with a title item in front on page 1. When both
 * responses are passed, the single group wins. Missing API values become zero, 0.0 or empty
 * strings throughout.
 */
package com.bratera.app.feature.search.pgp.domain.mapper

import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import javax.inject.Inject

class PgpMapper @Inject constructor() {
    /**
     * Products keep the response order. It returns a mutable ArrayList rather than a List so the
     * caller can insert the title item at index 0.
     */
    private fun getProducts(products: List<GetGroupsResponseModel.GroupData.Product>): ArrayList<PgpContentUiModel.Item> {
        val productUiModelsList = arrayListOf<PgpContentUiModel.Item>()
        products.forEach { product ->
            productUiModelsList.add(
                PgpContentUiModel.Item.Product(
                    id = product.id ?: 0,
                    title = product.title.orEmpty(),
                    price = product.price ?: 0,
                    image = product.image?.url?.medium.orEmpty(),
                    rating = PgpContentUiModel.Item.Product.Rating(
                        average = product.rating?.average ?: 0.0,
                        count = product.rating?.count ?: 0
                    ),
                    vendor = PgpContentUiModel.Item.Product.Vendor(
                        title = product.vendor?.title.orEmpty(),
                        identifier = product.vendor?.identifier.orEmpty(),
                        city = product.vendor?.city.orEmpty(),
                        avatar = product.vendor?.logo?.url?.large.orEmpty()
                    )
                )
            )
        }
        return productUiModelsList
    }

    /**
     * Every parameter defaults to null. groupsPage is read only in the products branch, so for a
     * single group its value is ignored.
     */
    fun getPgpContentUiModel(
        getGroupResponseModel: GetGroupResponseModel.Group? = null,
        getGroupsResponseModel: GetGroupsResponseModel? = null,
        groupsPage: Int? = null,
    ): PgpContentUiModel {
        return if (getGroupResponseModel != null) {
            PgpContentUiModel(
                items = listOf(
                    PgpContentUiModel.Item.HeaderSlider(
                        id = getGroupResponseModel.id ?: 0,
                        uuid = getGroupResponseModel.uuid.orEmpty(),
                        title = getGroupResponseModel.title.orEmpty(),
                        images = arrayListOf<PgpContentUiModel.Item.HeaderSlider.Image>().apply {
                            // Image ids are list positions, so three images get ids 0, 1 and 2. A
                            // null image list leaves the slider with no images but still yields
                            // both items.
                            getGroupResponseModel.images?.forEachIndexed { index, image ->
                                add(
                                    PgpContentUiModel.Item.HeaderSlider.Image(
                                        id = index.toLong(),
                                        url = image.url?.large.orEmpty()
                                    )
                                )
                            }
                        }
                    ),
                    PgpContentUiModel.Item.Report(
                        pgpId = getGroupResponseModel.id ?: 0
                    )
                )
            )
        } else if (getGroupsResponseModel?.groupData?.products.isNullOrEmpty().not()) {
            // The three !! assertions cannot fail here, because the branch condition has already
            // excluded a null groupData, null products and an empty list.
            val products = getProducts(products = getGroupsResponseModel!!.groupData!!.products!!)
            // The title goes before the first page's first product, so 3 products give 4 items; later pages
            // (the sheet loads them as it scrolls) add their products only.
            if (groupsPage == 1) products.add(0, PgpContentUiModel.Item.ProductsTitle)
            PgpContentUiModel(items = products)
        } else {
            // Reached for null inputs or empty products.
            PgpContentUiModel(items = arrayListOf())
        }
    }
}
