package ir.bratera.app.vendordetails.ui.products

import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.navigation.route.RateFilterRouteParams
import com.bratera.app.navigation.route.VendorFilterRoute

import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.common.utils.other.model.Sort
import ir.bratera.app.vendordetails.ui.products.filter.Filters
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilterBoosts
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.Rate

/**
 * Builds the route copy of a category and recurses into every child, so the whole subtree under
 * this node is converted in one call.
 */
fun mapCategory(category: Category): VendorFilterRoute.Params.Category {
    return VendorFilterRoute.Params.Category(
        id = category.id,
        parentId = category.parentId,
        title = category.title,
        slug = category.slug,
        children = category.childes.map { child -> mapCategory(child) },
        count = category.count,
        isEnabled = category.isEnable,
        icon = category.icon,
        filePath = category.filePath,
        link = category.link,
        categoryIds = category.categoryIds,
        metaData = VendorFilterRoute.Params.Category.MetaData(
            parentId = category.metaData.parentId,
            title = category.metaData.title,
            image = category.metaData.image,
            link = category.metaData.link,
        ),
    )
}

/**
 * Reverse of mapCategory. It fills a default Category, so any field not assigned below keeps the
 * value that Category() gives it.
 */
fun mapCategory2(category: VendorFilterRoute.Params.Category): Category {
    return Category().apply {
        id = category.id
        count = category.count
        categoryIds = category.categoryIds
        title = category.title
        link = category.link
        // A null children list stays null here rather than becoming empty. Each child subtree is
        // converted recursively and collected into an ArrayList.
        childes = category.children?.map { child -> mapCategory2(child) }?.toArrayList()
        slug = category.slug
        filePath = category.filePath
        isEnable = category.isEnabled
        // A null route metaData still yields a CategoryMetaData object, with parentId 0 and the
        // other fields null.
        metaData = Category.CategoryMetaData(
            parentId = category.metaData?.parentId ?: 0,
            title = category.metaData?.title,
            image = category.metaData?.image,
            link = category.metaData?.link
        )
    }
}

/**
 * Copies the model filter into route params one field at a time, with nested boosts and filters
 * copied the same way. A field added to both types must be added here and in the reverse
 * mapProductFilter, or it is lost in transit.
 */
fun mapProductFilter(filter: ProductFilter): VendorFilterRoute.Params.ProductFilter {
    return VendorFilterRoute.Params.ProductFilter(
        adsImpressionDisable = filter.adsImpressionDisable,
        bazarGardy = filter.bazarGardy,
        boosts = VendorFilterRoute.Params.ProductFilter.ProductFilterBoosts(
            brateraTag = filter.boosts.brateraTag,
            city = filter.boosts.city
        ),
        facets = filter.facets,
        filters = VendorFilterRoute.Params.ProductFilter.Filters(
            adsImpressionDisable = filter.filters.adsImpressionDisable,
            brateraTag = filter.filters.brateraTag,
            categories = filter.filters.categories,
            cities = filter.filters.cities,
            vendorScore = filter.filters.vendorScore,
            deployment = filter.filters.deployment,
            deploymentLocation = filter.filters.deploymentLocation,
            discount = filter.filters.discount,
            freeShipping = filter.filters.freeShipping,
            hasDiscount = filter.filters.hasDiscount,
            isExists = filter.filters.isExists,
            maxPrice = filter.filters.maxPrice,
            maxRating = filter.filters.maxRating,
            maxSalesCount = filter.filters.maxSalesCount,
            maxSalesCountWeek = filter.filters.maxSalesCountWeek,
            maxVendorSalesCountWeek = filter.filters.maxVendorSalesCountWeek,
            minPrice = filter.filters.minPrice,
            minRating = filter.filters.minRating,
            minSalesCount = filter.filters.minSalesCount,
            minSalesCountWeek = filter.filters.minSalesCountWeek,
            minVendorSalesCountWeek = filter.filters.minVendorSalesCountWeek,
            namedTags = filter.filters.namedTags,
            newVendor = filter.filters.newVendor,
            provinces = filter.filters.provinces,
            queryNamedTags = filter.filters.queryNamedTags,
            queryTag = filter.filters.queryTag,
            shippableTo = filter.filters.shippableTo,
            shelfID = filter.filters.shelfID,
            tagTitle = filter.filters.tagTitle,
            vendorIdentifier = filter.filters.vendorIdentifier,
            vendorTags = filter.filters.vendorTags,
            vendors = filter.filters.vendors,
            vendorSalesCount = filter.filters.vendorSalesCount,
            vendorActivatedAt = filter.filters.vendorActivatedAt,
            subcategory = filter.filters.subcategory,
            dynamicFacets = filter.filters.dynamicFacets,
            dynamicFacetsForEvent = filter.filters.dynamicFacetsForEvent,
            sortTitle = filter.filters.sortTitle,
        ),
        productAds = filter.productAds,
        adsExperiment = filter.adsExperiment,
        ads = filter.ads,
        query = filter.query,
        literal = filter.literal,
        from = filter.from,
        size = filter.size,
        tagId = filter.tagId,
        sort = VendorFilterRoute.Params.ProductFilter.Sort(
            field = filter.sort?.field ?: "",
            dir = filter.sort?.dir ?: "",
            title = filter.sort?.title ?: "",
            index = filter.sort?.index ?: 0,
        ),
        productId = filter.productId,
        vendors = filter.vendors,
        provinceId = filter.provinceId,
        list = filter.list,
        rank = filter.rank,
        categoryId = filter.categoryId,
        operators = filter.operators,
        dynamicFacets = filter.dynamicFacets
    )
}

/**
 * Both mapRate overloads list every enum constant plus null in a when expression with no else.
 * Adding a score to either enum therefore stops compilation until these branches are updated.
 */
fun mapRate(rate: RateFilterRouteParams.Rate): Rate {
    return Rate(
        id = rate.id,
        isChecked = rate.isChecked,
        rateState = when (rate.rateState) {
            RateFilterRouteParams.Rate.RateScore.NONE -> Rate.RateScore.NONE
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_1 -> Rate.RateScore.SCORE_NUMBER_1
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_2 -> Rate.RateScore.SCORE_NUMBER_2
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_3 -> Rate.RateScore.SCORE_NUMBER_3
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_4 -> Rate.RateScore.SCORE_NUMBER_4
            RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_5 -> Rate.RateScore.SCORE_NUMBER_5
            // A missing rate state stays missing in the result instead of falling back to NONE.
            null -> null
        }
    )
}

fun mapRate(rate: Rate): RateFilterRouteParams.Rate {
    return RateFilterRouteParams.Rate(
        id = rate.id,
        isChecked = rate.isChecked,
        rateState = when (rate.rateState) {
            Rate.RateScore.NONE -> RateFilterRouteParams.Rate.RateScore.NONE
            Rate.RateScore.SCORE_NUMBER_1 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_1
            Rate.RateScore.SCORE_NUMBER_2 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_2
            Rate.RateScore.SCORE_NUMBER_3 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_3
            Rate.RateScore.SCORE_NUMBER_4 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_4
            Rate.RateScore.SCORE_NUMBER_5 -> RateFilterRouteParams.Rate.RateScore.SCORE_NUMBER_5
            null -> null
        }
    )
}


/**
 * Reverse of the mapProductFilter above. Like mapCategory2, it starts from a default
 * ProductFilter, so anything not assigned keeps its default.
 */
fun mapProductFilter(filter: VendorFilterRoute.Params.ProductFilter): ProductFilter {
    return ProductFilter().apply {
        adsImpressionDisable = filter.adsImpressionDisable
        bazarGardy = filter.bazarGardy
        // Route params carry plain lists. Only the fields wrapped in toArrayList, here and in the
        // filters block, are converted to ArrayList; every other value is assigned as it stands.
        boosts = ProductFilterBoosts(
            brateraTag = filter.boosts.brateraTag.toArrayList(),
            city = filter.boosts.city
        )
        facets = filter.facets
        filters = Filters().apply {
            adsImpressionDisable = filter.filters.adsImpressionDisable
            brateraTag = filter.filters.brateraTag.toArrayList()
            categories = filter.filters.categories.toArrayList()
            cities = filter.filters.cities.toArrayList()
            vendorScore = filter.filters.vendorScore
            deployment = filter.filters.deployment
            deploymentLocation = filter.filters.deploymentLocation
            discount = filter.filters.discount
            freeShipping = filter.filters.freeShipping
            hasDiscount = filter.filters.hasDiscount
            isExists = filter.filters.isExists
            maxPrice = filter.filters.maxPrice
            maxRating = filter.filters.maxRating
            maxSalesCount = filter.filters.maxSalesCount
            maxSalesCountWeek = filter.filters.maxSalesCountWeek
            maxVendorSalesCountWeek = filter.filters.maxVendorSalesCountWeek
            minPrice = filter.filters.minPrice
            minRating = filter.filters.minRating
            minSalesCount = filter.filters.minSalesCount
            minSalesCountWeek = filter.filters.minSalesCountWeek
            minVendorSalesCountWeek = filter.filters.minVendorSalesCountWeek
            namedTags = filter.filters.namedTags.toArrayList()
            newVendor = filter.filters.newVendor
            provinces = filter.filters.provinces.toArrayList()
            queryNamedTags = filter.filters.queryNamedTags
            queryTag = filter.filters.queryTag
            shippableTo = filter.filters.shippableTo
            shelfID = filter.filters.shelfID
            tagTitle = filter.filters.tagTitle
            vendorIdentifier = filter.filters.vendorIdentifier
            vendorTags = filter.filters.vendorTags.toArrayList()
            vendors = filter.filters.vendors.toArrayList()
            vendorSalesCount = filter.filters.vendorSalesCount
            vendorActivatedAt = filter.filters.vendorActivatedAt
            subcategory = filter.filters.subcategory
            dynamicFacets = filter.filters.dynamicFacets
            dynamicFacetsForEvent = filter.filters.dynamicFacetsForEvent
            sortTitle = filter.filters.sortTitle
        }
        productAds = filter.productAds
        adsExperiment = filter.adsExperiment
        ads = filter.ads
        query = filter.query
        literal = filter.literal
        from = filter.from
        size = filter.size
        tagId = filter.tagId
        // The forward mapping turns a null sort into empty strings with index 0, so the route sort
        // is never null. Round trip: null sort, then route Sort("", "", "", 0), then a non-null
        // Sort with index 0. The original null does not come back, so code that checks sort for
        // null sees a value after a trip through the route.
        sort = Sort(
            index = filter.sort?.index ?: 0,
            field = filter.sort?.field,
            dir = filter.sort?.dir,
            title = filter.sort?.title,
        )
        productId = filter.productId
        // This top-level vendors is separate from filters.vendors above; each is copied on its
        // own.
        vendors = filter.vendors
        provinceId = filter.provinceId
        list = filter.list
        rank = filter.rank
        categoryId = filter.categoryId
        operators = filter.operators
        dynamicFacets = filter.dynamicFacets
    }
}
