/*
 * Runs the image search screen: it compresses the chosen photo, optionally asks the backend for
 * detected object regions and crops each one, then searches for products with that photo and any
 * selected facets. The first successful compression becomes the original file and later ones,
 * after a crop, become the crop file; getProducts prefers the crop file. Facet, sort, rate, price
 * and city actions rewrite the facet list in state and start a new product fetch, while facets
 * that need a sheet or city selection only emit a UI effect. The mutable fields searchId,
 * requestTypeEvent and requestSourceEvent are read whenever analytics events are sent. The feature
 * flag is loaded in init and may then be overridden by an experiment callback.
 */
package com.bratera.app.feature.search.image.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.common.extension.logD
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSliceImpl
import com.bratera.app.feature.search.image.domain.CompressImageUseCase
import com.bratera.app.feature.search.image.domain.CropImageByBoundsUseCase
import com.bratera.app.feature.search.image.domain.ImageSearchRepository
import com.bratera.app.feature.search.image.domain.model.ImageResult
import com.bratera.app.feature.search.image.event.EventImageSearch
import com.bratera.app.feature.search.image.event.EventImageSearchClick
import com.bratera.app.feature.search.image.event.RequestSource
import com.bratera.app.feature.search.image.event.RequestType
import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.featureflag.ImageSearchFeatureFlag
import com.bratera.app.feature.search.image.viewmodel.state.*
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt-injected screen model whose CitiesBottomSheetViewModelSlice members are delegated to a
 * CitiesBottomSheetViewModelSliceImpl created with each instance.
 */
@HiltViewModel
class ImageSearchViewModel @Inject constructor(
    internal val imageSearchRepository: ImageSearchRepository,
    private val compressImageUseCase: CompressImageUseCase,
    private val cropImageByBoundsUseCase: CropImageByBoundsUseCase,
    private val eventHelper: EventHelper,
    private val abTestingHelper: ABTestingHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper,
    val stringUtils: StringUtils
) : BaseViewModelMVIWithEffect<ImageSearchState, ImageSearchEffect>(
    currentUserManager = currentUserManager,
    viewEventManager = viewEventManager,
    viewErrorMapper = viewErrorMapper
), CitiesBottomSheetViewModelSlice by CitiesBottomSheetViewModelSliceImpl() {
    /**
     * Sent with every list and click event so they can be matched to one search; a new value is
     * generated only when a search is started from a product image URL.
     */
    private var searchId: String = UUID.randomUUID().toString()
    /**
     * DEFAULT for the initial and URL searches, CROP or OBJECT after onDetectionPointChange;
     * onImageCropped leaves it unchanged.
     */
    private var requestTypeEvent = RequestType.DEFAULT
    /**
     * Starts as UPLOAD and becomes LOOP after onProductImageSearchClick; nothing here sets it back
     * to UPLOAD.
     */
    private var requestSourceEvent = RequestSource.UPLOAD
    /**
     * Stays at the default until init finds and parses the remote config.
     */
    private var imageSearchFeatureFlag =
        ImageSearchFeatureFlag.default

    init {
        hideBottomNavigation()
        // A null feature or null value leaves the default flag in place.
        featureFlagHelper.growthBookSDK.getFeature(IMAGE_SEARCH_CONFIG)
            ?.let { feature ->
                feature.value?.let { value ->
                    val json = value.toString()
                    // A JsonSyntaxException, or a null result from Gson, falls back to the default
                    // flag.
                    imageSearchFeatureFlag =
                        try {
                            featureFlagHelper.gson.fromJson<ImageSearchFeatureFlag>(
                                json,
                                object : TypeToken<ImageSearchFeatureFlag>() {}.type
                            )
                        } catch (e: JsonSyntaxException) {
                            // The error is only printed; the screen goes on with default settings.
                            e.printStackTrace()
                            null
                        } ?: ImageSearchFeatureFlag.default
                }
            }
        // The experiment runs only when the config already enables photoSlider, so it can only
        // turn the slider off or keep it on.
        if (imageSearchFeatureFlag.photoSlider) {
            // The user's order count is narrowed to Int and becomes 0 when the user manager
            // returns null.
            val model = ExperimentFeatureModel<String>(
                PHOTO_SLIDER_EXPERIMENT,
                currentUserManager.getUserOrderCount()?.toInt() ?: 0,
                true
            ) {
                logD(it.toString())
                it?.let {
                    // "enable" keeps photoSlider true and any other non-null value sets it false;
                    // a null result leaves it unchanged. Only reads made after the callback see
                    // the new value.
                    imageSearchFeatureFlag = imageSearchFeatureFlag.copy(photoSlider = it == "enable")
                }
            }
            abTestingHelper.runExperiment(model)
        }
    }

    /**
     * Every field starts from ImageSearchState.default; setInitialState fills in the photo and
     * layout later.
     */
    override fun createInitialState(): ImageSearchState = ImageSearchState.default

    /**
     * Read from the stored user on every call, so a city saved by updateUserCity counts at once.
     */
    val userHasCity: Boolean
        get() = currentUserManager.getCurrentUser()?.city != null

    // Depth-first: each matching city is followed by its matching descendants.
    private fun findCitiesByIds(
        cities: List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City>,
        selectedIds: List<Int>
    ): List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City> {
        // The result is flat, so a nested city appears as its own entry. Example: A(1) with child
        // B(2) and selectedIds [2] gives [B], because children are searched even when the parent
        // is not selected.
        val result = mutableListOf<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City>()
        for (city in cities) {
            if (selectedIds.contains(city.id)) result.add(city)
            city.children?.let { result.addAll(findCitiesByIds(it, selectedIds)) }
        }
        return result
    }

    /**
     * Needs the original compressed file, which runCompressorAndLoadProducts sets before calling
     * this. The confidence threshold and box limit come from the feature flag.
     */
    private suspend fun getObjectDetections() {
        // The `!!` inside apiCall re-reads state, so it relies on the file still being set when
        // the call runs.
        if (currentState.searchPhoto.originalCompressPhotFile == null) return
        setState { currentState.setDetectionPointLoading() }
        fetchData(
            apiCall = {
                imageSearchRepository.getDetectionPoint(
                    currentState.searchPhoto.originalCompressPhotFile!!,
                    imageSearchFeatureFlag.objectDetectionConfig.confidenceThreshold,
                    imageSearchFeatureFlag.objectDetectionConfig.maxBoxes
                )
            },
            onSuccess = { detections ->
                if (detections.isNotEmpty()) {
                    // The points are stored first, because loadAllDetectionPointImages reads them
                    // from currentState.
                    setState { currentState.setDetectionPoints(detections) }
                    loadAllDetectionPointImages()
                }
            },
            onError = {
                setState { currentState.setDetectionPointLoading(false) }
            }
        )
    }

    /**
     * Takes the crop file if present, else the original, and returns without entering loading when
     * neither exists. V1 sends only the file and the slider flag; V2 also sends the selected
     * facets and the user's city.
     */
    private suspend fun getProducts() {
        val file = currentState.searchPhoto.cropCompressPhotoFile
            ?: currentState.searchPhoto.originalCompressPhotFile
            ?: return
        setState { currentState.loading() }
        fetchData(
            apiCall = {
                if (currentState.productEndPointVersion == ImageSearchState.EndPointVersion.V1)
                    imageSearchRepository.getProductSearchV1(file, imageSearchFeatureFlag.photoSlider)
                else {
                    // Only facets marked selected are sent, so an unselected facet keeps its
                    // values but does not filter results.
                    val activeDynamicFacets =
                        currentState.searchData.dynamicFacets.filter { it.isSelected }
                    // Null when there is no user or the user has no city; it is passed through as
                    // null.
                    val userCityId = currentUserManager.getCurrentUser()?.city?.id
                    imageSearchRepository.getProductSearchV2(
                        file,
                        activeDynamicFacets,
                        userCityId,
                        imageSearchFeatureFlag.photoSlider
                    )
                }
            },
            onSuccess = { response ->
                if (response.products.isNotEmpty()) {
                    // Analytics are sent before the state changes, using the requestTypeEvent and
                    // requestSourceEvent current at that moment.
                    sendImageDataEvent(response.products)
                    setState(ShowDataState(this@ImageSearchViewModel, response))
                    // The sheet is collapsed only when no auto-crop delay is configured.
                    if (currentState.cropperOption.autoCropDelayMillis == null)
                        setState { currentState.setCollapseBottomSheet() }
                } else {
                    // An empty result sends no analytics event.
                    setState(ProductIsEmptyState(this@ImageSearchViewModel))
                }
            },
            onError = { error ->
                setState(ErrorState(this@ImageSearchViewModel, error))
            }
        )
    }

    /**
     * Published on viewModelScope; showBottomNavigation publishes the opposite event.
     */
    private fun hideBottomNavigation() {
        viewModelScope.launch {
            EventBus.publish(HideBottomBarEvent(isHide = true))
        }
    }

    /**
     * The forEach walks the point list read once at the start, so the setState calls inside do not
     * change which points are visited.
     */
    private suspend fun loadAllDetectionPointImages() {
        if (currentState.searchPhoto.originalCompressPhotFile == null) return
        currentState.cropperOption.bsDetectionPoints.forEach { point ->
            if (point.bsDetectionPoint.id == 0) {
                // A point with id 0 does not get a cropped bitmap; its entry is updated through
                // UpdateDetectionPointFileState.
                setState(UpdateDetectionPointFileState(this@ImageSearchViewModel, point))
            } else {
                // Each other point is cropped from the original compressed file by its bounds.
                val crop = cropImageByBoundsUseCase.execute(
                    currentState.searchPhoto.originalCompressPhotFile!!,
                    point.bsDetectionPoint.bounds
                )
                // A null crop is skipped, so that point keeps no bitmap and no error is shown.
                if (crop != null) {
                    setState(UpdateDetectionPointBitmapState(this@ImageSearchViewModel, point, crop))
                }
            }
        }
    }

    /**
     * Compresses currentState.searchPhoto with the quality and maximum size from the cropper flag,
     * then runs detection and search one after the other in the same coroutine.
     */
    private suspend fun runCompressorAndLoadProducts(context: Context) {
        val result = compressImageUseCase.execute(
            context,
            currentState.searchPhoto,
            imageSearchFeatureFlag.cropper.quality,
            imageSearchFeatureFlag.cropper.maxWidthApp,
            imageSearchFeatureFlag.cropper.maxHeightApp
        )
        // Only Failure shows the cropper snackbar; any other non-Success result returns silently.
        if (result !is ImageResult.Success) {
            if (result is ImageResult.Failure) setCropperErrorSnackBarEffect()
            return
        }
        // The first success fills the original file; each later one, such as after onImageCropped,
        // replaces the crop file.
        if (currentState.searchPhoto.originalCompressPhotFile == null)
            setState { currentState.setOriginalCompressPhotoFile(result.file) }
        else
            setState { currentState.setCropCompressPhotoFile(result.file) }
        // Detection runs only once per set of points, so recompressing a crop does not ask for new
        // detections.
        if (imageSearchFeatureFlag.objectDetectionEnabled &&
            currentState.cropperOption.bsDetectionPoints.isEmpty()
        )
            // This suspends until detection and the crops finish, so products are fetched
            // afterwards.
            getObjectDetections()
        getProducts()
    }

    /**
     * Reports one search-result list as page 1. perPage and productIdListCount both equal the
     * number of products, since nationalCodes has one entry per product.
     */
    private fun sendImageDataEvent(products: List<ImageSearchState.SearchData.Product>) {
        val count = products.size
        val searchId = searchId
        val productIds = products.map { it.id }
        val nationalCodes = products.map { it.id.toString() }
        eventHelper.trackEvent(
            EventImageSearch(
                perPage = count,
                metadataSearchId = searchId,
                page = 1,
                productIdListCount = nationalCodes.size,
                productIdList = ArrayList(productIds),
                requestType = requestTypeEvent,
                requestSource = requestSourceEvent
            )
        )
    }

    /**
     * Emits ClearEffectLambda.
     */
    fun clearEffect() {
        setUiEffect(ClearEffectLambda)
    }

    /**
     * The first back press with the sheet expanded only collapses it; the next one emits
     * BackHandlingLambda.
     */
    fun onBackHandling() {
        if (currentState.uiSetting.bottomSheetIsExpanded)
            setState { currentState.setCollapseBottomSheet() }
        else
            setUiEffect(BackHandlingLambda)
    }

    /**
     * The expanded flag from the UI is passed to the state.
     */
    fun onBottomSheetStateChanged(isExpanded: Boolean) {
        setState { currentState.setSettingByBottomSheetStateChange(isExpanded) }
    }

    /**
     * Replaces the cities facet's list with only the selected cities, flattened by
     * findCitiesByIds, and marks it selected only if any matched. Example: an empty selection
     * gives an empty list and isSelected false. Does nothing when no cities facet exists.
     */
    fun onCitiesApplyClick(selectedCityIds: List<Int>) {
        val dynamicFacets = currentState.searchData.dynamicFacets.toMutableList()
        val citiesIndex =
            dynamicFacets.indexOfFirst { it.type is ImageSearchState.SearchData.DynamicFacet.Type.Cities }
        if (citiesIndex == -1) return

        val citiesFacet = dynamicFacets[citiesIndex]
        (citiesFacet.type as? ImageSearchState.SearchData.DynamicFacet.Type.Cities)?.let { cities ->
            val updatedCities = findCitiesByIds(cities.cities, selectedCityIds)
            dynamicFacets[citiesIndex] = citiesFacet.copy(
                type = cities.copy(cities = updatedCities),
                isSelected = updatedCities.isNotEmpty()
            )
            setState { currentState.updateDynamicFacets(dynamicFacets) }
            // Each apply starts a new fetch on viewModelScope.
            viewModelScope.launch { getProducts() }
        }
    }

    /**
     * Clearing only flips isSelected through onCloseDynamicFacetClick; the reduced city list is
     * left as it is.
     */
    fun onCitiesClearClick(dynamicFacetId: Int) {
        onCloseDynamicFacetClick(dynamicFacetId)
    }

    /**
     * Flips isSelected rather than forcing it false, so calling it for an unselected facet selects
     * it. An unknown id does nothing.
     */
    fun onCloseDynamicFacetClick(dynamicFacetId: Int) {
        val dynamicFacets = currentState.searchData.dynamicFacets.toMutableList()

        val indexOfFirst = dynamicFacets.indexOfFirst { it.id == dynamicFacetId }
        if (indexOfFirst == -1) return
        val facet = dynamicFacets[indexOfFirst]
        val clearedFacet = facet.copy(isSelected = !facet.isSelected)
        dynamicFacets[indexOfFirst] = clearedFacet
        setState { currentState.updateDynamicFacets(dynamicFacets) }
        viewModelScope.launch { getProducts() }
    }

    /**
     * Ignored while no products are shown or when the point is already the selected one.
     */
    fun onDetectionPointChange(detectionPointId: Int, fromCropper: Boolean = false) {
        if (currentState.searchData.products.isEmpty()) return
        if (currentState.cropperOption.bsDetectionPoints.find { it.bsDetectionPoint.selected }?.bsDetectionPoint?.id == detectionPointId)
            return
        // The source stays set for later analytics events until another search sets it.
        requestTypeEvent = if (fromCropper) RequestType.CROP else RequestType.OBJECT
        setState { currentState.loading() }
        // Example: points 0, 5 and 7 with 5 selected, changed to 7: 5 becomes unselected, 7
        // selected, and 0 stays the same object.
        val updatedItems = currentState.cropperOption.bsDetectionPoints.map {
            val isSelected = it.bsDetectionPoint.id == detectionPointId
            // Only items whose flag changes are copied; the others keep their instance.
            if (it.bsDetectionPoint.selected != isSelected)
                it.copy(bsDetectionPoint = it.bsDetectionPoint.copy(selected = isSelected))
            else it
        }
        setState { currentState.updateDetectionPoint(updatedItems) }
    }

    /**
     * Switch and SameCity flip the facet and refetch; Sort, Rate, Cities and Price only open their
     * bottom sheet, and those sheets' apply handlers do the fetch. Other types and unknown ids are
     * ignored.
     */
    fun onDynamicFacetClick(dynamicFacetId: Int) {
        val dynamicFacets = currentState.searchData.dynamicFacets.toMutableList()
        val indexOfFirst = dynamicFacets.indexOfFirst { it.id == dynamicFacetId }
        if (indexOfFirst == -1) return
        val facet = dynamicFacets[indexOfFirst]

        when (facet.type) {
            is ImageSearchState.SearchData.DynamicFacet.Type.Switch -> {
                val selectedFacet = facet.copy(isSelected = !facet.isSelected)
                dynamicFacets[indexOfFirst] = selectedFacet
                setState { currentState.updateDynamicFacets(dynamicFacets) }
                viewModelScope.launch { getProducts() }
            }

            is ImageSearchState.SearchData.DynamicFacet.Type.SameCity -> {
                // Checked at click time, so once updateUserCity has synced a city, the repeated
                // click takes this branch.
                if (userHasCity) {
                    val selectedFacet = facet.copy(isSelected = !facet.isSelected)
                    dynamicFacets[indexOfFirst] = selectedFacet
                    setState { currentState.updateDynamicFacets(dynamicFacets) }
                    viewModelScope.launch { getProducts() }
                } else {
                    // The facet id is carried so the city selection can call updateUserCity with
                    // it and click this facet again.
                    setUiEffect(NavigateToSelectCityLambda(dynamicFacetId))
                }
            }

            is ImageSearchState.SearchData.DynamicFacet.Type.Sort -> {
                setUiEffect(ShowSortBottomSheetLambda(facet))
            }

            is ImageSearchState.SearchData.DynamicFacet.Type.Rate -> {
                setUiEffect(ShowRateBottomSheetLambda(facet))
            }

            is ImageSearchState.SearchData.DynamicFacet.Type.Cities -> {
                setUiEffect(ShowCitiesBottomSheetLambda(facet))
            }

            is ImageSearchState.SearchData.DynamicFacet.Type.Price -> {
                setUiEffect(ShowPriceBottomSheetLambda(facet))
            }

            else -> Unit
        }
    }

    /**
     * Stores the cropped bitmap and shows the shimmer before compressing it in the background. The
     * original file already exists, so the compressed result becomes the crop file.
     */
    fun onImageCropped(context: Context, cropBitmap: Bitmap) {
        setState {
            currentState.copy(
                searchPhoto = searchPhoto.copy(cropBitmap = cropBitmap),
                showShimmerLoading = true
            )
        }
        viewModelScope.launch { runCompressorAndLoadProducts(context) }
    }

    /**
     * Selected when either chosen bound differs from the facet's min or max. Example: with min 100
     * and max 500, applying (100, 500) clears selection, while (150, 500) or (null, 500) selects
     * it. Does nothing when no price facet exists.
     */
    fun onPriceApplyClick(selectedMinPrice: Long?, selectedMaxPrice: Long?) {
        val dynamicFacets = currentState.searchData.dynamicFacets.toMutableList()
        val indexOfFirst =
            dynamicFacets.indexOfFirst { it.type is ImageSearchState.SearchData.DynamicFacet.Type.Price }
        if (indexOfFirst == -1) return
        val facet = dynamicFacets[indexOfFirst]

        (facet.type as? ImageSearchState.SearchData.DynamicFacet.Type.Price)?.let { price ->
            val isMinPriceChanged = selectedMinPrice != price.min
            val isMaxPriceChanged = selectedMaxPrice != price.max
            dynamicFacets[indexOfFirst] = facet.copy(
                type = price.copy(
                    selectedMin = selectedMinPrice,
                    selectedMax = selectedMaxPrice
                ),
                isSelected = isMinPriceChanged || isMaxPriceChanged
            )
            setState { currentState.updateDynamicFacets(dynamicFacets) }
            viewModelScope.launch { getProducts() }
        }
    }

    /**
     * Flips isSelected through onCloseDynamicFacetClick, leaving selectedMin and selectedMax as
     * they were.
     */
    fun onPriceClearClick(dynamicFacetId: Int) {
        onCloseDynamicFacetClick(dynamicFacetId)
    }

    /**
     * Uses the product's position in the current list as positionClicked; an unknown id does
     * nothing.
     */
    fun onProductClick(productId: Long) {
        val productIndex = currentState.searchData.products.indexOfFirst { it.id == productId }
        if (productIndex == -1) return
        val product = currentState.searchData.products[productIndex]
        sendImageClickEvent(product, productIndex)
        setUiEffect(NavigateToPdpLambda(product))
    }

    /**
     * Starts a new search session: new search id, DEFAULT type, LOOP source, then state is reset
     * to the new URL before compressing.
     */
    fun onProductImageSearchClick(context: Context, url: String) {
        searchId = UUID.randomUUID().toString()
        requestTypeEvent = RequestType.DEFAULT
        requestSourceEvent = RequestSource.LOOP
        setState { currentState.resetAndSearchByUrl(url) }
        viewModelScope.launch { runCompressorAndLoadProducts(context) }
    }

    /**
     * A null rate clears the facet's selection; any value selects it.
     */
    fun onRateItemClick(selectedRate: Int?) {
        val dynamicFacets = currentState.searchData.dynamicFacets.toMutableList()
        val indexOfFirst =
            dynamicFacets.indexOfFirst { it.type is ImageSearchState.SearchData.DynamicFacet.Type.Rate }
        if (indexOfFirst == -1) return
        val facet = dynamicFacets[indexOfFirst]

        (facet.type as? ImageSearchState.SearchData.DynamicFacet.Type.Rate)?.let { rate ->
            dynamicFacets[indexOfFirst] =
                facet.copy(type = rate.copy(selectedRate), isSelected = selectedRate != null)
            setState { currentState.updateDynamicFacets(dynamicFacets) }
            viewModelScope.launch { getProducts() }
        }
    }

    /**
     * Retry needs a compressed file from an earlier run; without one nothing happens.
     */
    fun onRetryClick() {
        if (currentState.searchPhoto.cropCompressPhotoFile == null && currentState.searchPhoto.originalCompressPhotFile == null) return
        setState { currentState.loading() }
        viewModelScope.launch { getProducts() }
    }

    /**
     * The first sort option acts as the default: the facet is selected only when that option is
     * not chosen. Example: with [a, b], picking b selects the facet and picking a clears it; an
     * unknown id leaves every option unselected, so the facet becomes selected. first() throws if
     * the sort list is empty.
     */
    fun onSortItemClick(sortId: String) {
        val dynamicFacets = currentState.searchData.dynamicFacets.toMutableList()
        val indexOfFirst =
            dynamicFacets.indexOfFirst { it.type is ImageSearchState.SearchData.DynamicFacet.Type.Sort }
        if (indexOfFirst == -1) return
        val facet = dynamicFacets[indexOfFirst]

        (facet.type as? ImageSearchState.SearchData.DynamicFacet.Type.Sort)?.let { sort ->
            val selectedSorts = sort.sorts.map {
                it.copy(isSelected = it.id == sortId)
            }
            dynamicFacets[indexOfFirst] = facet.copy(
                type = ImageSearchState.SearchData.DynamicFacet.Type.Sort(selectedSorts),
                isSelected = !selectedSorts.first().isSelected
            )
            setState { currentState.updateDynamicFacets(dynamicFacets) }
            viewModelScope.launch { getProducts() }
        }
    }

    /**
     * Reads searchId, requestTypeEvent and requestSourceEvent at call time, so the event reflects
     * the latest search settings.
     */
    fun sendImageClickEvent(product: ImageSearchState.SearchData.Product, index: Int) {
        val productId = product.id
        val searchId = searchId
        val price = product.price
        val vendorId = product.vendorId
        val nationalCode = product.vendorIdentifier
        val isFreeShipping = product.isFreeShipping
        eventHelper.trackEvent(
            EventImageSearchClick(
                productId = productId,
                metadataSearchId = searchId,
                price = price,
                vendorId = vendorId,
                vendorIdentifier = nationalCode,
                positionClicked = index,
                isFreeShipping = isFreeShipping,
                requestType = requestTypeEvent,
                requestSource = requestSourceEvent
            )
        )
    }

    /**
     * The message is resolved from resources through stringUtils when the effect is built.
     */
    fun setCropperErrorSnackBarEffect() {
        setUiEffect {
            ImageSearchEffect.ShowErrorSnackBar(
                stringUtils.getStringResource(R.string.error_cropped)
            )
        }
    }

    /**
     * Runs once, guarded by isInitialized. The peek height is the space left under a 3:4 cropper:
     * width 300 and height 800 give 800 - 300/0.75 = 400.dp, and it goes negative when the height
     * is smaller than width / 0.75.
     */
    fun setInitialState(photoUri: Uri, availableWidth: Float, availableHeight: Float, context: Context) {
        if (currentState.isInitialized) return
        val peckHeight = (availableHeight - (availableWidth / CROPPER_ASPECT_RATIO)).dp

        // Resets the request type while requestSourceEvent keeps its current value.
        requestTypeEvent = RequestType.DEFAULT
        setState {
            currentState.initialState(
                photoUri,
                BOTTOM_SHEET_TOP_PADDING,
                peckHeight,
                CROPPER_ASPECT_RATIO,
                false,
                imageSearchFeatureFlag.searchProductPictureEnabled,
                imageSearchFeatureFlag.photoSlider
            )
        }
        // Starts the first compression, which fills the original file and triggers detection and
        // search.
        viewModelScope.launch { runCompressorAndLoadProducts(context) }
    }

    /**
     * Shown on either a failed city update or a failed user sync.
     */
    fun setUpdateUserErrorSnackBar() {
        setUiEffect {
            ImageSearchEffect.ShowErrorSnackBar(
                stringUtils.getStringResource(R.string.error_city_selected)
            )
        }
    }

    /**
     * Called from outside this class to undo the hide published in init.
     */
    fun showBottomNavigation() {
        viewModelScope.launch {
            EventBus.publish(HideBottomBarEvent(isHide = false))
        }
    }

    /**
     * Does nothing when there is no current user.
     */
    fun updateUserCity(cityId: Long, dynamicFacetId: Int) {
        currentUserManager.getCurrentUser()?.let { currentUser ->
            val userId = currentUser.currentUserId
            viewModelScope.launch {
                fetchData(
                    apiCall = { imageSearchRepository.updateUserCity(userId, cityId) },
                    // The stored user is synced first, so the facet click sees the new city.
                    onSuccess = {
                        currentUserManager.syncCurrentUser(
                            { onDynamicFacetClick(dynamicFacetId) },
                            { setUpdateUserErrorSnackBar() }
                        )
                    },
                    onError = { setUpdateUserErrorSnackBar() }
                )
            }
        }
    }

    /**
     * Layout constants and remote-config keys.
     */
    companion object {
        private val BOTTOM_SHEET_TOP_PADDING = 0.dp
        /**
         * 3 / 4f is Int divided by Float, so it is 0.75, not integer division.
         */
        private const val CROPPER_ASPECT_RATIO = 3 / 4f
        /**
         * Key of the remote config parsed into ImageSearchFeatureFlag in init.
         */
        private const val IMAGE_SEARCH_CONFIG = "image_search_config"
        /**
         * Experiment name whose result is compared against "enable".
         */
        private const val PHOTO_SLIDER_EXPERIMENT = "image_search_slider"
    }
}
