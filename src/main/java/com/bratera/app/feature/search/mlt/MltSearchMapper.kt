/*
 * Converts a product search response model into the SearchUiModel used by the search feature,
 * replacing missing values with zero, false, empty strings or default sub-objects.
 * getSearchProductMlt is the public entry point: it walks the response's product list in order and
 * passes each item to getProduct. getProduct builds one SearchUiModel.Product together with its
 * nested photo, rating, status, video, vendor, ads and promotion objects. The mapper has no
 * fields, so a single injected instance can be reused across calls.
 */
package com.bratera.app.feature.search.mlt

import com.bratera.app.api.search.v2.model.response.GetMltProductResponseModel
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import javax.inject.Inject

class MltSearchMapper @Inject constructor() {

    /**
     * Nearly every value read from the response gets a fallback: numbers become 0 or 0L, flags
     * become false and text becomes an empty string. The two free-shipping fields are the
     * exception.
     */
    private fun getProduct(product: GetMltProductResponseModel.Product): SearchUiModel.Product {
        val mltProduct = SearchUiModel.Product()
        // Listing ids are copied as strings in their original order, so an id of 42 becomes "42".
        // A null id list leaves this list empty.
        val listingIds: ArrayList<String> = ArrayList()
        product.listingIds?.forEach { id ->
            listingIds.add(id.toString())
        }
        mltProduct.id = (product.id ?: 0)
        mltProduct.categoryId = (product.categoryId ?: 0)
        mltProduct.hasVariation = (product.hasVariation ?: false)
        mltProduct.name = (product.name ?: "")
        val productPhoto = SearchUiModel.Product.Photo()
        productPhoto.small = (product.photo?.small ?: "")
        productPhoto.extraSmall = (product.photo?.extraSmall ?: "")
        productPhoto.medium = (product.photo?.medium ?: "")
        productPhoto.large = (product.photo?.large ?: "")
        mltProduct.photo = (productPhoto)
        mltProduct.preparationDays = (product.preparationDays ?: 0)
        mltProduct.price = (product.price ?: 0L)
        mltProduct.primaryPrice = (product.primaryPrice ?: 0)
        // Rating, status, video and ads are always attached as objects but are filled only when
        // the response has them. When a nested object is absent, the attached object keeps its
        // constructor defaults instead of the fallbacks below.
        val productRating = SearchUiModel.Product.Rating()
        if (product.rating != null) {
            productRating.average = (product.rating?.average ?: 0.0)
            productRating.count = (product.rating?.count ?: 0)
        }
        mltProduct.rating = (productRating)
        val productStatus = SearchUiModel.Product.Status()
        if (product.status != null) {
            // The status id is converted with toLong, and a missing id gives 0L.
            productStatus.id = (product.status?.id?.toLong() ?: 0L)
            productStatus.title = (product.status?.title ?: "")
        }
        mltProduct.status = (productStatus)
        mltProduct.stock = (product.stock ?: 0)
        val productVideo = SearchUiModel.Product.Video()
        if (product.video != null) {
            productVideo.small = (product.video?.small ?: "")
            productVideo.extraSmall = (product.video?.extraSmall ?: "")
            productVideo.medium = (product.video?.medium ?: "")
            productVideo.large = (product.video?.large ?: "")
        }
        mltProduct.video = (productVideo)
        mltProduct.weight = (product.weight ?: 0)
        val productVendor = SearchUiModel.Product.Vendor()
        productVendor.id = (product.vendor?.id ?: 0)
        productVendor.identifier = (product.vendor?.identifier ?: "")
        productVendor.name = (product.vendor?.name ?: "")
        productVendor.statusId = (product.vendor?.statusId ?: 0)
        // These two values come from product-level fields rather than from the vendor object. They
        // are turned into text with toString and have no fallback.
        productVendor.freeShippingToIran = product.illegalFreeShippingForIran.toString()
        productVendor.freeShippingToSameCity = product.illegalFreeShippingForSameCity.toString()
        productVendor.cityId = (product.vendor?.cityId ?: 0)
        productVendor.provinceId = (product.vendor?.provinceId ?: 0)
        productVendor.score = (product.vendor?.score ?: 0)
        // Vendor status and owner follow the same pattern: a non-null object is always attached
        // but filled only when present. A null vendor still yields a vendor with id 0 and empty
        // strings.
        val vendorStatus = product.vendor?.status
        productVendor.status = SearchUiModel.Product.Status().apply {
            if (product.vendor?.status != null) {
                id = (vendorStatus?.id?.toLong() ?: 0L)
                title = (vendorStatus?.title ?: "")
            }
        }
        val vendorOwner = product.vendor?.owner
        productVendor.owner = SearchUiModel.Product.Owner().apply {
            if (product.vendor?.owner != null) {
                city = (vendorOwner?.city ?: "")
                // A missing owner id becomes an empty string
                id = (vendorOwner?.id?.toString() ?: "")
                hashId = (vendorOwner?.hashId ?: "")
            }
        }
        mltProduct.vendor = (productVendor)
        val productAds = SearchUiModel.Product.Ads()
        if (product.ads != null) {
            productAds.offerId = (product.ads?.offerId?.toString() ?: "")
        }
        mltProduct.ads = (productAds)
        mltProduct.isFreeShipping = (product.isFreeShipping ?: false)
        mltProduct.canAddToCart = (product.canAddToCart ?: false)
        mltProduct.isSaleable = (product.isSaleable ?: false)
        mltProduct.mainAttribute = (product.mainAttribute ?: "")
        mltProduct.hasMlt = (product.hasMlt ?: false)
        // Promotion fields are set unconditionally, so a missing promotion gives an object whose
        // five text fields are all empty strings.
        mltProduct.currentPromotion = SearchUiModel.Product.CurrentPromotion().apply {
            title = (product.currentPromotion?.title ?: "")
            badgeTitle = (product.currentPromotion?.badgeTitle ?: "")
            link = (product.currentPromotion?.link ?: "")
            endTime = (product.currentPromotion?.endTime ?: "")
            type = (product.currentPromotion?.type) ?: ""
        }
        mltProduct.isVendorOnline = product.isVendorOnline ?: false
        mltProduct.listingIds = listingIds

        return mltProduct
    }

    /**
     * The output keeps the response's order, so three response products yield three UI products in
     * the same positions.
     */
    fun getSearchProductMlt(data: GetMltProductResponseModel): SearchUiModel {
        val mltProducts = SearchUiModel()
        var mltProductList: java.util.ArrayList<SearchUiModel.Product>? = null
        val productList = data.products
        if (productList != null) {
            mltProductList = java.util.ArrayList()
            for (product in productList) {
                mltProductList.add(getProduct(product))
            }
        }
        // A response with no product list gives an empty product list
        mltProducts.products = (mltProductList ?: java.util.ArrayList<SearchUiModel.Product>())
        return mltProducts
    }
}
