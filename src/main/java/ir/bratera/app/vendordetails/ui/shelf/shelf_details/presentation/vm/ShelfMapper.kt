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
 * Stateless mapper from search API response models to the app's shared models; Inject lets it be
 * provided with no setup.
 */
class ShelfMapper @Inject constructor() {

    /**
     * A null source list yields a new empty ArrayList, so callers never receive null.
     */
    private fun getCategories(categories: ArrayList<GetProductSearchesResponseModel.Category>?): ArrayList<Category> =
        ArrayList(categories?.map { getCategory(it) } ?: listOf())

    private fun getCategory(it: GetProductSearchesResponseModel.Category): Category =
        Category().also { categoryModel ->
            categoryModel.setId(it.getId() ?: 0)
            categoryModel.setParentId(it.getParentId() ?: 0)
            categoryModel.setTitle(it.getTitle() ?: "")
            // Children go through this same function, so every depth of the category tree gets the
            // same defaults.
            categoryModel.setChildes(it.getChildes()?.map { child -> getCategory(child) } as ArrayList<Category>)
            categoryModel.setCount(it.getCount() ?: 0)
            categoryModel.setEnable(it.isEnable() ?: false)
            categoryModel.setFilePath(it.getFilePath() ?: "")
            categoryModel.setIcon(it.getIcon() ?: "")
            categoryModel.setCategoryIds(it.getCategoryIds() ?: ArrayList())
            // Metadata is always built, even when the response has none; each of its fields then
            // falls back to 0 or "".
            categoryModel.setMetaData(Category.CategoryMetaData().apply metaData@{
                this@metaData.setParentId(it.getMetaData()?.getParentId() ?: 0)
                this@metaData.setTitle(it.getMetaData()?.getTitle() ?: "")
                this@metaData.setImage(it.getMetaData()?.getImage() ?: "")
                this@metaData.setLink(it.getMetaData()?.getLink() ?: "")
            })
        }

    private fun getCities(cities: ArrayList<GetProductSearchesResponseModel.Province>?): ArrayList<Province> =
        ArrayList(cities?.map { getCity(it) } ?: listOf())

    private fun getCity(city: GetProductSearchesResponseModel.Province): Province =
        Province().also { provinceModel ->
            provinceModel.setId(city.getId() ?: 0)
            provinceModel.setParentId(city.getParentId() ?: 0)
            provinceModel.setTitle(city.getTitle() ?: "")
            provinceModel.setOrder(city.getOrder() ?: "")
            provinceModel.setDescription(city.getDescription() ?: "")
            // Nested provinces recurse through getCities, so the whole tree is converted with the
            // same defaults.
            provinceModel.setChildren(getCities(city.getChildren() as ArrayList<GetProductSearchesResponseModel.Province>))
            provinceModel.setCount(city.getCount() ?: 0)
        }

    /**
     * Returns null when there is no badge; otherwise copies the search badge fields, in order,
     * into the badge API model.
     */
    private fun getProductBadge(badge: BadgeModel?) =
        badge?.let {
            GetProductBadgesResponseModel.Data.Badges.RealDiscountModel(
                it.getId(),
                it.getType(),
                it.getTitle(),
                it.getProductId(),
                it.getAssignDescription(),
                it.getRawAssignParam(),
                it.getAssignedAt(),
                it.getIcon()
            )
        }

    private fun getProducts(products: ArrayList<GetVendorSearchesResponseModel.Product>?) =
        ArrayList(products?.map { getProduct(it) } ?: listOf())

    /**
     * Only the title gets a fallback; id and count are passed through as they are.
     */
    private fun getShelf(shelves: GetProductSearchesResponseModel.Shelf) =
        Shelf(shelves.getId(), shelves.getTitle() ?: "", shelves.getCount())

    private fun getShelves(shelves: ArrayList<GetProductSearchesResponseModel.Shelf>?) =
        ArrayList(shelves?.map { getShelf(it) } ?: listOf())

    private fun getTag(tag: GetProductSearchesResponseModel.Tag): Tag {
        return Tag().apply {
            id = tag.getId() ?: ""
            title = tag.getTitle() ?: ""
            count = tag.getCount() ?: 0
        }
    }

    private fun getTags(tags: ArrayList<GetProductSearchesResponseModel.Tag>?): ArrayList<Tag> {
        return ArrayList(tags?.map { getTag(it) } ?: listOf())
    }

    /**
     * Status is always present on the result: a missing status becomes id 0 and an empty title.
     */
    private fun getVendor(vendor: GetProductSearchesResponseModel.Vendor): Vendor =
        Vendor().also { vendorModel ->
            vendorModel.setId(vendor.getId() ?: 0)
            vendorModel.setIdentifier(vendor.getIdentifier() ?: "")
            vendorModel.setName(vendor.getName() ?: "")
            vendorModel.setStatus(VendorStatus().apply statusModel@{
                this@statusModel.setId(vendor.getStatus()?.getId() ?: 0)
                this@statusModel.setTitle(vendor.getStatus()?.getTitle() ?: "")
            })
        }

    /**
     * Accepts a null vendor: every scalar falls back to 0 or "", the owner is an empty Owner and
     * the product list is empty.
     */
    private fun getVendor(vendor: GetVendorSearchesResponseModel.Vendors?): BasketVendor =
        BasketVendor().also { basketVendor ->
            basketVendor.setId(vendor?.getId() ?: 0)
            basketVendor.setName(vendor?.getName() ?: "")
            basketVendor.setIdentifier(vendor?.getIdentifier() ?: "")
            basketVendor.setStatusId(vendor?.getStatusId() ?: 0)
            // Free-shipping values are stored as text; a missing value stays null rather than
            // taking a default.
            basketVendor.setFreeShippingToIran(vendor?.getFreeShippingToIran()?.toString())
            basketVendor.setFreeShippingToSameCity(vendor?.getFreeShippingToSameCity()?.toString())
            basketVendor.setScore(vendor?.getScore() ?: 0)
            val owner = vendor?.getOwner()?.let { owner ->
                BasketVendor.Owner().apply ownerModel@{
                    this@ownerModel.city = owner.getCity() ?: ""
                    this@ownerModel.name = owner.getName() ?: ""
                    this@ownerModel.avatar = Avatar().apply {
                        this@apply.setSMALL(owner.getAvatar()?.getSmall() ?: "")
                        this@apply.setEXTRASMALL(owner.getAvatar()?.getExtraSmall() ?: "")
                        this@apply.setMEDIUM(owner.getAvatar()?.getMedium() ?: "")
                        this@apply.setLARGE(owner.getAvatar()?.getLarge() ?: "")
                    }
                    this@ownerModel.id = owner.getId().toString()
                    this@ownerModel.hashId = owner.getHashId() ?: ""
                }
            } ?: BasketVendor.Owner()
            basketVendor.setOwner(owner)
            // Vendor products use the reduced mapping below, which fills only id and the small
            // photo.
            basketVendor.setProducts(getProducts(vendor?.getProducts()))
        }

    private fun getVendors(vendors: ArrayList<GetProductSearchesResponseModel.Vendor>?): ArrayList<Vendor> =
        ArrayList(vendors?.map { getVendor(it) } ?: listOf())

    /**
     * Scalars default to 0, "" or false. Badge, rating, status, video and ads stay null when
     * absent, while photo, vendor and current promotion are always built.
     */
    fun getProduct(product: GetProductSearchesResponseModel.Product): Product {
        return Product().apply {
            setBadge(getProductBadge(product.getBadgeModel()))
            // The id is turned into text; a missing id becomes "".
            setId(product.getId()?.toString() ?: "")
            setCategoryId(product.getCategoryId() ?: 0)
            setHasVariation(product.getHasVariation() ?: false)
            setName(product.getName() ?: "")
            setPhoto(
                Photo().also { photoModel ->
                    photoModel.setSMALL(product.getPhoto()?.getSmall() ?: "")
                    photoModel.setEXTRASMALL(product.getPhoto()?.getExtraSmall() ?: "")
                    photoModel.setMEDIUM(product.getPhoto()?.getMedium() ?: "")
                    photoModel.setLARGE(product.getPhoto()?.getLarge() ?: "")
                }
            )
            // Preparation days are stored through setPropertyDay.
            setPropertyDay(product.getPreparationDays() ?: 0)
            setPrice(product.getPrice() ?: 0)
            setPrimaryPrice(product.getPrimaryPrice() ?: 0)
            setRating(product.getRating()?.let { rating ->
                Rating().apply {
                    setAverage(rating.getAverage() ?: 0.0)
                    setCount(rating.getCount() ?: 0)
                }
            })
            setStatus(product.getStatus()?.let { status ->
                VendorStatus().apply {
                    setId((status.getId() ?: 0))
                    setTitle(status.getTitle() ?: "")
                }
            })
            setStock(product.getStock() ?: 0)
            setVideo(product.getVideo()?.let { video ->
                Product.Video().apply {
                    setSMALL(video.getSmall() ?: "")
                    setEXTRASMALL(video.getExtraSmall() ?: "")
                    setMEDIUM(video.getMedium() ?: "")
                    setLARGE(video.getLarge() ?: "")
                }
            })
            setWeight(product.getWeight() ?: 0)
            setVendor(
                ExploreVendor().also { vendor ->
                    vendor.setId(product.getVendor()?.getId() ?: 0)
                    vendor.setIdentifier(product.getVendor()?.getIdentifier() ?: "")
                    vendor.setName(product.getVendor()?.getName() ?: "")
                    vendor.setStatusId(product.getVendor()?.getStatusId() ?: 0)
                    // Free-shipping flags come from the product itself, not from its vendor
                    // object.
                    vendor.setFreeShippingToIran(product.getFreeShippingToIran()?.toString())
                    vendor.setFreeShippingToSameCity(product.getFreeShippingToSameCity()?.toString())
                    vendor.setCityId(product.getVendor()?.getCityId() ?: 0)
                    vendor.setProvinceId(product.getVendor()?.getProvinceId() ?: 0)
                    vendor.setScore(product.getVendor()?.getScore() ?: 0)
                    setStatus(product.getVendor()?.getStatus()?.let { status ->
                        VendorStatus().apply {
                            setId((status.getId() ?: 0))
                            setTitle(status.getTitle() ?: "")
                        }
                    })
                    // A missing owner becomes an empty ExploreVendor.Owner, so the vendor's owner
                    // is never null.
                    vendor.setOwner(product.getVendor()?.getOwner()?.let { owner ->
                        ExploreVendor.Owner().apply {
                            this.city = owner.getCity() ?: ""
                            this.id = owner.getId().toString()
                            this.hashId = owner.getHashId() ?: ""
                        }
                    } ?: ExploreVendor.Owner())
                }
            )
            setAds(
                product.getAds()?.let { ads ->
                    Product.Ads().apply {
                        setOfferId(ads.getOfferId() ?: "")
                    }
                }
            )
            setFreeShipping(product.isFreeShipping() ?: false)
            setCanAddToCart(product.getCanAddToCart() ?: false)
            setSaleable(product.isSaleable() ?: false)
            setMainAttribute(product.getMainAttribute() ?: "")
            setHas_mlt(product.getHasMlt() ?: false)
            // The promotion object exists even without a promotion; all its fields are then "".
            setCurrentPromotion(
                Product.CurrentPromotion().also { currentPromotion ->
                    currentPromotion.setTitle(product.getCurrentPromotion()?.getTitle() ?: "")
                    currentPromotion.setBadgeTitle(product.getCurrentPromotion()?.getBadgeTitle() ?: "")
                    currentPromotion.setLink(product.getCurrentPromotion()?.getLink() ?: "")
                    currentPromotion.setEndTime(product.getCurrentPromotion()?.getEndTime() ?: "")
                    currentPromotion.setType(product.getCurrentPromotion()?.getType() ?: "")
                }
            )
            setVendorOnline(product.isVendorOnline() ?: false)
            // A missing listing id list becomes a new empty list.
            setListingIds(product.getListingIds() ?: arrayListOf())
            // Match type has no fallback and may stay null.
            setMatchType(product.getMatchType())
        }
    }

    /**
     * Only id and the small photo are set; every other field keeps Product's own defaults.
     */
    private fun getProduct(product: GetVendorSearchesResponseModel.Product) =
        Product().apply {
            setId(product.getId().toString())
            setPhoto(Photo().apply {
                setSMALL(product.getPhoto()?.getSmall() ?: "")
            })
        }

}
