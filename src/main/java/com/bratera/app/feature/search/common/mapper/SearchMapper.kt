/*
 * Converts search API responses for products, vendors, image search, autocomplete and special
 * items into the app's UI and domain models, and builds the vendor search request from a
 * VendorFilter. Missing values become defaults such as 0, "" or false, so most mapped fields are
 * non-null. Construction reads the remote "search.config" flag once into mltIsActive, which then
 * gates each product's MLT flag. Product mapping builds two facet lists from the same response:
 * getSortFacet supplies the sort entry, and getDynamicFacet turns each response facet into an app
 * facet with the user's selections applied. Vendor results go through getVendors, getVendor and
 * getProducts, and province facets go through getProvinces.
 */
package com.bratera.app.feature.search.common.mapper

import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.api.search.v2.model.request.GetVendorSearchesRequestModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSpecialResponseModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.api.search.v3.response.GetAutoCompleteSearchesResponseModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.search.common.featureflag.SearchFeatureFlag
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.image.search.domain.entity.SearchImageUiModel
import com.bratera.app.feature.search.products.domain.entity.SearchUiModel
import com.bratera.app.feature.search.products.domain.entity.SpecialSearchItems
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.bratera.app.feature.search.suggestion.domain.model.SuggestionResponse
import com.bratera.app.feature.search.suggestion.domain.model.SuggestionType
import com.bratera.app.feature.search.vendor.domain.entity.VendorFilter
import com.bratera.app.feature.search.vendor.domain.entity.VendorSearchUiModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Holds two pieces of state. mltIsActive is set once in init. userCity is computed on its first
 * use. Every other method reads only its arguments.
 */
class SearchMapper @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    featureFlagHelper: FeatureFlagHelper
) {

    /**
     * This is false when the flag is missing, has a null value, fails to parse, or parses to
     * something that is not a SearchFeatureFlag. It is a public var, so a value assigned later
     * applies to products mapped after that point.
     */
    var mltIsActive: Boolean

    init {
        // The flag lookup runs once per mapper instance during construction. Later changes to the
        // remote flag are not seen by this instance.
        val searchConfigFeature = featureFlagHelper.growthBookSDK.getFeature("search.config")
        val value: Any? = if (searchConfigFeature != null && searchConfigFeature.value != null) {
            try {
                // The flag value is turned into text and parsed as JSON with the helper's Gson
                // instance. The TypeToken supplies the target type SearchFeatureFlag.
                val json = searchConfigFeature.value.toString()
                val type: Type = object : TypeToken<SearchFeatureFlag>() {}.type
                featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                // Only JsonSyntaxException is caught here. Any other exception thrown while
                // parsing propagates out of the constructor.
                e.printStackTrace()
                null
            }
        } else null
        // The safe cast yields null for a null result or a result of another type, and the elvis
        // then gives false.
        mltIsActive = (value as? SearchFeatureFlag)?.mltIsActive ?: false
    }

    /**
     * Evaluated once, on first access from a SAME_CITY facet, and cached for the mapper's
     * lifetime. It is true only when the current user's city has a non-null id other than 0 and a
     * non-null title. A city with id 0 gives false.
     */
    private val userCity: Boolean by lazy {
        currentUserManager.currentUser?.city?.id != null && currentUserManager.currentUser?.city?.id != 0L && currentUserManager.currentUser?.city?.title != null
    }


    /**
     * Returns null when the product has no group, so isPGP and pgpData stay consistent. The image
     * is the medium URL of the first group image, or "" when there are no images.
     */
    private fun getPGP(group: GetProductSearchesResponseModel.Product.Group?): SearchUiModel.Product.Group? {
        return group?.run {
            SearchUiModel.Product.Group(
                id = id ?: 0,
                uuid = uuid ?: "",
                title = title ?: "",
                minPrice = minPrice ?: 0,
                vendorsCount = vendorsCount ?: 0,
                image = images?.getOrNull(0)?.url?.medium
                    ?: "",
            )
        }
    }

    /**
     * Builds one SearchUiModel.Product per response product, in response order, then attaches meta
     * and both facet orderings. data.products must be non-null here, and getDynamicFacets also
     * requires data.dynamicFacets to be non-null; otherwise the !! operators throw
     * NullPointerException.
     */
    fun getSearchProduct(data: GetProductSearchesResponseModel): SearchUiModel {
        val list = ArrayList<SearchUiModel.Product>()

        val productList = data.products
        productList!!.forEach { product ->
            val uiProduct = SearchUiModel.Product()
            uiProduct.id = product.id ?: 0
            val categoryId = product.categoryId ?: 0
            // A categoryId of 0 or null falls back to newCategoryId. For example, categoryId null
            // gives 0, which then takes newCategoryId, and if both are null the result is 0.
            if (categoryId != 0L) {
                uiProduct.categoryId = categoryId
            } else {
                uiProduct.categoryId = product.newCategoryId ?: 0
            }
            uiProduct.categoryTitle = product.categoryTitle ?: ""
            uiProduct.hasVariation = product.hasVariation ?: false
            uiProduct.name = product.name ?: ""
            uiProduct.photo = SearchUiModel.Product.Photo().apply {
                small = product.photo?.small ?: ""
                extraSmall = product.photo?.extraSmall ?: ""
                medium = product.photo?.medium ?: ""
                large = product.photo?.large ?: ""
            }
            uiProduct.preparationDays = product.preparationDays ?: 0
            uiProduct.price = product.price ?: 0
            uiProduct.primaryPrice = product.primaryPrice ?: 0
            // A Rating object is always assigned. When the response has no rating, the Rating()
            // defaults are kept rather than 0.0 and 0.
            SearchUiModel.Product.Rating().apply {
                if (product.rating != null) {
                    average = product.rating?.average ?: 0.0
                    count = product.rating?.count ?: 0
                }
            }.also {
                uiProduct.rating = it
            }
            // Like rating, status is always a non-null object, filled only when the response
            // status exists.
            SearchUiModel.Product.Status().apply {
                if (product.status != null) {
                    id = product.status?.id ?: 0
                    title = product.status?.title ?: ""
                }
            }.also {
                uiProduct.status = it
            }
            uiProduct.stock = product.stock ?: 0
            // Unlike photo, which is always a Photo object, video stays null when the response has
            // no video.
            uiProduct.video = if (product.video != null)
                SearchUiModel.Product.Video().apply {
                    small = product.video?.small ?: ""
                    extraSmall = product.video?.extraSmall ?: ""
                    medium = product.video?.medium ?: ""
                    large = product.video?.large ?: ""
                }
            else
                null
            uiProduct.weight = product.weight ?: 0
            uiProduct.vendor = SearchUiModel.Product.Vendor().apply {
                id = product.vendor?.id ?: 0
                identifier = product.vendor?.identifier ?: ""
                name = product.vendor?.name ?: ""
                statusId = product.vendor?.statusId ?: 0
                // Both shipping fields come from the product itself, not from its vendor, and are
                // stored as text via toString. The vendor search mapping keeps the vendor's own
                // numeric values instead.
                freeShippingToIran = product.freeShippingToIran.toString()
                freeShippingToSameCity = product.freeShippingToSameCity.toString()
                cityId = product.vendor?.cityId ?: 0
                provinceId = product.vendor?.provinceId ?: 0
                score = product.vendor?.score ?: 0
                status = SearchUiModel.Product.Status().apply {
                    if (product.vendor?.status != null) {
                        id = product.vendor?.status?.id ?: 0
                        title = product.vendor?.status?.title ?: ""
                    }
                }
                owner = SearchUiModel.Product.Owner().apply {
                    if (product.vendor?.owner != null) {
                        city = product.vendor?.owner?.city ?: ""
                        // The owner id is stored as a string, or "" when it is absent.
                        this.id = product.vendor?.owner?.id?.toString() ?: ""
                        hashId = product.vendor?.owner?.hashId ?: ""
                    }
                }
            }
            uiProduct.ads = SearchUiModel.Product.Ads().apply {
                if (product.ads != null) {
                    offerId = product.ads?.offerId ?: ""
                }
            }
            uiProduct.isFreeShipping = product.isFreeShipping ?: false
            uiProduct.canAddToCart = product.canAddToCart ?: false
            uiProduct.isSaleable = product.isSaleable ?: false
            uiProduct.mainAttribute = product.mainAttribute ?: ""
            // MLT is shown only when the response marks the product with hasMlt and the remote
            // flag read at construction is on.
            uiProduct.mltIsActive = (product.hasMlt ?: false) && mltIsActive
            // A CurrentPromotion object is always attached. Without a promotion, every one of its
            // fields is "".
            uiProduct.currentPromotion = SearchUiModel.Product.CurrentPromotion().apply {
                title = product.currentPromotion?.title ?: ""
                badgeTitle = product.currentPromotion?.badgeTitle ?: ""
                link = product.currentPromotion?.link ?: ""
                endTime = product.currentPromotion?.endTime ?: ""
                type = product.currentPromotion?.type ?: ""
            }
            uiProduct.isVendorOnline = product.isVendorOnline ?: false
            uiProduct.listingIds = product.listingIds ?: ArrayList()
            uiProduct.matchType = product.matchType
            // isPGP is true exactly when getPGP returns a non-null group.
            uiProduct.isPGP = product.group != null
            uiProduct.pgpData = getPGP(product.group)
            uiProduct.isSalamPay = product.salamPayTag ?: false


            list.add(uiProduct)
        }

        // Missing meta gives Meta(), and missing seo gives Seo(), so meta and seo are never null
        // after mapping.
        return SearchUiModel().apply {
            meta =
                if (data.meta != null) {
                    SearchUiModel.Meta(
                        data.meta?.took ?: 0,
                        data.meta?.count ?: 0,
                        if (data.meta?.seo != null) {
                            SearchUiModel.Meta.Seo(
                                data.meta?.seo?.title ?: "",
                                data.meta?.seo?.description ?: "",
                                data.meta?.seo?.abstract ?: ""
                            )
                        } else {
                            SearchUiModel.Meta.Seo()
                        }
                    )
                } else {
                    SearchUiModel.Meta()
                }
            products = list
            // This ordering puts the sort facet first, followed by the dynamic facets in response
            // order.
            dynamicFacetItem = getDynamicFacets(data)
            // This ordering moves the user's selected facets to the top and places the sort facet
            // according to whether a sort is selected.
            sortByActiveDynamicFacetItem = getSortDynamicFacets(data)
        }
    }

    /**
     * The parameter is a province entry despite its name. A null entry still produces a Province
     * with id 0, parentId 0 and an empty title.
     */
    private fun getProvince(city: GetVendorSearchesResponseModel.Facets.Province?): VendorSearchUiModel.Facets.Province {
        return VendorSearchUiModel.Facets.Province().apply {
            id = city?.id ?: 0
            parentId = city?.parentId ?: 0
            title = city?.title ?: ""
        }
    }

    /**
     * A null list and an empty list both return a new empty list. The return inside the inline
     * apply exits getProvinces itself, not only the lambda.
     */
    private fun getProvinces(cities: ArrayList<GetVendorSearchesResponseModel.Facets.Province>?): ArrayList<VendorSearchUiModel.Facets.Province> {
        val list = ArrayList<VendorSearchUiModel.Facets.Province>()
        cities?.apply {
            if (isEmpty()) {
                return list
            }
        } ?: return list

        cities.forEach {
            list.add(getProvince(it))
        }

        return list
    }

    /**
     * Only the id and the small photo are mapped for a vendor's product. Other photo sizes keep
     * their defaults.
     */
    private fun getProduct(product: GetVendorSearchesResponseModel.Product): VendorSearchUiModel.Product {
        return VendorSearchUiModel.Product().apply {
            id = product.id ?: 0
            photo = VendorSearchUiModel.Product.Photo().apply {
                small = product.photo?.small ?: ""
            }
        }
    }

    private fun getProducts(products: ArrayList<GetVendorSearchesResponseModel.Product>?): ArrayList<VendorSearchUiModel.Product> {
        val list = ArrayList<VendorSearchUiModel.Product>()
        products?.apply {
            if (isEmpty()) {
                return list
            }
        } ?: return list

        products.forEach {
            list.add(getProduct(it))
        }

        return list
    }

    /**
     * A null vendor still produces a Vendors object with default fields. An Owner object is always
     * present and is filled only when the response owner exists.
     */
    private fun getVendor(vendor: GetVendorSearchesResponseModel.Vendors?): VendorSearchUiModel.Vendors {
        return VendorSearchUiModel.Vendors().apply {
            id = vendor?.id ?: 0
            name = vendor?.name ?: ""
            identifier = vendor?.identifier ?: ""
            statusId = vendor?.statusId ?: 0
            // The free-shipping values stay numeric here, unlike the string form used for products
            // in getSearchProduct.
            freeShippingToIran = vendor?.freeShippingToIran ?: 0
            freeShippingToSameCity = vendor?.freeShippingToSameCity ?: 0
            score = vendor?.score ?: 0
            owner = VendorSearchUiModel.Vendors.Owner().apply {
                if (vendor?.owner != null) {
                    city = vendor.owner?.city ?: ""
                    name = vendor.owner?.name ?: ""
                    avatar = VendorSearchUiModel.Vendors.Avatar().apply {
                        small = vendor.owner?.avatar?.small ?: ""
                        extraSmall = vendor.owner?.avatar?.extraSmall ?: ""
                        medium = vendor.owner?.avatar?.medium ?: ""
                        large = vendor.owner?.avatar?.large ?: ""
                    }
                    id = vendor.owner?.id ?: 0
                    hashId = vendor.owner?.hashId ?: ""
                }
            }
            // Each vendor's product list goes through getProducts, so null or empty becomes an
            // empty list.
            products = getProducts(vendor?.products)
        }
    }

    /**
     * Follows the same null-or-empty rule as getProvinces and getProducts, and keeps vendor order.
     */
    private fun getVendors(vendors: ArrayList<GetVendorSearchesResponseModel.Vendors>?): ArrayList<VendorSearchUiModel.Vendors> {
        val list = ArrayList<VendorSearchUiModel.Vendors>()
        vendors?.apply {
            if (isEmpty()) {
                return list
            }
        } ?: return list
        vendors.forEach {
            list.add(getVendor(it))
        }

        return list
    }

    /**
     * Missing meta becomes Meta(), and facets always wraps a province list, which is empty when
     * the response has none.
     */
    fun getSearchVendors(data: GetVendorSearchesResponseModel): VendorSearchUiModel {
        return VendorSearchUiModel().apply {
            meta =
                if (data.meta != null) VendorSearchUiModel.Meta(
                    data.meta?.took ?: 0,
                    data.meta?.count
                        ?: 0
                )
                else VendorSearchUiModel.Meta()
            facets = VendorSearchUiModel.Facets(
                getProvinces(data.facets?.provinces)
            )
            vendors = getVendors(data.vendors)
        }
    }

    /**
     * Copies the filter's query, paging and facets unchanged. The filters part is rebuilt field by
     * field into the request's own Filters type, so filter.filters must be present.
     */
    fun getVendorSearchesRequestModel(filter: VendorFilter) =
        GetVendorSearchesRequestModel(
            query = filter.query,
            from = filter.from,
            size = filter.size,
            facets = filter.facets,
            filters = GetVendorSearchesRequestModel.Filters(
                brateraTag = filter.filters.brateraTag,
                provinces = filter.filters.provinces,
                provincesTitle = filter.filters.provincesTitle
            ),
        )

    /**
     * vendorIdentifier takes the vendor identifier, not a display name, and isFreeShipping comes
     * from isFreeShipping.
     */
    fun getImageSearch(searchesResponseModel: GetImageSearchesResponseModel): ArrayList<SearchImageUiModel> {
        val list = ArrayList<SearchImageUiModel>()
        // The response itself is iterated, giving one item per result in response order. The image
        // is the medium photo URL, or "" when absent.
        searchesResponseModel.forEach {
            list.add(
                SearchImageUiModel(
                    productId = it.id ?: 0,
                    imageUrl = it.photo?.medium ?: "",
                    price = it.price ?: 0,
                    title = it.name ?: "",
                    vendorIdentifier = it.vendor?.identifier ?: "",
                    vendorId = it.vendor?.id ?: 0,
                    isFreeShipping = it.isFreeShipping ?: false
                )
            )
        }

        return list
    }

    /**
     * The message and status are passed through as received. Each query becomes a Suggestion
     * holding its type, query text and value.
     */
    fun getAutoCompleteSearches(result: GetAutoCompleteSearchesResponseModel): SuggestionResponse {
        return SuggestionResponse(
            result.message,
            result.queries?.map { query ->
                Suggestion(
                    query.type.let {
                        // Every type other than SEARCH_LOG, a null type included, is shown as
                        // CATEGORIES.
                        if (it != GetAutoCompleteSearchesResponseModel.Type.SEARCH_LOG) {
                            SuggestionType.CATEGORIES
                        } else {
                            SuggestionType.SEARCH_LOG
                        }
                    },
                    query.query,
                    query.value
                )
            } as List<Suggestion>,
            result.status
        )
    }

    /*
        ----------------- getSortDynamicFacets : ----------------------------------------------
        this is main facet-sorts function and it uses getSortFacet.

        if response data has selected facets (which are selected facets by user),
        1. dynamic facets which are selected are added to the top of the list, the non selected ones follow them.

        if response data does not have selected facets,
        1. all of the dynamic facets are added to the list.

        2. then the sort facet is added: after the selected facets when no sort is selected, otherwise as the first item.
     */
    private fun getSortDynamicFacets(data: GetProductSearchesResponseModel): java.util.ArrayList<DynamicFacetItem> {
        // Holds the response facets reordered so that selected ones come first. The order is
        // decided before mapping so that selectedFacetsSize can later serve as an insertion index.
        val dynamicFacetsList = ArrayList<GetProductSearchesResponseModel.DynamicFacetItem>()

        /** user may have selected facet options
         * we must firstly add selected facet as top priority order as selected
         * then add the rest of the dynamic facets
         * so this section is only about differentiate response facets to base and selected */
        var selectedFacetsSize = 0
        if (data.selectedFacets != null && data.selectedFacets!!.isNotEmpty()) {
            // This counts selected entries, not matched dynamic facets. When a selected key has no
            // dynamic facet, the count can exceed the number of facets moved to the top.
            selectedFacetsSize = data.selectedFacets!!.size
            data.dynamicFacets?.forEach { facet ->
                if (!data.selectedFacets.isNullOrEmpty() && data.selectedFacets!!.any { it.key == facet.key }) {
                    // Each match is inserted at index 0, so selected facets end up reversed. For
                    // example, facets A, B, C with B and C selected trace as [A], then [B, A],
                    // then [C, B, A].
                    dynamicFacetsList.add(0, facet)
                } else {
                    dynamicFacetsList.add(facet)
                }
            }
        } else {
            // With no selections, the response order is kept unchanged.
            data.dynamicFacets?.apply { dynamicFacetsList.addAll(this) }
        }

        /** map each response facet to its app model, filled with the user's selections;
         * facet types the app does not support become DynamicFacetItem.None */

        val finalDynamicFacetsList = ArrayList<DynamicFacetItem>()
        // Mapping is one-to-one, so the positions set by the reordering above still hold in the
        // final list.
        finalDynamicFacetsList.addAll(dynamicFacetsList.map { facet ->
            return@map getDynamicFacet(facet, data.selectedFacets)
        })

        // add sorts and priority sort to list
        getSortFacet(data.sorts)?.also { sortFacet ->
            if (sortFacet.selectedSort == null) {
                // Index 0 always exists here because getSortFacet returns null for a null or empty
                // sort list.
                sortFacet.sorts[0].isCheck =
                    true // user has not selected any of sort item so use default select
                try {
                    // This places the sort facet right after the selected facets. For example,
                    // with 2 selected facets, the sort goes to index 2.
                    finalDynamicFacetsList.add(selectedFacetsSize, sortFacet)
                } catch (e: Exception) {
                    // add throws IndexOutOfBoundsException when the index exceeds the list size,
                    // for example 3 selected entries but only 2 facets in the list. In that case
                    // the sort facet is appended at the end.
                    finalDynamicFacetsList.add(sortFacet)
                }
            } else {
                // When the user has chosen a sort, the sort facet is placed first, ahead of the
                // selected facets.
                finalDynamicFacetsList.add(0, sortFacet)
            }
        }
        return finalDynamicFacetsList
    }

    /**
     * Returns null for a null or empty list. Otherwise it returns a Sort holding every option in
     * response order plus the selected one, if any.
     */
    private fun getSortFacet(sorts: ArrayList<GetProductSearchesResponseModel.Sort>?) =
        if (sorts != null && sorts.isNotEmpty()) {
            val selectedSorts = ArrayList<DynamicFacetItem.Sort.Item>()
            // If several sorts are marked selected, only the first becomes selectedSort. Every
            // option still keeps its own selected flag in items.
            val selectedSort = sorts.filter { it.selected == true }
            if (selectedSort.isNotEmpty()) {
                selectedSorts.add(
                    DynamicFacetItem.Sort.Item(
                        selectedSort[0].title ?: "",
                        selectedSort[0].id ?: "",
                        selectedSort[0].selected ?: false
                    )
                )
            }

            val items = sorts.map {
                DynamicFacetItem.Sort.Item(
                    it.title ?: "",
                    it.id ?: "",
                    it.selected ?: false
                )
            } as ArrayList<DynamicFacetItem.Sort.Item>

            DynamicFacetItem.Sort(
                sorts = items,
                selectedSort = if (selectedSorts.isNotEmpty()) selectedSorts[0] else null,
            )
        } else {
            null
        }

    /**
     * Each call to getSortFacet builds new Sort objects. Setting the default check here therefore
     * does not affect the sort facet built by getSortDynamicFacets.
     */
    private fun getDynamicFacets(data: GetProductSearchesResponseModel): java.util.ArrayList<DynamicFacetItem> {
        // generate dynamic facets
        val finalDynamicFacetsList = java.util.ArrayList<DynamicFacetItem>()
        val sortFacet = getSortFacet(data.sorts)
        sortFacet?.let { facet ->
            if (facet.selectedSort == null) facet.sorts[0].isCheck = true
            finalDynamicFacetsList.add(facet)
        }

        return finalDynamicFacetsList.apply {
            // Requires dynamicFacets to be non-null because of the !! operator. Facets are added
            // after the sort, in response order.
            addAll(data.dynamicFacets!!.map {
                return@map getDynamicFacet(it, data.selectedFacets)
            })
        }
    }

    /*
        ----------------- getDynamicFacet : --------------------------------------------------
        this is main function and it is called from getSortDynamicFacets and getDynamicFacets.

        this functions gets caller data which is from base facets
        and returns dynamic facet object with base data and selected data that user selected
    */
    private fun getDynamicFacet(
        dynamicFacetItem: GetProductSearchesResponseModel.DynamicFacetItem,
        selectedFacets: java.util.ArrayList<GetProductSearchesResponseModel.SelectedFacetItem>?
    ): DynamicFacetItem {
        // A missing key or title becomes "", which the returned facet carries.
        val key = dynamicFacetItem.key ?: ""
        val title = dynamicFacetItem.title ?: ""

        return when (dynamicFacetItem.type) {
            // A switch counts as checked when any selected key equals this facet's key ignoring
            // case. SAME_CITY below compares keys exactly.
            GetProductSearchesResponseModel.DynamicFacetItem.Type.SWITCH ->
                DynamicFacetItem.Switch(
                    title = title,
                    key = key,
                    isCheck = selectedFacets?.any { it.key.equals(dynamicFacetItem.key, true) }
                        ?: false
                )

            // Besides its checked state, the same-city switch carries userCity, which is cached on
            // first use.
            GetProductSearchesResponseModel.DynamicFacetItem.Type.SAME_CITY ->
                DynamicFacetItem.Switch(
                    isSameCity = true,
                    userHasCity = userCity,
                    title = title,
                    key = key,
                    isCheck = selectedFacets?.any { it.key == dynamicFacetItem.key } ?: false
                )

            GetProductSearchesResponseModel.DynamicFacetItem.Type.RATE -> {
                // Rate matching uses containment rather than equality: a selected key that
                // contains this facet's key, ignoring case, matches. For example, a selected key
                // "min_rate" matches a facet key "rate". The first match supplies selectedRate,
                // which is null when nothing matches.
                val value = selectedFacets?.find {
                    it.key?.contains(dynamicFacetItem.key.toString(), ignoreCase = true) ?: false
                }?.value
                DynamicFacetItem.Rate(title = title, key = key, selectedRate = value)
            }

            GetProductSearchesResponseModel.DynamicFacetItem.Type.RANGE -> {
                // Range bounds default to 0. The selected bounds stay null when the user has no
                // selection for this key.
                val selectedFacetsFilter =
                    selectedFacets?.find { it.key == dynamicFacetItem.key }
                DynamicFacetItem.Price(
                    title = title,
                    key = key,
                    min = dynamicFacetItem.min ?: 0,
                    max = dynamicFacetItem.max ?: 0,
                    selectedMin = selectedFacetsFilter?.min,
                    selectedMax = selectedFacetsFilter?.max,
                    steps = dynamicFacetItem.steps ?: ArrayList()
                )
            }

            GetProductSearchesResponseModel.DynamicFacetItem.Type.MULTI_SELECT -> {
                val selectedFacetsFilter =
                    selectedFacets?.find { it.key == dynamicFacetItem.key }
                var selectedItems = ArrayList<DynamicFacetItem.MultiSelect.Item>()
                // Selected items are rebuilt from the selection with isCheck = true; with no
                // matching selection the list stays empty.
                selectedFacetsFilter?.let { facetsFilter ->
                    selectedItems = facetsFilter.items?.map {
                        // The selected item's key is built from the selection's id.
                        // getDynamicMultiSelect compares it with each option's key to set isCheck.
                        DynamicFacetItem.MultiSelect.Item(
                            key = it.id.toString(),
                            title = it.title ?: "",
                            count = it.count ?: 0,
                            isCheck = true
                        )
                    } as ArrayList<DynamicFacetItem.MultiSelect.Item>
                }
                // Every option of the response facet is mapped against selectedItems. An option is
                // checked only if a selected item has the same key.
                DynamicFacetItem.MultiSelect(
                    title = title,
                    key = key,
                    items = dynamicFacetItem.items?.map { getDynamicMultiSelect(it, selectedItems) } as ArrayList<DynamicFacetItem.MultiSelect.Item>,
                    selectedItems = selectedItems
                )
            }

            GetProductSearchesResponseModel.DynamicFacetItem.Type.SINGLE_SELECT -> {
                val selectedFacetsFilter =
                    selectedFacets?.find { it.key == dynamicFacetItem.key }
                // This holds the single selected option and stays null when nothing is selected
                // for this key.
                var selectedItem: DynamicFacetItem.SingleSelect.Item? = null

                selectedFacetsFilter?.let { facetsFilter ->
                    selectedItem = DynamicFacetItem.SingleSelect.Item(
                        id = facetsFilter.item?.id ?: "",
                        title = facetsFilter.item?.title ?: "",
                        isCheck = true
                    )
                }
                // Each option is checked when its id equals the selected item's id.
                DynamicFacetItem.SingleSelect(
                    title = title,
                    key = key,
                    items = dynamicFacetItem.items?.map {
                        getDynamicSingleSelect(
                            it,
                            selectedItem
                        )
                    } as ArrayList<DynamicFacetItem.SingleSelect.Item>,
                    selectedItem = selectedItem
                )
            }

            GetProductSearchesResponseModel.DynamicFacetItem.Type.CATEGORY -> {
                val selectedFacetsFilter =
                    selectedFacets?.find { it.key == dynamicFacetItem.key }
                var selectedItems = ArrayList<DynamicFacetItem.Categories.Category>()
                // Selected categories are marked isSelected = true and keep their own parentId and slug
                // from the selection.
                selectedFacetsFilter?.let { facetsFilter ->
                    selectedItems = facetsFilter.items?.map {
                        // The selection's id is converted with toInt, and a missing parentId
                        // becomes 0. getDynamicCategory applies the same toInt conversion, so ids
                        // match across both.
                        DynamicFacetItem.Categories.Category(
                            id = it.id?.toInt() ?: 0,
                            parentId = it.parentId ?: 0,
                            title = it.title ?: "",
                            count = it.count ?: 0,
                            slug = it.slug ?: "",
                            isSelected = true
                        )
                    } as ArrayList<DynamicFacetItem.Categories.Category>
                }
                // The full category tree is mapped, and isSelected is set by comparing ids against
                // selectedItems at every depth.
                DynamicFacetItem.Categories(
                    title = title,
                    key = key,
                    categories = dynamicFacetItem.items?.map {
                        getDynamicCategory(
                            it,
                            selectedItems
                        )
                    } as ArrayList<DynamicFacetItem.Categories.Category>,
                    selectedCategories = selectedItems
                )
            }

            // Cities follow the category rules but have no slug. Selected cities are rebuilt with
            // isSelected = true.
            GetProductSearchesResponseModel.DynamicFacetItem.Type.CITY -> {
                val selectedFacetsFilter =
                    selectedFacets?.find { it.key == dynamicFacetItem.key }
                var selectedItems = ArrayList<DynamicFacetItem.Cities.City>()
                selectedFacetsFilter?.let { facetsFilter ->
                    selectedItems = facetsFilter.items?.map {
                        DynamicFacetItem.Cities.City(
                            id = it.id?.toInt() ?: 0,
                            parentId = it.parentId ?: 0,
                            title = it.title ?: "",
                            count = it.count ?: 0,
                            isSelected = true
                        )
                    } as ArrayList<DynamicFacetItem.Cities.City>
                }
                // The city tree is mapped through getDynamicCity, so children at any depth are
                // matched against the same selection.
                DynamicFacetItem.Cities(
                    title = title,
                    key = key,
                    cities = dynamicFacetItem.items?.map {
                        getDynamicCity(
                            it,
                            selectedItems
                        )
                    } as ArrayList<DynamicFacetItem.Cities.City>,
                    selectedCities = selectedItems
                )
            }

            else -> DynamicFacetItem.None
        }
    }

    /**
     * An option is checked when some selected item has the same key. Those keys come from the
     * selection ids converted to strings in getDynamicFacet.
     */
    private fun getDynamicMultiSelect(
        item: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacets: java.util.ArrayList<DynamicFacetItem.MultiSelect.Item>
    ): DynamicFacetItem.MultiSelect.Item {
        return DynamicFacetItem.MultiSelect.Item(
            key = item.key ?: "",
            title = item.title ?: "",
            count = item.count ?: 0,
            isCheck = selectedFacets.any { it.key == item.key }
        )
    }

    /**
     * Checked state compares this option's id with the single selected item's id.
     */
    private fun getDynamicSingleSelect(
        item: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        singleSelectedFacet: DynamicFacetItem.SingleSelect.Item?
    ): DynamicFacetItem.SingleSelect.Item {
        return DynamicFacetItem.SingleSelect.Item(
            id = item.id ?: "",
            title = item.title ?: "",
            isCheck = singleSelectedFacet?.id == item.id
        )
    }

    /**
     * isSelected is true when a selected category has the same id after toInt. Children are mapped
     * recursively against the same selection, so selection is matched at every depth.
     */
    private fun getDynamicCategory(
        cat: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacets: java.util.ArrayList<DynamicFacetItem.Categories.Category>
    ): DynamicFacetItem.Categories.Category {
        return DynamicFacetItem.Categories.Category(
            id = cat.id?.toInt() ?: 0,
            parentId = cat.parentId,
            title = cat.title ?: "",
            count = cat.count ?: 0,
            slug = cat.slug ?: "",
            isSelected = selectedFacets.any { it.id == cat.id?.toInt() },
            children = cat.children?.map { getDynamicCategory(it, selectedFacets) } as ArrayList<DynamicFacetItem.Categories.Category>?,
        )
    }

    /**
     * Same rule as getDynamicCategory: isSelected follows a selected city with the same id, applied
     * recursively to children.
     */
    private fun getDynamicCity(
        city: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacets: java.util.ArrayList<DynamicFacetItem.Cities.City>
    ): DynamicFacetItem.Cities.City {
        return DynamicFacetItem.Cities.City(
            id = city.id?.toInt() ?: 0,
            parentId = city.parentId,
            title = city.title ?: "",
            count = city.count ?: 0,
            isSelected = selectedFacets.any { it.id == city.id?.toInt() },
            children = city.children?.map { getDynamicCity(it, selectedFacets) } as ArrayList<DynamicFacetItem.Cities.City>?,
        )
    }

    /**
     * The caller's query is copied into every item, so each item carries the search text that
     * produced it.
     */
    fun getSpecialProductItems(data: GetProductSpecialResponseModel, query: String): SpecialSearchItems {
        return SpecialSearchItems(
            success = data.success,
            items = data.items?.map { item ->
                SpecialSearchItems.Items(
                    query = query,
                    title = item.title ?: "",
                    type = item.type.let {
                        // COLORED and IMAGE map directly. Any other value, a null type included,
                        // becomes THUMBNAIL.
                        when (it) {
                            GetProductSpecialResponseModel.SpecialSearchItemsType.COLORED -> SpecialSearchItems.SpecialSearchItemsType.COLORED
                            GetProductSpecialResponseModel.SpecialSearchItemsType.IMAGE -> SpecialSearchItems.SpecialSearchItemsType.IMAGE
                            else -> SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL
                        }
                    },
                    relatedProductsItems = item.relatedProductsItems?.map { relatedItem ->
                        SpecialSearchItems.Items.RelatedProductsItem(
                            type = relatedItem.type ?: "",
                            title = relatedItem.title ?: "",
                            query = relatedItem.query ?: "",
                            img = relatedItem.img ?: "",
                            textColor = relatedItem.textColor ?: "",
                            color = relatedItem.color ?: ""
                        )
                    } as ArrayList<SpecialSearchItems.Items.RelatedProductsItem>
                )
            } as ArrayList<SpecialSearchItems.Items>
        )
    }

}
