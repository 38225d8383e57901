/*
 * Converts a product-search API response into the UI model used by the vendor product filter
 * screens. mapProductsResponseToUI is the only public entry point. It passes each top-level part
 * of the response (products, facets, meta, selected filters) to a private mapper, but only when
 * that part is present. Category and province lists are mapped recursively through their nested
 * children. Missing values are handled per field: some are left at the target object's defaults
 * through let, and others are replaced with empty strings, zero, false or empty lists. The class
 * keeps no state between calls, and every call builds new UI objects.
 */
package ir.bratera.app.product.mapper

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.search.v2.model.response.BadgeModel
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel

import ir.bratera.app.cart.basket.model.Photo
import ir.bratera.app.cart.basket.model.Rating
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.ExploreAvatar
import ir.bratera.app.common.utils.other.model.ExploreVendor
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.common.utils.other.model.Vendor
import ir.bratera.app.common.utils.other.model.VendorStatus
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import ir.bratera.app.vendordetails.ui.products.filter.SearchProductFacet
import ir.bratera.app.vendordetails.ui.products.filter.SearchProductMeta
import ir.bratera.app.vendordetails.ui.products.filter.SearchProductSelectedFilters
import ir.bratera.app.vendordetails.ui.products.filter.SearchProductSeo
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import com.bratera.app.common.features.extensions.toArrayList

import javax.inject.Inject

class SearchedProductsResponseToUIMapper @Inject constructor() {

    /**
     * Returns null for a null badge. Otherwise it passes the badge's eight fields to the
     * RealDiscountModel constructor by position, so this argument order must match that
     * constructor's parameter order.
     */
    private fun getProductBadge(badge: BadgeModel?): GetProductBadgesResponseModel.Data.Badges.RealDiscountModel? {
        return if (badge != null) {
            GetProductBadgesResponseModel.Data.Badges.RealDiscountModel(
                badge.id,
                badge.type,
                badge.title,
                badge.productId,
                badge.assignDescription,
                badge.rawAssignParam,
                badge.assignedAt,
                badge.icon
            )
        } else null
    }

    /**
     * Calls itself for each non-null childes list, so the result is nested as deeply as the
     * response. When id, count or parentId is null, no assignment is made and the Category default
     * stays. Ids are converted with toLong and count with toInt.
     */
    private fun mapCategoriesResponseToUI(response: List<GetSearchedProductsResponseModel.Category>): List<Category> {
        return response.map {
            Category().apply {
                it.id?.let { categoryId -> id = categoryId.toLong() }
                categoryIds = it.categoryIds
                it.childes?.let { childCategories -> childes = mapCategoriesResponseToUI(childCategories).toArrayList() }
                icon = it.icon
                it.count?.let { categoryCount -> count = categoryCount.toInt() }
                filePath = it.filePath
                it.isEnable?.let { enabled -> isEnable = enabled }
                link = it.link
                // A metadata object is always created. If the response has no metaData, image,
                // link and title are set to null and parentId keeps its default.
                metaData = Category.CategoryMetaData().apply {
                    this.image = it.metaData?.image
                    this.link = it.metaData?.link
                    this.title = it.metaData?.title
                    it.metaData?.parentId?.let { metaParentId -> this.parentId = metaParentId.toLong() }
                }
                it.parentId?.let { categoryParentId -> parentId = categoryParentId.toLong() }
                slug = it.slug
                title = it.title
            }
        }
    }

    private fun mapFacets(response: GetSearchedProductsResponseModel.Facets): SearchProductFacet {
        return SearchProductFacet().apply {
            response.categories?.let { categories = mapCategoriesResponseToUI(it).toArrayList() }
            response.cities?.let { cities = mapProvinceResponseToUI(it).toArrayList() }
            // A missing price bound becomes 0, not null.
            maxPrice = response.maxPrice ?: 0
            minPrice = response.minPrice ?: 0
            // A tag with a missing id or title gets an empty string. A missing count leaves the
            // Tag default. A null namedTags list gives an empty list.
            named_tags = response.namedTags?.map {
                Tag().apply {
                    this.id = it.id ?: ""
                    this.title = it.title ?: ""
                    it.count?.let { tagCount -> this.count = tagCount.toInt() }
                }
            }?.toArrayList() ?: arrayListOf()
            prices = response.prices?.toArrayList() ?: arrayListOf()
            response.provinces?.let {
                provinces = mapProvinceResponseToUI(
                    it
                ).toArrayList()
            }
            response.cities?.let {
                cities = mapProvinceResponseToUI(
                    it
                ).toArrayList()
            }
            // Missing shelf fields get fixed fallbacks. For example, a shelf with id 5, no title
            // and count 3 becomes Shelf(5L, "", 3).
            shelves = response.shelves?.map {
                Shelf(
                    it.id?.toLong() ?: 0L,
                    it.title ?: "",
                    it.count?.toInt() ?: 0
                )
            }?.toArrayList() ?: arrayListOf()
            // Each vendor always gets a VendorStatus object. When the response status is null, its
            // id and title are null.
            vendors = response.vendors?.map {
                Vendor().apply {
                    this.id = it.id
                    this.city = it.city
                    this.status = VendorStatus().apply {
                        this.id = it.status?.id
                        this.title = it.status?.title
                    }
                    this.identifier = it.identifier
                    this.avatarUrl = it.avatarUrl
                    this.name = it.name
                }
            }?.toArrayList() ?: arrayListOf()
        }
    }

    /**
     * count is assigned only when present, but took falls back to 0. The SEO object is always
     * built, and each missing part becomes an empty string.
     */
    private fun mapMeta(response: GetSearchedProductsResponseModel.Meta): SearchProductMeta {
        return SearchProductMeta().apply {
            response.count?.let { count = it.toInt() }
            seo = SearchProductSeo().apply {
                this.`abstract` = response.seo?.`abstract` ?: ""
                this.title = response.seo?.title ?: ""
                this.description = response.seo?.description ?: ""
            }
            took = response.took?.toInt() ?: 0
        }
    }

    /**
     * Every nested object (vendor, owner, avatar, ads, promotion, photo, rating, status, video) is
     * created even when its source section is null. The UI therefore gets non-null containers
     * whose fields may be null. Scalars wrapped in let keep the Product defaults when absent.
     */
    private fun mapProduct(prd: GetSearchedProductsResponseModel.Product): Product {
        return Product().apply {
            id = prd.id?.toString()
            badge = getProductBadge(prd.badge)
            vendor = ExploreVendor().apply {
                this.id = prd.vendor?.id
                this.cityId = prd.vendor?.cityId
                this.identifier = prd.vendor?.identifier
                // The vendor's free-shipping values are stored here as strings. Further down they
                // are also copied onto the product as Longs.
                this.freeShippingToIran = prd.vendor?.freeShippingToIran?.toString()
                this.freeShippingToSameCity = prd.vendor?.freeShippingToSameCity?.toString()
                this.name = prd.vendor?.name
                this.owner = ExploreVendor.Owner().apply {
                    // The owner id is converted to a string, so a null id stays null.
                    this.id = prd.vendor?.owner?.id?.toString()
                    this.name = prd.vendor?.owner?.name
                    this.avatar = ExploreAvatar().apply {
                        this.extrasmall = prd.vendor?.owner?.avatar?.extraSmall
                        this.small = prd.vendor?.owner?.avatar?.small
                        this.medium = prd.vendor?.owner?.avatar?.medium
                        this.large = prd.vendor?.owner?.avatar?.large
                    }
                    // The owner's city is stored separately from the owner's name above.
                    this.city = prd.vendor?.owner?.city
                    this.hashId = prd.vendor?.owner?.hashId
                    this.lastActivity = prd.vendor?.owner?.lastActivity
                }
                this.provinceId = prd.vendor?.provinceId
                this.score = prd.vendor?.score
                this.statusId = prd.vendor?.statusId
            }
            ads = Product.Ads().apply {
                this.offerId = prd.ads?.offerId?.toString()
            }
            category = prd.categoryTitle
            categoryId = prd.categoryId?.toLong() ?: 0L
            description = prd.description
            // If the value is null or the chain yields null, the assignment is skipped and the
            // product default remains.
            prd.vendor?.freeShippingToIran?.toLong()?.let { freeShippingToIran = it }
            prd.vendor?.freeShippingToSameCity?.toLong()?.let { freeShippingToSameCity = it }
            prd.canAddToCart?.let { isCanAddToCart = it }
            currentPromotion = Product.CurrentPromotion().apply {
                this.badgeTitle = prd.currentPromotion?.badgeTitle
                this.endTime = prd.currentPromotion?.endTime
                this.link = prd.currentPromotion?.link
                this.title = prd.currentPromotion?.title
                this.type = prd.currentPromotion?.type
            }
            prd.hasMlt?.let { isHas_mlt = it }
            prd.isVendorOnline?.let { isVendorOnline = it }
            // Saleability and variation are set through setter methods rather than property
            // assignment.
            prd.isSaleable?.let { setSaleable(it) }
            // A null listingIds list stays null. This differs from the tag and shelf lists, which
            // fall back to an empty list.
            listingIds = prd.listingIds?.map { it.toString() }?.toArrayList()
            mainAttribute = prd.mainAttribute
            prd.locationDeployment?.toInt()?.let { locationDeployment = it }
            name = prd.name
            // This reads the same ads offerId as Product.Ads above, so the product-level offerId
            // and the Ads offerId always hold the same value.
            offerId = prd.ads?.offerId?.toString()
            photo = Photo().apply {
                this.EXTRASMALL = prd.photo?.extraSmall
                this.SMALL = prd.photo?.small
                this.MEDIUM = prd.photo?.medium
                this.LARGE = prd.photo?.large
            }
            prd.price?.let { price = it.toLong() }
            primaryPrice = prd.primaryPrice
            // The response's preparationDays is stored in the product's propertyDay field.
            prd.preparationDays?.toInt()?.let { propertyDay = it }
            rating = Rating().apply {
                this.count = prd.rating?.count
                this.average = prd.rating?.average
            }
            // The rating's signals count is stored on the product's own signal field, separate
            // from the Rating object.
            prd.rating?.signals?.let { signal = it.toInt() }
            status = VendorStatus().apply {
                this.id = prd.status?.id
                this.title = prd.status?.title
            }
            stock = prd.stock
            prd.hasVariation?.let { setHasVariation(it) }
            video = Product.Video().apply {
                this.extrasmall = prd.video?.extraSmall
                this.small = prd.video?.small
                this.medium = prd.video?.medium
                this.large = prd.video?.large
            }
            prd.weight?.let { weight = it.toInt() }
            // A missing free-shipping flag is treated as false.
            isFreeShipping = prd.isFreeShipping ?: false
        }
    }

    /**
     * Calls itself on each non-null children list. Nested children are assigned as the mapped List
     * directly, while the callers at the top level convert their result with toArrayList.
     */
    private fun mapProvinceResponseToUI(response: List<GetSearchedProductsResponseModel.Province>): List<Province> {
        return response.map {
            Province().apply {
                id = it.id
                it.count?.let { provinceCount -> count = provinceCount.toInt() }
                title = it.title
                // this.children is needed here because the lambda parameter has the same name and
                // hides the property.
                it.children?.let { children -> this.children = mapProvinceResponseToUI(children) }
                description = it.description
                order = it.order
                parentId = it.parentId
            }
        }
    }

    /**
     * Uses the same fallbacks as mapFacets for shelves and tags. Cities and categories are
     * assigned only when present, otherwise the defaults remain.
     */
    private fun mapSelectedFilters(response: GetSearchedProductsResponseModel.SelectedFilters): SearchProductSelectedFilters {
        return SearchProductSelectedFilters().apply {
            response.cities?.let { cities = mapProvinceResponseToUI(it).toArrayList() }
            response.categories?.let { categories = mapCategoriesResponseToUI(it).toArrayList() }
            shelves = response.shelves?.map {
                Shelf(it.id?.toLong() ?: 0L, it.title ?: "", it.count?.toInt() ?: 0)
            }?.toArrayList() ?: arrayListOf()
            named_tags = response.namedTags?.map {
                Tag().apply {
                    this.id = it.id ?: ""
                    this.title = it.title ?: ""
                    it.count?.let { tagCount -> this.count = tagCount.toInt() }
                }
            }?.toArrayList() ?: arrayListOf()
            // priceRange is converted to Long only when present. Otherwise the
            // SearchProductSelectedFilters default remains.
            response.priceRange?.let { priceRange = it.toLong() }
        }
    }

    /**
     * A null product list leaves products null instead of empty. When facets, meta or
     * selectedFilters is absent, the SearchProduct default for that part is kept and its mapper is
     * not called.
     */
    fun mapProductsResponseToUI(response: GetSearchedProductsResponseModel): SearchProduct {
        return SearchProduct().apply {
            products = response.products?.map { mapProduct(it) }?.toArrayList()
            response.facets?.let { facets = mapFacets(it) }
            response.meta?.let { meta = mapMeta(it) }
            response.selectedFilters?.let { selectedFilters = mapSelectedFilters(it) }
        }
    }
}
