package com.bratera.app.feature.search.image.domain.mapper

import androidx.compose.ui.geometry.Rect
import com.bratera.app.api.search.v1.response.GetImageSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetImageSearchesV2ResponseModel
import com.bratera.app.api.search.v3.response.DetectedBox
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.complex.cropper.BSDetectionPointOption
import javax.inject.Inject

/**
 * Utility class responsible for mapping and processing image search data
 * from API response models to internal UI state representations.
 */
class ImageSearchMapper @Inject constructor() {

    /**
     * Converts camelCase string to snake_case format.
     *
     *
     * @param input The camelCase string to convert
     * @return The snake_case formatted string
     */
    private fun camelToSnakeCase(input: String): String {
        // A capital letter preceded by a letter becomes "_" plus its lowercase, then the whole
        // string is lowercased. For example, "isFreeShipping" gives "is_free_shipping", and
        // "FreeShipping" gives "free_shipping" because a leading capital has no letter before it.
        // In "a1B" the "B" follows a digit, so it gets no underscore and the result is "a1b".
        return input
            .replace(Regex("(?<=[a-zA-Z])[A-Z]")) { "_${it.value.lowercase()}" }
            .lowercase()
    }

    /**
     * Transforms city data from API response model to internal model format
     *
     * @param cities List of city items from API response
     * @return List of City objects in internal format
     */
    private fun getCities(cities: List<GetImageSearchesV2ResponseModel.DynamicFacetItem.Item>?): List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City> {
        // A null list, including null children at any depth, yields an empty list. The recursion
        // keeps the nesting.
        return cities?.map {
            ImageSearchState.SearchData.DynamicFacet.Type.Cities.City(
                id = it.id?.toInt() ?: 0,
                parentId = it.parentId,
                title = it.title.orEmpty(),
                count = it.count ?: 0,
                isSelected = false,
                children = getCities(it.children)
            )
        } ?: emptyList()
    }

    /**
     * Mapper function to convert API response facets to internal model
     *
     * @param dynamicFacets List of dynamic facet items from API
     * @param selectedFacetItems Currently selected facet items
     * @param sorts List of sort options from API
     * @return Mapped list of DynamicFacet objects
     */
    private fun getDynamicFacets(
        dynamicFacets: List<GetImageSearchesV2ResponseModel.DynamicFacetItem>?,
        selectedFacetItems: List<ImageSearchState.SearchData.DynamicFacet>,
        sorts: List<GetImageSearchesV2ResponseModel.Sort>?
    ): List<ImageSearchState.SearchData.DynamicFacet> {
        val facets: MutableList<ImageSearchState.SearchData.DynamicFacet> = mutableListOf()

        // Create sort facet if available
        val sortFacetItem = if (sorts.isNullOrEmpty()) {
            null
        } else { // first sort option is the default
            // The sort facet counts as selected when the first (default) option is not marked
            // selected. This includes the case where its flag is null. The selected facet then
            // shows the close icon instead of the sort icon.
            val isSelected = sorts.getOrNull(0)?.selected != true
            ImageSearchState.SearchData.DynamicFacet.default
                .copy(
                    id = 0,
                    title = sorts.firstOrNull { it.selected == true }?.title.orEmpty(),
                    key = "sort",
                    rightIconRes = if (isSelected) R.drawable.icon_close_fill_24dp else R.drawable.icon_sort_down,
                    isSelected = isSelected,
                    type = ImageSearchState.SearchData.DynamicFacet.Type.Sort(
                        sorts = sorts.map {
                            ImageSearchState.SearchData.DynamicFacet.Type.Sort.Item(
                                id = it.id.orEmpty(),
                                title = it.title.orEmpty(),
                                isSelected = it.selected == true
                            )
                        }
                    )
                )
        }

        // Map dynamic facets from API response
        val facetItems = dynamicFacets?.mapIndexed { index, value ->
            val isSelected = selectedFacetItems.any { it.key == value.key }
            ImageSearchState.SearchData.DynamicFacet.default
                .copy(
                    id = index + 1,
                    title = value.title.orEmpty(),
                    key = value.key.orEmpty(),
                    rightIconRes = if (isSelected) R.drawable.icon_close_fill_24dp else null,
                    leftIconRes = when (value.type) {
                        // For selected facets of these types the arrow is dropped, and the primary
                        // close icon is shown instead.
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.RATE,
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.RANGE,
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.CITY -> {
                            if (isSelected) null else R.drawable.icon_arrow_down_line_24dp
                        }

                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.SWITCH,
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.SAME_CITY -> null

                        else -> null
                    },
                    isSelected = isSelected,
                    type = when (value.type) {
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.SWITCH -> ImageSearchState.SearchData.DynamicFacet.Type.Switch
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.SAME_CITY -> ImageSearchState.SearchData.DynamicFacet.Type.SameCity
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.RATE -> {
                            // A previous rate is reused only if the matching entry is still a
                            // Rate; any other type falls back to the default.
                            if (isSelected)
                                (selectedFacetItems.firstOrNull { it.key == value.key }?.type as? ImageSearchState.SearchData.DynamicFacet.Type.Rate) ?: ImageSearchState.SearchData.DynamicFacet.Type.Rate.default
                            else
                                ImageSearchState.SearchData.DynamicFacet.Type.Rate.default
                        }
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.RANGE -> {
                            // An entry in selectedFacetItems exists exactly when isSelected is
                            // true. The bounds come from the new response, with 0 when absent. The
                            // user's chosen min and max carry over, or come from the default when
                            // no entry matches.
                            val old = (selectedFacetItems.firstOrNull { it.key == value.key }?.type as? ImageSearchState.SearchData.DynamicFacet.Type.Price) ?: ImageSearchState.SearchData.DynamicFacet.Type.Price.default
                            ImageSearchState.SearchData.DynamicFacet.Type.Price(
                                min = value.min ?: 0,
                                max = value.max ?: 0,
                                selectedMin = old.selectedMin,
                                selectedMax = old.selectedMax
                            )
                        }
                        GetImageSearchesV2ResponseModel.DynamicFacetItem.Type.CITY -> {
                            // The city tree is always rebuilt from the response with every city
                            // unchecked. Only selectedCities carries the earlier choice.
                            val old = if (isSelected)
                                (selectedFacetItems.firstOrNull { it.key == value.key }?.type as? ImageSearchState.SearchData.DynamicFacet.Type.Cities)
                            else null

                            ImageSearchState.SearchData.DynamicFacet.Type.Cities(
                                cities = getCities(value.items),
                                selectedCities = old?.selectedCities ?: listOf()
                            )
                        }
                        else -> ImageSearchState.SearchData.DynamicFacet.Type.None
                    }
                )
        } ?: listOf()

        // Add sort facet if available
        if (sortFacetItem != null) {
            // The sort facet goes in before the others. The stable sort below keeps it first
            // within its group, selected or not.
            facets.add(0, sortFacetItem)
        }
        facets.addAll(facetItems)

        // Sort facets: selected items first
        return facets.sortedByDescending {
            it.isSelected
        }
    }

    /**
     * Maps UI state facets to query parameters for API requests.
     * Handles different facet types and their value formats.
     *
     * @param facets List of facet objects from UI state
     * @return Map of query parameters for API requests
     */
    fun getSelectedFacetsQueryMap(facets: List<ImageSearchState.SearchData.DynamicFacet>): Map<String, String> {
        // Keys are built in three ways. Switch and Rate keys are snake-cased, Sort uses facet.key
        // unchanged, and SameCity, Price and Cities use fixed names. A later facet that yields the
        // same key overwrites the earlier value.
        return mutableMapOf<String, String>().apply {
            facets.forEach { facet ->
                when (val facetType = facet.type) {
                    // Handle switch facets with boolean values
                    is ImageSearchState.SearchData.DynamicFacet.Type.Switch -> {
                        // A Switch facet is always sent, as "false" when unselected, unlike Rate,
                        // Price and Cities, which send nothing when empty.
                        put(
                            key = camelToSnakeCase(facet.key),
                            value = facet.isSelected.toString()
                        )
                    }
                    // Handle same city toggle
                    is ImageSearchState.SearchData.DynamicFacet.Type.SameCity -> {
                        put(
                            key = "same_city",
                            value = facet.isSelected.toString()
                        )
                    }
                    // Handle sort facets with selected sort option
                    is ImageSearchState.SearchData.DynamicFacet.Type.Sort -> {
                        // No key is sent when no sort option is selected.
                        facetType.sorts.firstOrNull { it.isSelected }?.id?.let {
                            put(key = facet.key, value = it)
                        }
                    }
                    // Handle rate facets with the selected rate
                    is ImageSearchState.SearchData.DynamicFacet.Type.Rate -> {
                        facetType.rate?.let {
                            // toInt() drops any fraction, so the query carries a whole number.
                            put(key = camelToSnakeCase(facet.key), value = it.toInt().toString())
                        }
                    }
                    // Handle price range facets with selected min/max values
                    is ImageSearchState.SearchData.DynamicFacet.Type.Price -> {
                        // Each bound is sent on its own, so a request may have min_price without
                        // max_price. toLong() drops any fraction.
                        facetType.selectedMin?.let {
                            put(key = "min_price", value = it.toLong().toString())
                        }
                        facetType.selectedMax?.let {
                            put(key = "max_price", value = it.toLong().toString())
                        }
                    }
                    // Handle city facets with selected city IDs
                    is ImageSearchState.SearchData.DynamicFacet.Type.Cities -> {
                        if (facetType.selectedCities.isNotEmpty()) {
                            put(
                                key = "city",
                                // Join all selected city IDs with commas
                                value = facetType.selectedCities.joinToString { it.id.toString() }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Converts API detected boxes to UI DetectionPoints.
     * Adds a full-screen detection point at the beginning.
     *
     * @param data Map of API detected boxes
     * @return List of DetectionPoints for UI rendering
     */
    fun getDetectedObjects(data: Map<String, DetectedBox>): List<ImageSearchState.DetectionPoint> {
        // The counter advances only for boxes that are kept, so detected ids run 1..n without
        // gaps. Id 0 is reserved for the full-image entry.
        var number = 0

        // Map API boxes to DetectionPoints, filtering invalid boxes
        val products = data.entries.mapNotNull { item ->
            val box = item.value.boxCoordinates
            // Only the first four values are read, as left, top, right, bottom. Any extra values
            // are ignored, and shorter or null lists are dropped.
            if (!box.isNullOrEmpty() && box.size >= 4) {
                ImageSearchState.DetectionPoint(
                    bsDetectionPoint = BSDetectionPointOption.DetectionPoint(
                        id = ++number,
                        bounds = Rect(
                            left = box[0].toFloat(),
                            top = box[1].toFloat(),
                            right = box[2].toFloat(),
                            bottom = box[3].toFloat()
                        ),
                        selected = false
                    ),
                    image = null,
                    loading = false
                )
            } else {
                null
            }
        }

        // Add full-screen box at the beginning, then all detected objects
        return listOf(
            ImageSearchState.DetectionPoint(
                bsDetectionPoint = BSDetectionPointOption.DetectionPoint(
                    id = 0,
                    bounds = Rect(0f, 0f, 1f, 1f),
                    selected = true
                ),
                image = null,
                loading = false
            )
        ) + products
    }

    /**
     * Converts V1 API image search response to internal model format.
     *
     * @param data V1 API response containing product data
     * @return SearchData object with products and empty facets
     */
    fun getImageSearchDataV1(data: GetImageSearchesResponseModel): ImageSearchState.SearchData =
        ImageSearchState.SearchData.default
            .copy(
                products = data.map {
                    // This response type is mapped as a list itself. It carries no facets, so
                    // dynamicFacets stays empty.
                    ImageSearchState.SearchData.Product(
                        id = it.id ?: 0L,
                        name = it.name.orEmpty(),
                        photos = getPhotos(
                            large = it.photo?.large,
                            medium = it.photo?.medium,
                            additionalPhotos = it.photos
                        ),
                        price = it.price ?: 0L,
                        rating = it.rating?.average?.toFloat() ?: 0f,
                        ratingCount = it.rating?.count ?: 0,
                        vendorId = it.vendor?.id ?: 0,
                        vendorIdentifier = it.vendor?.identifier.orEmpty(),
                        vendorName = it.vendor?.name.orEmpty(),
                        cityName = it.vendor?.owner?.city.orEmpty(),
                        isFreeShipping = it.isFreeShipping ?: false,
                    )
                },
                dynamicFacets = listOf()
            )

    /**
     * Converts V2 API image search response to internal model format.
     *
     * @param data V2 API response containing product data and facets
     * @param selectedFacetItems Currently selected facet items for persistence
     * @return SearchData object with products and mapped facets
     */
    fun getImageSearchDataV2(
        data: GetImageSearchesV2ResponseModel,
        selectedFacetItems: List<ImageSearchState.SearchData.DynamicFacet>
    ) = ImageSearchState.SearchData(
        products = data.products.orEmpty().map {
            // Missing numeric fields become 0, 0L or 0f, and missing text becomes "".
            ImageSearchState.SearchData.Product(
                id = it.id ?: 0L,
                name = it.name.orEmpty(),
                photos = getPhotos(
                    large = it.photo?.large,
                    medium = it.photo?.medium,
                    additionalPhotos = it.photos
                ),
                price = it.price ?: 0L,
                rating = it.rating?.average?.toFloat() ?: 0f,
                ratingCount = it.rating?.count ?: 0,
                vendorId = it.vendor?.id ?: 0,
                vendorIdentifier = it.vendor?.identifier.orEmpty(),
                vendorName = it.vendor?.name.orEmpty(),
                cityName = it.vendor?.owner?.city.orEmpty(),
                isFreeShipping = it.isFreeShipping ?: false,
            )
        },
        // Map dynamic facets with sort options
        dynamicFacets = getDynamicFacets(
            dynamicFacets = data.dynamicFacets,
            selectedFacetItems = selectedFacetItems,
            sorts = data.sorts
        )
    )

    /**
     * Builds the product photo list: the main photo (large/medium) first,
     * then each additional photo used as both photo and thumbnail.
     *
     * @param large Large main photo URL
     * @param medium Medium main photo URL used as thumbnail
     * @param additionalPhotos Additional photo URLs
     * @return List of product photos
     */
    fun getPhotos(
        large: String?,
        medium: String?,
        additionalPhotos: List<String>?
    ): List<ImageSearchState.SearchData.Product.Photo> = mutableListOf<ImageSearchState.SearchData.Product.Photo>().apply {
        // One main photo is added if either size exists, and the missing size becomes "". If both
        // are null, only the additional photos remain.
        if (large != null || medium != null) {
            add(
                ImageSearchState.SearchData.Product.Photo(
                    large = large.orEmpty(),
                    medium = medium.orEmpty()
                )
            )
        }
        // Each additional photo uses its own URL as the thumbnail.
        additionalPhotos?.forEach {
            add(
                ImageSearchState.SearchData.Product.Photo(
                    large = it,
                    medium = it
                )
            )
        }
    }
}
