/*
 * Translates search API responses into the app's domain models for autocomplete suggestions,
 * product search, vendor search and special search items, and builds the vendor search request
 * from a VendorFilter. Each public entry point walks its response tree and hands each node to a
 * private per-type helper. The helpers replace missing numbers with 0, missing text with empty
 * strings, and missing nested objects with either null or a default instance. Product search
 * results become two facet lists built from the same data: one in server order, and one with
 * already-filtered facets moved to the front, each with a sort facet placed according to whether a
 * sort is selected. The only state is a lazily computed flag for whether the current user has a
 * city, read from CurrentUserManager once per mapper instance.
 */
package ir.bratera.app.search2.common.mapper

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.search.v2.model.request.GetVendorSearchesRequestModel
import com.bratera.app.api.search.v2.model.response.BadgeModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSpecialResponseModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.api.search.v3.response.GetAutoCompleteSearchesResponseModel
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.abTesting.FeatureFlagHelper

import ir.bratera.app.cart.basket.model.Avatar
import ir.bratera.app.cart.basket.model.Photo
import ir.bratera.app.cart.basket.model.Rating
import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.ExploreVendor
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.other.model.Shelf
import ir.bratera.app.common.utils.other.model.Vendor
import ir.bratera.app.common.utils.other.model.VendorStatus
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import ir.bratera.app.search2.products.domain.entity.SearchProductFacet
import ir.bratera.app.search2.products.domain.entity.SearchProductMeta
import ir.bratera.app.search2.products.domain.entity.SearchProductSelectedFilters
import ir.bratera.app.search2.products.domain.entity.SearchProductSeo
import ir.bratera.app.search2.products.domain.entity.SpecialSearchItems
import ir.bratera.app.search2.suggestion.domain.model.Suggestion
import ir.bratera.app.search2.suggestion.domain.model.SuggestionResponse
import ir.bratera.app.search2.suggestion.domain.model.SuggestionType
import ir.bratera.app.search2.vendor.domain.entity.SearchVendor
import ir.bratera.app.search2.vendor.domain.entity.SearchVendorFacet
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter

import javax.inject.Inject

/**
 * Apart from the lazy city flag the mapper holds no state, so one instance can map any number of
 * responses; UNCHECKED_CAST is suppressed because many helpers cast mapped lists to ArrayList of
 * the domain type.
 */
@Suppress("UNCHECKED_CAST")
class SearchMapper @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper
) {

      /**
       * Evaluated once per mapper, on its first read in the SAME_CITY branch, so a later change of
       * the user's city is not seen by this instance. It is true only when a current user exists
       * and the city has a non-null id other than 0 and a non-null title; for example, id 12 with
       * a null title gives false, as does id 0 with any title.
       */
      private val userCity: Boolean by lazy {
        if(currentUserManager.getCurrentUser()?.city?.id == null){
            false
        } else {
            if (currentUserManager.getCurrentUser()?.city?.id == 0L) {
                false
            } else currentUserManager.getCurrentUser()?.city?.title != null
        }
    }

    /**
     * Returns a new ArrayList even for a null input, so callers get an empty list instead of null.
     */
    private fun getCategories(categories: List<GetProductSearchesResponseModel.Category>?) = ArrayList(categories.orEmpty().map { getCategory(it) })

    /**
     * Only SEARCH_LOG keeps its own type; every other type, including null, becomes CATEGORIES.
     * The cast to a non-null list means a null queries field throws instead of giving an empty
     * list.
     */
    fun getAutoCompleteSearches(result: GetAutoCompleteSearchesResponseModel): SuggestionResponse {
        val suggestions = result.queries?.map {
            Suggestion(
                type = when (it.type) {
                    GetAutoCompleteSearchesResponseModel.Type.SEARCH_LOG -> SuggestionType.SEARCH_LOG
                    else -> SuggestionType.CATEGORIES
                },
                query = it.query,
                value = it.value
            )
        } as List<Suggestion>
        // status is converted with toInt, so a missing status stays null rather than defaulting to
        // 0.
        return SuggestionResponse(
            message = result.message,
            list = suggestions,
            status = result.status?.toInt()
        )
    }

    /**
     * Recursively copies a category tree, filling absent scalars with 0, false or empty strings,
     * and always attaches a CategoryMetaData whose fields default the same way when metaData is
     * missing.
     */
    private fun getCategory(source: GetProductSearchesResponseModel.Category): Category {
        val result = Category()
        result.id = source.id ?: 0
        result.parentId = source.parentId ?: 0
        result.title = source.title ?: ""
        // Children are mapped by recursion; because the result is cast to a non-null list, a leaf
        // must carry an empty childes list rather than null.
        result.childes = source.childes?.map { getCategory(it) } as ArrayList<Category>
        result.count = source.count ?: 0
        result.isEnable = source.isEnable ?: false
        result.filePath = source.filePath ?: ""
        result.icon = source.icon ?: ""
        result.categoryIds = source.categoryIds ?: arrayListOf()
        val metaData = Category.CategoryMetaData()
        metaData.parentId = source.metaData?.parentId ?: 0
        metaData.title = source.metaData?.title ?: ""
        metaData.image = source.metaData?.image ?: ""
        metaData.link = source.metaData?.link ?: ""
        result.metaData = metaData
        return result
    }

    /**
     * Copies one province node and recurses into its children through getCities; only id,
     * parentId, title, order, description, children and count are set.
     */
    private fun getCity(city: GetProductSearchesResponseModel.Province): Province {
        val result = Province()
        result.id = city.id ?: 0
        result.parentId = city.parentId ?: 0
        result.title = city.title ?: ""
        result.order = city.order ?: ""
        result.description = city.description ?: ""
        // children is cast before being passed on, so a null children field throws here even
        // though getCities itself accepts null.
        result.children = getCities(city.children as ArrayList<GetProductSearchesResponseModel.Province>)
        result.count = city.count ?: 0
        return result
    }

    /**
     * map is used only for its side effect of adding each converted province; a null input yields
     * an empty list.
     */
    private fun getCities(cities: List<GetProductSearchesResponseModel.Province>?): ArrayList<Province> {
        val list = ArrayList<Province>()
        cities?.map {
            list.add(getCity(it))
        }
        return list
    }

    /**
     * Builds one category node of the dynamic category facet and recurses into its children with
     * the same flat selected list.
     */
    private fun getDynamicCategory(
        cat: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacets: List<DynamicFacetItem.Categories.Category>?
    ): DynamicFacetItem.Categories.Category {
        // A node is selected when any selected category has the same integer id, at any depth; for
        // example, a selected id 7 marks a child with id 7 three levels down. An item without an
        // id is never selected.
        val check = if (cat.id == null) false
        else
            selectedFacets?.any { it.id == cat.id?.toInt() } ?: false
        return DynamicFacetItem.Categories.Category(
            id = cat.id?.toInt() ?: 0,
            parentId = cat.parentId,
            title = cat.title ?: "",
            count = cat.count ?: 0,
            slug = cat.slug ?: "",
            isSelected = check,
            children = cat.children?.map { getDynamicCategory(it, selectedFacets) } as ArrayList<DynamicFacetItem.Categories.Category>,
        )
    }

    /**
     * Same recursion as getDynamicCategory but for city nodes, without a slug.
     */
    private fun getDynamicCity(
        city: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacetItems: List<DynamicFacetItem.Cities.City>?
    ): DynamicFacetItem.Cities.City {
        // Selected when a selected city shares the integer id; an item without an id is never
        // selected.
        val check = if (city.id == null) false
        else
            selectedFacetItems?.any { it.id == city.id?.toInt() } ?: false
        return DynamicFacetItem.Cities.City(
            id = city.id?.toInt() ?: 0,
            parentId = city.parentId,
            title = city.title ?: "",
            count = city.count ?: 0,
            isSelected = check,
            children = city.children?.map { getDynamicCity(it, selectedFacetItems) } as ArrayList<DynamicFacetItem.Cities.City>
        )
    }

    /**
     * Chooses the domain facet from the server type and derives its state from the response's
     * selected facets, which are matched by key; unknown or null types become
     * DynamicFacetItem.None.
     */
    private fun getDynamicFacet(
        dynamicFacetItem: GetProductSearchesResponseModel.DynamicFacetItem,
        selectedFacets: List<GetProductSearchesResponseModel.SelectedFacetItem>?
    ): DynamicFacetItem {
        return when (dynamicFacetItem.type) {
            // SWITCH is checked when a selected facet key matches ignoring case, while SAME_CITY
            // below needs an exact match.
            GetProductSearchesResponseModel.DynamicFacetItem.Type.SWITCH -> {
                DynamicFacetItem.Switch(
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    isCheck = selectedFacets?.any { it.key.equals(dynamicFacetItem.key, true) } ?: false
                )
            }
            GetProductSearchesResponseModel.DynamicFacetItem.Type.SAME_CITY -> {
                // Reading userCity here is what triggers its one-time evaluation.
                DynamicFacetItem.Switch(
                    isSameCity = true,
                    userHasCity = userCity,
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    isCheck = selectedFacets?.any { it.key == dynamicFacetItem.key } ?: false
                )
            }
            // Selected cities are built first from the selected facet with the same key, each
            // flagged selected. Each server item is then checked against them by id. Children of
            // selected entries are not copied.
            GetProductSearchesResponseModel.DynamicFacetItem.Type.CITY -> {
                val selectedItems = ArrayList<DynamicFacetItem.Cities.City>()
                selectedFacets?.firstOrNull { it.key == dynamicFacetItem.key }?.let {
                    // The !! throws if a selected facet with this key has null items.
                    it.items!!.mapTo(selectedItems) { cat ->
                        DynamicFacetItem.Cities.City(
                            id = cat.id?.toInt() ?: 0,
                            parentId = cat.parentId ?: 0,
                            count = cat.count ?: 0,
                            title = cat.title ?: "",
                            isSelected = true
                        )
                    }
                }
                // A null items list fails the cast, so a CITY facet must arrive with a list, even
                // an empty one.
                val subItems = dynamicFacetItem.items?.mapTo(ArrayList()) {
                    getDynamicCity(it, selectedItems)
                } as ArrayList<DynamicFacetItem.Cities.City>
                DynamicFacetItem.Cities(
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    cities = subItems,
                    selectedCities = selectedItems
                )
            }
            GetProductSearchesResponseModel.DynamicFacetItem.Type.SINGLE_SELECT -> {
                // Declared as var because it is assigned inside the let lambda; it stays null when
                // nothing is selected for this key.
                var selectedItem: DynamicFacetItem.SingleSelect.Item? = null
                selectedFacets?.firstOrNull { it.key == dynamicFacetItem.key }?.let {
                    selectedItem = DynamicFacetItem.SingleSelect.Item(
                        id = it.item?.id ?: "",
                        title = it.item?.title ?: "",
                        isCheck = true
                    )
                }
                // Each server item is checked only when its id equals the selected item's id, via
                // getDynamicSingleSelect.
                val subItems = dynamicFacetItem.items?.mapTo(ArrayList()) {
                    getDynamicSingleSelect(it, selectedItem)
                } as ArrayList<DynamicFacetItem.SingleSelect.Item>
                DynamicFacetItem.SingleSelect(
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    items = subItems,
                    selectedItem = selectedItem
                )
            }
            GetProductSearchesResponseModel.DynamicFacetItem.Type.MULTI_SELECT -> {
                // Starts empty so the comparison below works when nothing is selected for this
                // key.
                var selectedItems: ArrayList<DynamicFacetItem.MultiSelect.Item> = ArrayList()
                selectedFacets?.firstOrNull { it.key == dynamicFacetItem.key }?.let {
                    // Selected entries take the string form of the selected item's id as their
                    // key. getDynamicMultiSelect compares that against each server item's key, so
                    // an item is checked when its key equals that string; for example, a selected
                    // id 5 checks the item with key "5".
                    selectedItems = it.items?.mapTo(ArrayList()) {
                        DynamicFacetItem.MultiSelect.Item(
                            key = it.id.toString(),
                            title = it.title ?: "",
                            count = it.count ?: 0,
                            isCheck = true
                        )
                    } as ArrayList<DynamicFacetItem.MultiSelect.Item>
                }
                // Null dynamic items fail the cast, as in the other list-based branches.
                val subItems =
                    dynamicFacetItem.items?.mapTo(ArrayList()) { getDynamicMultiSelect(it, selectedItems) } as ArrayList<DynamicFacetItem.MultiSelect.Item>
                DynamicFacetItem.MultiSelect(
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    items = subItems,
                    selectedItems = selectedItems
                )
            }
            GetProductSearchesResponseModel.DynamicFacetItem.Type.RATE -> {
                // Unlike the other branches, the selected facet is found by a case-insensitive
                // contains test, so any selected key containing the facet key matches. A null
                // facet key is turned into the text "null" by toString before the test.
                val selectedItem = selectedFacets?.firstOrNull {
                    it.key?.contains(
                        dynamicFacetItem.key.toString(),
                        true
                    ) ?: false
                }
                // Arguments are positional; the selected value is null when nothing matched.
                DynamicFacetItem.Rate(
                    dynamicFacetItem.title ?: "",
                    dynamicFacetItem.key ?: "",
                    selectedItem?.value
                )
            }
            GetProductSearchesResponseModel.DynamicFacetItem.Type.RANGE -> {
                // selectedMin and selectedMax stay null when no selected facet has this key, while
                // the bounds and steps fall back to 0 and an empty list.
                val range = selectedFacets?.firstOrNull { it.key == dynamicFacetItem.key }
                DynamicFacetItem.Price(
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    min = dynamicFacetItem.min ?: 0,
                    max = dynamicFacetItem.max ?: 0,
                    selectedMin = range?.min,
                    selectedMax = range?.max,
                    steps = dynamicFacetItem.steps ?: arrayListOf()
                )
            }
            // Same two-step build as CITY: selected categories first, including their slug, then
            // every server item recursively checked against them by id.
            GetProductSearchesResponseModel.DynamicFacetItem.Type.CATEGORY -> {
                val selectedItems = ArrayList<DynamicFacetItem.Categories.Category>()
                selectedFacets?.firstOrNull { it.key == dynamicFacetItem.key }?.let {
                    // The !! throws if a selected facet with this key has null items.
                    it.items!!.mapTo(selectedItems) { cat ->
                        DynamicFacetItem.Categories.Category(
                            id = cat.id?.toInt() ?: 0,
                            parentId = cat.parentId ?: 0,
                            slug = cat.slug ?: "",
                            count = cat.count ?: 0,
                            title = cat.title ?: "",
                            isSelected = true
                        )
                    }
                }
                val subItems =
                    dynamicFacetItem.items?.mapTo(ArrayList()) { getDynamicCategory(it, selectedItems) } as ArrayList<DynamicFacetItem.Categories.Category>
                DynamicFacetItem.Categories(
                    title = dynamicFacetItem.title ?: "",
                    key = dynamicFacetItem.key ?: "",
                    categories = subItems,
                    selectedCategories = selectedItems
                )
            }
            else -> DynamicFacetItem.None
        }
    }

    /**
     * Builds the server-order list: the sort facet first when the response has sorts, then every
     * dynamic facet in the order given.
     */
    private fun getDynamicFacets(data: GetProductSearchesResponseModel): ArrayList<DynamicFacetItem> {
        val result = ArrayList<DynamicFacetItem>()
        val sorts = getSortFacet(data.sorts)
        sorts?.let {
            if (sorts.selectedSort == null)
                // With no selected sort, the first sort is marked checked as the default. Index 0
                // exists because getSortFacet returns null for an empty list. This mutates only
                // the Sort built here, since getSortDynamicFacets builds its own.
                sorts.sorts[0].isCheck = true
            result.add(it)
        }

        // Each facet gets the full selected list; a null dynamicFacets field fails the cast.
        val mainItems = data.dynamicFacets?.mapTo(ArrayList()) { getDynamicFacet(it, data.selectedFacets) } as ArrayList<DynamicFacetItem>
        result.addAll(mainItems)
        return result
    }

    /**
     * Matches on key; with the selected list from the MULTI_SELECT branch, this compares server
     * item keys to selected ids in string form.
     */
    private fun getDynamicMultiSelect(
        item: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacets: ArrayList<DynamicFacetItem.MultiSelect.Item>
    ): DynamicFacetItem.MultiSelect.Item {
        val check = selectedFacets.any { it.key == item.key }
        return DynamicFacetItem.MultiSelect.Item(
            key = item.key ?: "",
            title = item.title ?: "",
            count = item.count ?: 0,
            isCheck = check
        )
    }

    /**
     * An item is checked when its id equals the id of the selected item.
     */
    private fun getDynamicSingleSelect(
        item: GetProductSearchesResponseModel.DynamicFacetItem.Item,
        selectedFacet: DynamicFacetItem.SingleSelect.Item?
    ): DynamicFacetItem.SingleSelect.Item {
        val check = selectedFacet?.id == item.id
        return DynamicFacetItem.SingleSelect.Item(
            id = item.id ?: "",
            title = item.title ?: "",
            isCheck = check
        )
    }

    /**
     * Copies one product-search product into Product. Rating, status, video and ads stay null when
     * absent, while photo, vendor, owner and current promotion are always created with empty
     * defaults.
     */
    private fun getProduct(product: GetProductSearchesResponseModel.Product): Product {
        val result = Product()
        result.badge = getProductBadge(product.badgeModel)
        result.id = product.id?.toString() ?: ""
        result.categoryId = product.categoryId ?: 0
        result.setHasVariation(product.hasVariation ?: false)
        result.name = product.name ?: ""
        result.photo = Photo().apply {
            SMALL = product.photo?.small ?: ""
            EXTRASMALL = product.photo?.extraSmall ?: ""
            MEDIUM = product.photo?.medium ?: ""
            LARGE = product.photo?.large ?: ""
        }
        result.propertyDay = product.preparationDays ?: 0
        // price is converted with toLong, while primaryPrice is taken as it comes.
        result.price = product.price?.toLong() ?: 0
        result.primaryPrice = product.primaryPrice ?: 0
        result.rating = product.rating?.let {
            Rating().apply {
                average = it.average ?: 0.0
                count = it.count ?: 0
            }
        }
        result.status = product.status?.let {
            VendorStatus().apply {
                id = it.id ?: 0
                title = it.title ?: ""
            }
        }
        result.stock = product.stock ?: 0
        result.video = product.video?.let {
            Product.Video().apply {
                small = it.small ?: ""
                extrasmall = it.extraSmall ?: ""
                medium = it.medium ?: ""
                large = it.large ?: ""
            }
        }
        result.weight = product.weight ?: 0
        // The shipping flags are read from the product, not from the vendor source, and stored as
        // strings that stay null when absent.
        result.vendor = ExploreVendor().apply {
            val source = product.vendor
            id = source?.id ?: 0
            identifier = source?.identifier ?: ""
            name = source?.name ?: ""
            statusId = source?.statusId ?: 0
            freeShippingToIran = product.freeShippingToIran?.toString()
            freeShippingToSameCity = product.freeShippingToSameCity?.toString()
            cityId = source?.cityId ?: 0
            provinceId = source?.provinceId ?: 0
            score = source?.score ?: 0
            // The vendor's status replaces the product's status set above
            result.status = source?.status?.let {
                VendorStatus().apply {
                    id = it.id ?: 0
                    title = it.title ?: ""
                }
            }
            owner = source?.owner?.let {
                ExploreVendor.Owner().apply {
                    city = it.city ?: ""
                    // toString on a missing id gives the text "null" rather than an empty string.
                    id = it.id.toString()
                    hashId = it.hashId ?: ""
                }
            } ?: ExploreVendor.Owner()
        }
        result.ads = product.ads?.let {
            Product.Ads().apply {
                offerId = it.offerId ?: ""
            }
        }
        result.isFreeShipping = product.isFreeShipping ?: false
        result.isCanAddToCart = product.canAddToCart ?: false
        result.setSaleable(product.isSaleable ?: false)
        result.mainAttribute = product.mainAttribute ?: ""
        result.isHas_mlt = product.hasMlt ?: false
        // let is called without ?., so a CurrentPromotion is built even when the response has
        // none, with every field an empty string.
        result.currentPromotion = product.currentPromotion.let {
            Product.CurrentPromotion().apply {
                title = it?.title ?: ""
                badgeTitle = it?.badgeTitle ?: ""
                link = it?.link ?: ""
                endTime = it?.endTime ?: ""
                type = it?.type ?: ""
            }
        }
        result.isVendorOnline = product.isVendorOnline ?: false
        result.listingIds = product.listingIds ?: arrayListOf()
        // matchType is copied without a default, so it may be null.
        result.matchType = product.matchType
        return result
    }

    /**
     * Rewraps the search badge into the badge API's RealDiscountModel, passing rawAssignParam as
     * assignParams; a null badge gives null.
     */
    private fun getProductBadge(badge: BadgeModel?): GetProductBadgesResponseModel.Data.Badges.RealDiscountModel? {
        return badge?.let {
            GetProductBadgesResponseModel.Data.Badges.RealDiscountModel(
                id = badge.id,
                type = badge.type,
                title = badge.title,
                productId = badge.productId,
                assignDescription = badge.assignDescription,
                assignParams = badge.rawAssignParam,
                assignedAt = badge.assignedAt,
                icon = badge.icon
            )
        }
    }

    /**
     * Uses the vendor-search overload of getProduct at the end of the class, which fills only id
     * and the small photo.
     */
    private fun getProducts(products: List<GetVendorSearchesResponseModel.Product>?): ArrayList<Product> {
        val result = ArrayList<Product>()
        products?.map {
            result.add(getProduct(it))
        }
        return result
    }

    /**
     * Accepts null and then returns a Province with id 0, parentId 0 and an empty title; only
     * these three fields are copied.
     */
    private fun getProvince(city: GetVendorSearchesResponseModel.Facets.Province?): Province {
        val result = Province()
        result.id = city?.id ?: 0
        result.parentId = city?.parentId ?: 0
        result.title = city?.title ?: ""
        return result
    }

    private fun getProvinces(cities: List<GetVendorSearchesResponseModel.Facets.Province>?): ArrayList<Province> {
        val list = ArrayList<Province>()
        cities?.map {
            list.add(getProvince(it))
        }
        return list
    }

    /**
     * Shelf is built positionally from id, title and count, each defaulting to 0 or an empty
     * string.
     */
    private fun getShelf(shelves: GetProductSearchesResponseModel.Shelf): Shelf = Shelf(shelves.id ?: 0, shelves.title ?: "", shelves.count ?: 0)

    private fun getShelves(shelves: List<GetProductSearchesResponseModel.Shelf>?): ArrayList<Shelf> {
        val list = ArrayList<Shelf>()
        shelves?.map {
            list.add(getShelf(it))
        }
        return list
    }

    /**
     * Builds the facet list with facets the user has already filtered on moved to the front. Each
     * matched facet is inserted at index 0, so their order is reversed: facets A, B, C with B and
     * C selected become C, B, A.
     */
    private fun getSortDynamicFacets(data: GetProductSearchesResponseModel): ArrayList<DynamicFacetItem> {
        val origin = ArrayList<GetProductSearchesResponseModel.DynamicFacetItem>()
        var sortedInterval = 0
        if (!data.selectedFacets.isNullOrEmpty()) {
            // sortedInterval counts selected facets, not matched dynamic facets, so it can exceed
            // the number of facets moved forward.
            sortedInterval = data.selectedFacets?.size ?: 0
            data.dynamicFacets?.forEach { dynamicFacet ->
                if (data.selectedFacets?.any { dynamicFacet.key == it.key } == true) {
                    origin.add(0, dynamicFacet)
                } else {
                    origin.add(dynamicFacet)
                }
            }
        } else {
            origin.addAll(data.dynamicFacets ?: ArrayList())
        }

        val results = ArrayList<DynamicFacetItem>()

        // Each facet is mapped with the full selected list, exactly as in getDynamicFacets.
        val dynamicFacets =
            origin.mapTo(ArrayList()) { getDynamicFacet(it, data.selectedFacets) }

        results.addAll(dynamicFacets)

        val sorts = getSortFacet(data.sorts)

        sorts?.let {

            // With no selected sort, the default-checked sort goes right after the selected
            // facets; for example, two selected facets put it at index 2. If sortedInterval is
            // larger than the list, add throws IndexOutOfBoundsException and the catch appends it
            // instead, as with three selected facets but only two dynamic facets.
            if (it.selectedSort == null) {
                it.sorts[0].isCheck = true
                try {
                    results.add(sortedInterval, it)
                } catch (e: Exception) {
                    results.add(it)
                }
            } else {
                // A sort chosen in the response goes to the very front.
                results.add(0, it)
            }
        }

        return results
    }

    /**
     * Returns null for null or empty sorts so callers can skip the facet. The selected item comes
     * from the first sort flagged selected, and every sort becomes an item keeping its own flag.
     */
    private fun getSortFacet(sorts: List<GetProductSearchesResponseModel.Sort>?): DynamicFacetItem.Sort? {
        if (sorts.isNullOrEmpty())
            return null
        val selected = sorts.filter { it.selected ?: false }
        val selectedItem = if (selected.isNotEmpty()) DynamicFacetItem.Sort.Item(
            title = selected[0].title ?: "",
            id = selected[0].id ?: "",
            isCheck = selected[0].selected ?: false
        ) else null
        val items = sorts.mapTo(ArrayList(sorts.size)) {
            DynamicFacetItem.Sort.Item(
                title = it.title ?: "",
                id = it.id ?: "",
                isCheck = it.selected ?: false
            )
        }
        return DynamicFacetItem.Sort(items, selectedItem, true)
    }

    /**
     * Copies id, title and count, defaulting to an empty string or 0.
     */
    private fun getTag(tag: GetProductSearchesResponseModel.Tag): Tag {
        val result = Tag()
        result.id = tag.id ?: ""
        result.title = tag.title ?: ""
        result.count = tag.count ?: 0
        return result
    }

    /**
     * map is used only to add each converted tag; a null input yields an empty list.
     */
    private fun getTags(tags: List<GetProductSearchesResponseModel.Tag>?): ArrayList<Tag> {
        val list = ArrayList<Tag>()
        tags?.map {
            list.add(getTag(it))
        }
        return list
    }

    /**
     * status is always a VendorStatus, with id 0 and an empty title when the vendor has none.
     */
    private fun getVendor(vendor: GetProductSearchesResponseModel.Vendor): Vendor {
        val result = Vendor()
        result.id = vendor.id ?: 0
        result.identifier = vendor.identifier ?: ""
        result.name = vendor.name ?: ""
        val status = VendorStatus()
        status.id = vendor.status?.id ?: 0
        status.title = vendor.status?.title ?: ""
        result.status = status
        return result
    }

    /**
     * Builds the basket Vendor used in vendor search. A null vendor yields all defaults, a missing
     * owner yields an empty Owner, and an owner without an avatar still gets an Avatar of empty
     * strings.
     */
    private fun getVendor2(vendor: GetVendorSearchesResponseModel.Vendors?): ir.bratera.app.cart.basket.model.Vendor {
        val result = ir.bratera.app.cart.basket.model.Vendor()
        result.id = vendor?.id ?: 0
        result.name = vendor?.name ?: ""
        result.identifier = vendor?.identifier ?: ""
        result.statusId = vendor?.statusId ?: 0
        result.freeShippingToIran = vendor?.freeShippingToIran?.toString()
        result.freeShippingToSameCity =vendor?.freeShippingToSameCity?.toString()
        result.score = vendor?.score ?: 0
        result.owner = vendor?.owner?.let {
            ir.bratera.app.cart.basket.model.Vendor.Owner().apply {
                city = it.city ?: ""
                name = it.name ?: ""
                avatar = Avatar().apply {
                    small = it.avatar?.small ?: ""
                    extrasmall = it.avatar?.extraSmall ?: ""
                    medium = it.avatar?.medium ?: ""
                    large = it.avatar?.large ?: ""
                }
                id = it.id.toString()
                hashId = it.hashId ?: ""
            }
        } ?: ir.bratera.app.cart.basket.model.Vendor.Owner()
        // Products go through the reduced vendor-search overload of getProduct.
        result.products = getProducts(vendor?.products)
        return result
    }

    /**
     * map is used only to add each converted vendor; a null input yields an empty list.
     */
    private fun getVendors(vendors: List<GetProductSearchesResponseModel.Vendor>?): ArrayList<Vendor> {
        val list = ArrayList<Vendor>()
        vendors?.map {
            list.add(getVendor(it))
        }
        return list
    }

    /**
     * Same pattern for vendor search results; each element may be null and is still mapped to a
     * default Vendor.
     */
    private fun getVendors2(vendors: List<GetVendorSearchesResponseModel.Vendors>?): ArrayList<ir.bratera.app.cart.basket.model.Vendor> {
        val list = ArrayList<ir.bratera.app.cart.basket.model.Vendor>()
        vendors?.map {
            list.add(getVendor2(it))
        }
        return list
    }

    /**
     * Entry point for product search. meta defaults to an empty SearchProductMeta, facets and
     * selected filters are always built, and both facet lists are derived from the same response.
     */
    fun getSearchProduct(data: GetProductSearchesResponseModel): SearchProduct {
        val result = SearchProduct()
        result.meta = data.meta?.let {
            SearchProductMeta(
                took = it.took?.toInt() ?: 0,
                count = it.count ?: 0,
                seo = it.seo?.let { seo ->
                    SearchProductSeo(
                        title = seo.title ?: "",
                        description = seo.description ?: "",
                        abstract = seo.abstract ?: ""
                    )
                } ?: SearchProductSeo()
            )
        } ?: SearchProductMeta()
        // let is called without ?., so a missing facets block still yields a SearchProductFacet of
        // zero prices and empty lists.
        result.facets = data.facets.let {
            val minPrice= it?.minPrice ?: 0
            val maxPrice= it?.maxPrice ?: 0
            val prices= it?.prices ?: ArrayList()
            val categories= getCategories(it?.categories)
            val shelves = getShelves(it?.shelves)
            val cities= getCities(it?.cities)
            // provinces go through the same recursive Province mapping as cities, including its
            // cast on children.
            val provinces= getCities(it?.provinces)
            val vendors= getVendors(it?.vendors)
            val namedTags= getTags(it?.namedTags)
            SearchProductFacet(
                minPrice= minPrice,
                maxPrice= maxPrice,
                prices= prices,
                categories= categories,
                shelves = shelves,
                cities= cities,
                provinces= provinces,
                vendors= vendors,
                named_tags = namedTags
            )
        }
        // Also built when absent, with priceRange 0 and empty lists.
        result.selectedFilters = data.selectedFilters.let {
            val priceRange = it?.priceRange ?: 0
            val namedTags = getTags(it?.namedTags)
            val cities = getCities(it?.cities)
            val categories = getCategories(it?.categories)
            val shelves = getShelves(it?.shelves)
            SearchProductSelectedFilters(
                priceRange = priceRange,
                named_tags = namedTags,
                categories = categories,
                shelves = shelves,
                cities = cities,
            )
        }
        // A null products field fails the cast instead of giving an empty list.
        result.products =  data.products?.mapTo(ArrayList()) { getProduct(it) } as ArrayList<Product>

        // Two facet lists: server order with the sort first here, and the selected-first order
        // from getSortDynamicFacets next.
        result.dynamicFacetItem = getDynamicFacets(data)
        result.sortByActiveDynamicFacetItem = getSortDynamicFacets(data)
        return result
    }

    /**
     * Entry point for vendor search. It uses the vendor package's own SearchProductMeta, which
     * carries only took and count, and its facets carry only provinces.
     */
    fun getSearchVendors(data: GetVendorSearchesResponseModel): SearchVendor {
        val result = SearchVendor()
        result.meta = data.meta?.let {
            ir.bratera.app.search2.vendor.domain.entity.SearchProductMeta(
                took = it.took?.toInt() ?: 0,
                count = it.count ?: 0,
            )
        } ?: ir.bratera.app.search2.vendor.domain.entity.SearchProductMeta()
        result.facets = data.facets.let {
            SearchVendorFacet(
                provinces = getProvinces(it?.provinces)
            )
        }
        result.vendors = getVendors2(data.vendors)

        return result
    }

    /**
     * Copies the caller's query into every item, so each item carries the text that produced it.
     */
    fun getSpecialProductItems(
        data: GetProductSpecialResponseModel,
        query: String
    ): SpecialSearchItems = SpecialSearchItems(
        success = data.success,
        items = data.items?.map {
            SpecialSearchItems.Items(
                query = query,
                title = it.title ?: "",
                type = when (it.type) {
                    // Only COLORED and IMAGE map to themselves; any other type, including null,
                    // becomes THUMBNAIL.
                    GetProductSpecialResponseModel.SpecialSearchItemsType.COLORED -> SpecialSearchItems.SpecialSearchItemsType.COLORED
                    GetProductSpecialResponseModel.SpecialSearchItemsType.IMAGE -> SpecialSearchItems.SpecialSearchItemsType.IMAGE
                    else -> SpecialSearchItems.SpecialSearchItemsType.THUMBNAIL
                },
                relatedProductsItems = it.relatedProductsItems?.map {
                    // Null items or relatedProductsItems fail the casts to ArrayList, so both
                    // lists must be present.
                    SpecialSearchItems.Items.RelatedProductsItem(
                        type = it.type ?: "",
                        title = it.title ?: "",
                        query = it.query ?: "",
                        img = it.img ?: "",
                        textColor = it.textColor ?: "",
                        color = it.color ?: ""
                    )
                } as ArrayList<SpecialSearchItems.Items.RelatedProductsItem>
            )
        } as ArrayList<SpecialSearchItems.Items>
    )

    /**
     * Builds the vendor search request from the filter. sort is left null when the filter has
     * none, provinces is widened to Long, and brateraTag is cast to ArrayList<Int>, so it must be
     * a non-null list of that type.
     */
    fun getVendorSearchesRequestModel(filter: VendorFilter) = GetVendorSearchesRequestModel(
        query = filter.query,
        from = filter.from,
        size = filter.size,
        sort = filter.sort?.let {
            GetVendorSearchesRequestModel.Sort(
                field = it.field,
                dir = it.dir
            )
        },
        facets = filter.facets,
        filters = GetVendorSearchesRequestModel.Filters(
            brateraTag = filter.filters.brateraTag as ArrayList<Int>,
            provinces = filter.filters.provinces?.toLong(),
            provincesTitle = filter.filters.provincesTitle
        )
    )

    /**
     * Reduced mapping for products inside vendor search results. Only id, through toString so a
     * null id becomes the text "null", and the small photo are set; everything else keeps
     * Product's defaults.
     */
    private fun getProduct(product: GetVendorSearchesResponseModel.Product): Product {
        val result = Product()
        result.id = product.id.toString()
        result.photo = Photo().apply {
            SMALL = product.photo?.small ?: ""
        }
        return result
    }
}
