package com.bratera.app.feature.search.pgp.domain.mapper

import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel
import javax.inject.Inject

class PgpMapper @Inject constructor() {
    /**
     * Maps products one to one in input order; missing numbers become 0 and missing text becomes
     * empty.
     */
    private fun getProducts(products: List<GetGroupsResponseModel.GroupData.Product>): ArrayList<PgpContentUiModel.Item> {
        val productUiModelsList = arrayListOf<PgpContentUiModel.Item>()
        products.forEach { product ->
            productUiModelsList.add(
                PgpContentUiModel.Item.Product(
                    productId = product.id ?: 0,
                    name = product.title.orEmpty(),
                    price = product.price ?: 0,
                    imageUrl = product.image?.url?.medium.orEmpty(),
                    rating = PgpContentUiModel.Item.Product.Rating(
                        rate = product.rating?.average ?: 0.0,
                        count = product.rating?.count ?: 0
                    ),
                    vendor = PgpContentUiModel.Item.Product.Vendor(
                        title = product.vendor?.title.orEmpty(),
                        identity = product.vendor?.identifier.orEmpty(),
                        city = product.vendor?.city.orEmpty(),
                        vendorLogo = product.vendor?.logo?.url?.large.orEmpty()
                    )
                )
            )
        }
        return productUiModelsList
    }

    /**
     * A single group takes precedence over the groups response; groupsPage is only checked when no
     * group is given.
     */
    fun getPgpContentUiModel(
        getGroupResponseModel: GetGroupResponseModel.Group? = null,
        getGroupsResponseModel: GetGroupsResponseModel? = null,
        groupsPage: Int? = null,
    ): PgpContentUiModel {
        // A group always yields exactly two items: the header slider, then a report item, both
        // keyed by the group id (0 if missing).
        return if (getGroupResponseModel != null) {
            PgpContentUiModel(
                pgpContentItems = listOf(
                    PgpContentUiModel.Item.HeaderSlider(
                        uuid = getGroupResponseModel.id ?: 0,
                        landingUuid = getGroupResponseModel.uuid.orEmpty(),
                        ganonimId = getGroupResponseModel.title.orEmpty(),
                        images = arrayListOf<PgpContentUiModel.Item.HeaderSlider.Image>().apply {
                            // Image ids are list positions (0, 1, 2…), and a null image list gives
                            // an empty slider.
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
                        id = getGroupResponseModel.id ?: 0
                    )
                )
            )
        } else if (getGroupsResponseModel?.groupData?.products.isNullOrEmpty().not() && groupsPage == 1) {
            // The condition above ensures groupData and products are non-null and non-empty here.
            val products = getProducts(products = getGroupsResponseModel!!.groupData!!.products!!)
            // The title goes before the first product, so 3 products give 4 items.
            products.add(0, PgpContentUiModel.Item.ProductsTitle)
            PgpContentUiModel(pgpContentItems = products)
        } else {
            // Reached for null inputs, empty products, or any page other than 1.
            PgpContentUiModel(pgpContentItems = arrayListOf())
        }
    }
}
