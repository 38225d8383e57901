/*
 * Converts search API response models into the app's own models. Product search data becomes
 * categories, provinces, shelves, tags, vendors and products, and vendor search data becomes
 * basket vendors that hold reduced products. Only getProduct for product search results is public;
 * every other mapper is private and is reached from this class. Nearly every nullable source field
 * is replaced with a fixed default (0, "", false or an empty list), so consumers get populated
 * objects. Categories and provinces are trees, and their mappers call themselves on each child to
 * copy the whole tree.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.search.v2.model.response.BadgeModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel

import ir.bratera.app.cart.basket.model.Avatar
import ir.bratera.app.cart.basket.model.Photo
import ir.bratera.app.cart.basket.model.Rating
import ir.bratera.app.cart.basket.model.Vendor as BasketVendor
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.ExploreVendor
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.common.utils.other.model.Vendor
import ir.bratera.app.common.utils.other.model.VendorStatus
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag

import javax.inject.Inject

/**
 * Holds no state and injects nothing, so each result depends only on the argument passed in.
 */
class ShelfMapper @Inject constructor() {

    /**
     * A null list becomes an empty ArrayList. The mapped List is copied into a new ArrayList
     * because the Category model works with ArrayList.
     */
    private fun getCategories(categories: ArrayList<GetProductSearchesResponseModel.Category>?): ArrayList<Category> =
        ArrayList(categories?.map { getCategory(it) } ?: listOf())

    /**
     * Missing scalar fields fall back to defaults. For example, a category with only a title maps
     * to id 0, parentId 0, count 0 and enable false.
     */
    private fun getCategory(it: GetProductSearchesResponseModel.Category): Category =
        Category().also { categoryModel ->
            categoryModel.setId(it.id ?: 0)
            categoryModel.setParentId(it.parentId ?: 0)
            categoryModel.setTitle(it.title ?: "")
            // Each child goes back through getCategory, so nested categories are copied to any
            // depth with the same defaults.
            categoryModel.setChildes(it.childes?.map { child -> getCategory(child) } as ArrayList<Category>)
            categoryModel.setCount(it.count ?: 0)
            categoryModel.setEnable(it.isEnable ?: false)
            categoryModel.setFilePath(it.filePath ?: "")
            categoryModel.setIcon(it.icon ?: "")
            categoryModel.setCategoryIds(it.categoryIds ?: ArrayList())
            // A CategoryMetaData object is always attached, even when the response has no
            // metaData; its fields are then 0 or "".
            categoryModel.setMetaData(Category.CategoryMetaData().apply metaData@{
                this@metaData.setParentId(it.metaData?.parentId ?: 0)
                this@metaData.setTitle(it.metaData?.title ?: "")
                this@metaData.setImage(it.metaData?.image ?: "")
                this@metaData.setLink(it.metaData?.link ?: "")
            })
        }

    private fun getCities(cities: ArrayList<GetProductSearchesResponseModel.Province>?): ArrayList<Province> =
        ArrayList(cities?.map { getCity(it) } ?: listOf())

    /**
     * Maps one province node; order is text here, so its default is "" rather than 0.
     */
    private fun getCity(city: GetProductSearchesResponseModel.Province): Province =
        Province().also { provinceModel ->
            provinceModel.id = city.id ?: 0
            provinceModel.parentId = city.parentId ?: 0
            provinceModel.title = city.title ?: ""
            provinceModel.order = city.order ?: ""
            provinceModel.description = city.description ?: ""
            // Children are mapped through getCities, which calls getCity again for each one, so
            // the province tree is copied recursively.
            provinceModel.children = getCities(city.children as ArrayList<GetProductSearchesResponseModel.Province>)
            provinceModel.count = city.count ?: 0
        }

    /**
     * Returns null when the response has no badge. The arguments are positional, so their order
     * must match the RealDiscountModel constructor.
     */
    private fun getProductBadge(badge: BadgeModel?) =
        badge?.let {
            GetProductBadgesResponseModel.Data.Badges.RealDiscountModel(
                it.id,
                it.type,
                it.title,
                it.productId,
                it.assignDescription,
                it.rawAssignParam,
                it.assignedAt,
                it.icon
            )
        }

    /**
     * Each item goes to the private getProduct overload for vendor search products, chosen by
     * argument type, not to the public one.
     */
    private fun getProducts(products: ArrayList<GetVendorSearchesResponseModel.Product>?) =
        ArrayList(products?.map { getProduct(it) } ?: listOf())

    /**
     * A shelf with every field missing becomes Shelf(0, "", 0).
     */
    private fun getShelf(shelves: GetProductSearchesResponseModel.Shelf) =
        Shelf(shelves.id ?: 0, shelves.title ?: "", shelves.count ?: 0)

    private fun getShelves(shelves: ArrayList<GetProductSearchesResponseModel.Shelf>?) =
        ArrayList(shelves?.map { getShelf(it) } ?: listOf())

    /**
     * Tag ids are text, so a missing id becomes "" and a missing count becomes 0.
     */
    private fun getTag(tag: GetProductSearchesResponseModel.Tag): Tag {
        return Tag().apply {
            id = tag.id ?: ""
            title = tag.title ?: ""
            count = tag.count ?: 0
        }
    }

    private fun getTags(tags: ArrayList<GetProductSearchesResponseModel.Tag>?): ArrayList<Tag> {
        return ArrayList(tags?.map { getTag(it) } ?: listOf())
    }

    /**
     * Always attaches a VendorStatus; a vendor with no status gets one with id 0 and title "".
     */
    private fun getVendor(vendor: GetProductSearchesResponseModel.Vendor): Vendor =
        Vendor().also { vendorModel ->
            vendorModel.setId(vendor.id ?: 0)
            vendorModel.setIdentifier(vendor.identifier ?: "")
            vendorModel.setName(vendor.name ?: "")
            vendorModel.setStatus(VendorStatus().apply statusModel@{
                this@statusModel.setId(vendor.status?.id ?: 0)
                this@statusModel.setTitle(vendor.status?.title ?: "")
            })
        }

    /**
     * Accepts a null vendor. In that case the result has id 0, empty name and identifier, null
     * shipping flags, a blank Owner and an empty product list.
     */
    private fun getVendor(vendor: GetVendorSearchesResponseModel.Vendors?): BasketVendor =
        BasketVendor().also { basketVendor ->
            basketVendor.setId(vendor?.id ?: 0)
            basketVendor.setName(vendor?.name ?: "")
            basketVendor.setIdentifier(vendor?.identifier ?: "")
            basketVendor.setStatusId(vendor?.statusId ?: 0)
            // The free shipping flags are stored as text. A missing flag stays null instead of
            // taking a default, because of the safe call before toString.
            basketVendor.setFreeShippingToIran(vendor?.freeShippingToIran?.toString())
            basketVendor.setFreeShippingToSameCity(vendor?.freeShippingToSameCity?.toString())
            basketVendor.setScore(vendor?.score ?: 0)
            // Builds the owner only when the response has one; otherwise a blank Owner is set, so
            // the basket vendor never gets a null owner from this method.
            val owner = vendor?.owner?.let { owner ->
                BasketVendor.Owner().apply ownerModel@{
                    this@ownerModel.city = owner.city ?: ""
                    this@ownerModel.name = owner.name ?: ""
                    this@ownerModel.avatar = Avatar().apply {
                        this@apply.setSMALL(owner.avatar?.small ?: "")
                        this@apply.setEXTRASMALL(owner.avatar?.extraSmall ?: "")
                        this@apply.setMEDIUM(owner.avatar?.medium ?: "")
                        this@apply.setLARGE(owner.avatar?.large ?: "")
                    }
                    // Unlike the other owner fields, id has no fallback and is written as its
                    // toString text.
                    this@ownerModel.id = owner.id.toString()
                    this@ownerModel.hashId = owner.hashId ?: ""
                }
            } ?: BasketVendor.Owner()
            basketVendor.setOwner(owner)
            // Vendor products pass through getProducts, so each one keeps only its id and small
            // photo.
            basketVendor.setProducts(getProducts(vendor?.products))
        }

    private fun getVendors(vendors: ArrayList<GetProductSearchesResponseModel.Vendor>?): ArrayList<Vendor> =
        ArrayList(vendors?.map { getVendor(it) } ?: listOf())

    /**
     * The only public entry point. Photo, vendor and currentPromotion are always built, filled
     * with defaults when their source is missing, while badge, rating, status, video and ads stay
     * null when their source is null.
     */
    fun getProduct(product: GetProductSearchesResponseModel.Product): Product {
        return Product().apply {
            setBadge(getProductBadge(product.badgeModel))
            setId(product.id?.toString() ?: "")
            setCategoryId(product.categoryId ?: 0)
            setHasVariation(product.hasVariation ?: false)
            setName(product.name ?: "")
            setPhoto(
                Photo().also { photoModel ->
                    photoModel.setSMALL(product.photo?.small ?: "")
                    photoModel.setEXTRASMALL(product.photo?.extraSmall ?: "")
                    photoModel.setMEDIUM(product.photo?.medium ?: "")
                    photoModel.setLARGE(product.photo?.large ?: "")
                }
            )
            // The response's preparationDays is stored through setPropertyDay.
            setPropertyDay(product.preparationDays ?: 0)
            setPrice(product.price ?: 0)
            setPrimaryPrice(product.primaryPrice ?: 0)
            setRating(product.rating?.let { rating ->
                Rating().apply {
                    setAverage(rating.average ?: 0.0)
                    setCount(rating.count ?: 0)
                }
            })
            setStatus(product.status?.let { status ->
                VendorStatus().apply {
                    setId((status.id ?: 0))
                    setTitle(status.title ?: "")
                }
            })
            setStock(product.stock ?: 0)
            setVideo(product.video?.let { video ->
                Product.Video().apply {
                    setSMALL(video.small ?: "")
                    setEXTRASMALL(video.extraSmall ?: "")
                    setMEDIUM(video.medium ?: "")
                    setLARGE(video.large ?: "")
                }
            })
            setWeight(product.weight ?: 0)
            setVendor(
                ExploreVendor().also { vendor ->
                    vendor.setId(product.vendor?.id ?: 0)
                    vendor.setIdentifier(product.vendor?.identifier ?: "")
                    vendor.setName(product.vendor?.name ?: "")
                    vendor.setStatusId(product.vendor?.statusId ?: 0)
                    // Both free shipping flags are read from the product, not from product.vendor,
                    // and a missing flag stays null.
                    vendor.setFreeShippingToIran(product.freeShippingToIran?.toString())
                    vendor.setFreeShippingToSameCity(product.freeShippingToSameCity?.toString())
                    vendor.setCityId(product.vendor?.cityId ?: 0)
                    vendor.setProvinceId(product.vendor?.provinceId ?: 0)
                    vendor.setScore(product.vendor?.score ?: 0)
                    // A missing owner becomes a blank ExploreVendor.Owner. Only city, id and
                    // hashId are copied, because this owner type takes no name or avatar.
                    vendor.setOwner(product.vendor?.owner?.let { owner ->
                        ExploreVendor.Owner().apply {
                            this.city = owner.city ?: ""
                            this.id = owner.id.toString()
                            this.hashId = owner.hashId ?: ""
                        }
                    } ?: ExploreVendor.Owner())
                }
            )
            setAds(
                product.ads?.let { ads ->
                    Product.Ads().apply {
                        setOfferId(ads.offerId ?: "")
                    }
                }
            )
            setFreeShipping(product.isFreeShipping ?: false)
            setCanAddToCart(product.canAddToCart ?: false)
            setSaleable(product.isSaleable ?: false)
            setMainAttribute(product.mainAttribute ?: "")
            setHas_mlt(product.hasMlt ?: false)
            // The promotion object exists even without a current promotion; every field is then
            // "", so callers may need to check the title rather than test for null.
            setCurrentPromotion(
                Product.CurrentPromotion().also { currentPromotion ->
                    currentPromotion.setTitle(product.currentPromotion?.title ?: "")
                    currentPromotion.setBadgeTitle(product.currentPromotion?.badgeTitle ?: "")
                    currentPromotion.setLink(product.currentPromotion?.link ?: "")
                    currentPromotion.setEndTime(product.currentPromotion?.endTime ?: "")
                    currentPromotion.setType(product.currentPromotion?.type ?: "")
                }
            )
            setVendorOnline(product.isVendorOnline ?: false)
            setListingIds(product.listingIds ?: arrayListOf())
            // matchType is passed through as is, with no default.
            setMatchType(product.matchType)
        }
    }

    /**
     * Builds a minimal product for vendor search results: only the id and the small photo size are
     * set, and all other fields keep the Product defaults.
     */
    private fun getProduct(product: GetVendorSearchesResponseModel.Product) =
        Product().apply {
            setId(product.id.toString())
            setPhoto(Photo().apply {
                setSMALL(product.photo?.small ?: "")
            })
        }

}
