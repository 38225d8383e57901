/*
 * Runs a review screen for one or more purchased products: `handleIntent` turns each
 * `SubmitReviewIntent` into updates of a `StateFlow` of `SubmitReviewUiState` and one-off
 * `SubmitReviewEffect` events on a `SharedFlow`. Initialization maps route params into
 * `SubmitReviewModel` items and selects one. Switching products stores the current input as a
 * draft and restores it later. Attached images are uploaded through `UploadUseCase`, and a job
 * observing the current invoice item's upload tasks merges their progress into the selected
 * images. That job also sends a pending review once every image has a file id. After a successful
 * submit the view model may drop the product, select the next one and emit a thank-you or rate-app
 * effect, with limits and rate-app rules read from JSON feature-flag configs that fall back to
 * defaults.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.constants.UploadFileType
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.config.CreateReviewConfig
import com.bratera.app.feature.review.config.RateAppConfig
import com.bratera.app.feature.review.submitreview.data.model.SubmitReviewParams
import com.bratera.app.feature.review.submitreview.data.repository.ReviewRepositoryImpl
import com.bratera.app.feature.review.submitreview.domain.usecase.DismissProductReviewUseCase
import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewDraft
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppRateModel
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import com.bratera.feature.uploader.domain.usecase.UploadUseCase
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

/**
 * Besides the UI state, the class keeps plain mutable fields: drafts, submitted reviews, the
 * pending submit and the upload observation job. These are read and written both by the intent
 * handlers and by coroutines launched in `viewModelScope`.
 */
@HiltViewModel
class SubmitReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewRepositoryImpl,
    private val featureFlagHelper: FeatureFlagHelper,
    private val eventHelper: EventHelper,
    sharedDataManager: SharedDataManager,
    internal val uploadUseCase: UploadUseCase
) : NewBaseViewModel() {

    /**
     * The `type` string travels to the dismiss use case through its `Params`; `LATER_BUTTON` is
     * the only value and is used when leaving from the main activity.
     */
    enum class DismissReviewType(val type: String) {
        LATER_BUTTON("later_button")
    }

    /**
     * Paired with `observedUploadInvoiceItemId` so `observeUploadTasks` can skip restarting
     * collection for the invoice item it already watches.
     */
    private var uploadObservationJob: Job? = null
    private var observedUploadInvoiceItemId: Long? = null
    /**
     * Set when the primary action is pressed while images are attached, and cleared before any
     * submit so that later upload emissions cannot send the same review twice.
     */
    private var pendingSubmitRequest: PendingSubmitRequest? = null
    /**
     * Chooses what back does: call the dismiss API when true, otherwise pop back with the reviews
     * submitted so far.
     */
    private var fromMainActivity = false
    /**
     * Read once at construction; when null, `shouldShowRateApp` and `isExpired` return false, so
     * no rate dialog is shown.
     */
    private var appRateModel: AppRateModel? = sharedDataManager.get(AppRateModel::class.java)
    private val _uiState = MutableStateFlow(SubmitReviewUiState())
    val uiState: StateFlow<SubmitReviewUiState> = _uiState.asStateFlow()
    /**
     * There is no replay, so an effect emitted while nothing collects is dropped; the 8-slot
     * buffer only absorbs bursts for a slow collector.
     */
    private val _uiEffect = MutableSharedFlow<SubmitReviewEffect>(extraBufferCapacity = 8)
    val uiEffect: SharedFlow<SubmitReviewEffect> = _uiEffect.asSharedFlow()
    private val dismissProductReviewUseCase = DismissProductReviewUseCase(reviewRepository)
    /**
     * Holds at most one draft per `invoiceItemId`, because `saveEnteredInfo` replaces an existing
     * entry instead of adding another.
     */
    private val savedInfoReviewsList = arrayListOf<SubmitReviewDraft>()
    /**
     * Reviews sent during this screen's life, returned through `PopBackWithResult` and
     * `ShowThanksAndFinish`.
     */
    private val userSubmittedReviews = arrayListOf<SubmitReviewModel>()
    /**
     * The route's `comesFrom` value, sent with the add-product-review event; the value
     * `"modal_review"` stops the rate dialog after a submit.
     */
    private var comesFromForWebEngage = ""

    /**
     * The single entry point from the UI; every intent maps to one private handler, and two of
     * them map to shared behaviour.
     */
    fun handleIntent(intent: SubmitReviewIntent) {
        when (intent) {
            is SubmitReviewIntent.Initialize -> initialize(intent.params)
            SubmitReviewIntent.BackClicked -> onBackClicked()
            is SubmitReviewIntent.ProductSelected -> onProductSelected(intent.index)
            is SubmitReviewIntent.RatingChanged -> onRatingChanged(intent.rating)
            is SubmitReviewIntent.DescriptionChanged ->
                onDescriptionChanged(intent.text)

            is SubmitReviewIntent.HideNameChanged -> onHideNameChanged(intent.hideName)
            // Nothing changes here; the picked image arrives later as `ImageCropped`.
            SubmitReviewIntent.AddImageRequested -> Unit
            is SubmitReviewIntent.DeleteImageClicked ->
                onDeleteImageClicked(intent.index)

            // The secondary action behaves exactly like back.
            SubmitReviewIntent.SecondaryActionClicked -> onSecondaryActionClicked()
            SubmitReviewIntent.PrimaryActionClicked -> onPrimaryActionClicked()
            is SubmitReviewIntent.ImageCropped -> onImageReady(intent.uri)
        }
    }

    /**
     * Runs only once, on the first call with non-null params; `isInitialized` makes later calls do
     * nothing, so state survives repeated initialize intents.
     */
    private fun initialize(params: SubmitReviewRoute.Params?) {
        if (_uiState.value.isInitialized.not() && params != null) {
            fromMainActivity = params.fromMainActivity
            comesFromForWebEngage = params.comesFrom
            val passedProductList = mapArguments(params.models)
            // Prefers the item already flagged `isSelected`; otherwise the first item is flagged
            // in place through `also`. An empty list gives null and an initial rating of 0.
            val selectedProduct =
                passedProductList.firstOrNull { it.isSelected } ?: passedProductList.firstOrNull()
                    ?.also { it.isSelected = true }
            val initialRating = selectedProduct?.initialRating ?: 0
            // Clears session lists so drafts or submitted reviews from earlier data cannot leak
            // in.
            userSubmittedReviews.clear()
            savedInfoReviewsList.clear()
            updateUiState {
                it.copy(
                    isInitialized = true,
                    passedProductList = passedProductList,
                    currentReview = selectedProduct,
                    currentRating = initialRating,
                    ratingState = initialRating,
                    canAddMoreImages = it.maxImageCount > 0,
                    minimumDescriptionLength = getCreateReviewConfig().minimumLength,
                    descriptionLimit = InputLimit(
                        maxLength = getCreateReviewConfig().maximumLength
                    )
                )
            }
            // The rate dialog can open at once when the user arrived by tapping satisfaction,
            // display status is 1 and the stored app rating allows it.
            if (params.satisfactionClicked && getDisplayStatus() == 1 && shouldShowRateApp()) {
                emitEffect(SubmitReviewEffect.ShowRateDialog)
            }
            // Starts watching uploads for the selected item and logs the review-view event; with
            // no product, neither happens.
            selectedProduct?.let {
                observeUploadTasks(it.invoiceItemId)
                addReview(it.productId.toInt(), it.productName, it.productPhoto)
            }
        }
    }

    /**
     * Logs the add-product-review analytics event after a successful submit; its only caller
     * passes an empty `reasonIds` list.
     */
    private fun addProductReview(
        productId: Int,
        productName: String,
        productPhoto: String,
        categoryId: Int,
        ratingState: Int,
        description: String,
        comesFrom: String,
        reasonIds: List<String>
    ) {
        val trackingData = mapOf(
            "product_id" to productId,
            "product_name" to productName,
            "photo_url" to productPhoto,
            "category_id" to categoryId,
            "star_count" to ratingState,
            "description" to description,
            "comes_from" to comesFrom,
            "reason_ids" to reasonIds
        )
        eventHelper.trackEvent(EVENT_ADD_PRODUCT_REVIEW, trackingData, ComesFromData(comesFrom))
    }

    /**
     * Logs the review-view event with product id, name and photo; called once from `initialize`.
     */
    private fun addReview(productId: Int, productName: String, productPhoto: String) {
        val trackingData = mapOf(
            "product_id" to productId,
            "product_name" to productName,
            "photo_url" to productPhoto
        )
        eventHelper.trackEvent(EVENT_ADD_REVIEW, trackingData)
    }

    /**
     * `update` applies the transform atomically and may run it again under contention, so
     * transforms should only build a new copy.
     */
    private fun updateUiState(transform: (SubmitReviewUiState) -> SubmitReviewUiState) {
        _uiState.update(transform)
    }

    /**
     * Upload tasks for every draft and for the current item are removed first, so images never
     * submitted do not stay queued.
     */
    private fun onBackClicked() {
        val state = _uiState.value
        deleteDraftUploadTasks()
        if (fromMainActivity) {
            // Without a current review, the dismiss call is made with invoice item id 0.
            dismissReview(
                state.currentReview?.invoiceItemId ?: 0L,
                DismissReviewType.LATER_BUTTON
            )
        } else {
            emitEffect(
                SubmitReviewEffect.PopBackWithResult(userSubmittedReviews.toList())
            )
        }
    }

    /**
     * Ignored while submitting, for an index out of range, or when the same item is tapped again.
     * Example: list [A, B] with A current and index 1 saves A's draft, copies the list with only B
     * selected, then loads B.
     */
    private fun onProductSelected(index: Int) {
        val state = _uiState.value
        if (state.isSubmitLoading) return
        val selectedInfo = state.currentReview
        val product = state.passedProductList.getOrNull(index) ?: return
        if (selectedInfo?.invoiceItemId == product.invoiceItemId) return
        saveEnteredInfo(state)
        // Copies each item so the list held in the old state is not changed in place.
        val updatedList = state.passedProductList.mapIndexed { currentIndex, productInfo ->
            productInfo.copy(isSelected = currentIndex == index)
        }
        val newItem = updatedList.getOrNull(index) ?: return
        applyNewItemForReview(newItem, updatedList)
    }

    /**
     * `showErrors` survives only if it was on and the new rating is 0, so choosing any star clears
     * it.
     */
    private fun onRatingChanged(rating: Int) {
        updateUiState {
            it.copy(
                ratingState = rating,
                showErrors = it.showErrors && rating == 0
            )
        }
    }

    private fun onDescriptionChanged(text: String) {
        updateUiState { it.copy(descriptionText = text) }
    }

    /**
     * Ignored while submitting or once the image limit is reached. Example: with a maximum of 3
     * and 2 images, the third is added and `canAddMoreImages` becomes 3 < 3, false.
     */
    private fun onImageReady(uri: Uri) {
        val state = _uiState.value
        if (state.isSubmitLoading || state.selectedImages.size >= state.maxImageCount) return
        val currentReview = state.currentReview ?: return
        // A random `localId` identifies the image until the upload task id is known.
        val selectedImage = SelectedReviewImage(
            localId = UUID.randomUUID().toString(),
            uri = uri,
            uploadState = UploadState.PENDING
        )
        updateUiState {
            it.copy(
                selectedImages = it.selectedImages + selectedImage,
                canAddMoreImages = (it.selectedImages.size + 1) < it.maxImageCount
            )
        }
        // The current invoice item id is the upload entity id, which is what `observeUploadTasks`
        // filters on.
        startImageUpload(selectedImage.localId, uri, currentReview.invoiceItemId)
    }

    private fun onHideNameChanged(hideName: Boolean) {
        updateUiState { it.copy(hideName = hideName) }
    }

    /**
     * An invalid index is ignored. After removal, the image's upload task is deleted if it has
     * one.
     */
    private fun onDeleteImageClicked(index: Int) {
        val state = _uiState.value
        if (index !in state.selectedImages.indices) return
        val updatedImages = state.selectedImages.toMutableList()
        val removedImage = updatedImages.removeAt(index)
        updateUiState {
            it.copy(
                selectedImages = updatedImages,
                canAddMoreImages = updatedImages.size < it.maxImageCount,
                showErrors = it.showErrors && updatedImages.size >= it.maxImageCount
            )
        }
        deleteUploadTask(removedImage.taskId)
        // Re-checks a pending submit, since removing a failed or unfinished image may now let it
        // go ahead.
        submitPendingReviewIfReady()
    }

    private fun onSecondaryActionClicked() {
        onBackClicked()
    }

    /**
     * Does nothing while a submit runs; a zero rating emits an error instead of submitting. The
     * text is trimmed, and `hideName` is inverted into `isPublic`.
     */
    private fun onPrimaryActionClicked() {
        val state = _uiState.value
        if (state.isSubmitLoading) return
        if (state.ratingState == 0) {
            emitEffect(SubmitReviewEffect.ShowMustRateError)
            return
        }
        val currentReview = state.currentReview ?: return
        val reviewText = state.descriptionText.trim()
        // Without images the review goes out at once with no file ids, and any older pending
        // request is discarded.
        if (state.selectedImages.isEmpty()) {
            pendingSubmitRequest = null
            submitReview(
                invoiceItemId = currentReview.invoiceItemId,
                rating = state.ratingState,
                text = reviewText,
                publishInSocial = false,
                isPublic = state.hideName.not(),
                fileIds = null
            )
            return
        }
        // Images are attached: submit once their uploads have finished.
        pendingSubmitRequest = PendingSubmitRequest(
            invoiceItemId = currentReview.invoiceItemId,
            rating = state.ratingState,
            text = reviewText,
            publishInSocial = false,
            isPublic = !state.hideName
        )
        // `showErrors` goes on before the readiness check; if the review is sent at once,
        // `submitReview` turns it back off.
        updateUiState { it.copy(showErrors = true) }
        submitPendingReviewIfReady()
    }

    /**
     * The state is captured before the update, so the rating, text and product list used below are
     * the values that were submitted.
     */
    private fun onReviewSubmittedSuccessfully() {
        val previousState = _uiState.value
        updateUiState {
            it.copy(
                isSubmitSuccess = true,
                isSecondaryActionLoading = false,
                isSubmitLoading = false,
                showErrors = false
            )
        }
        val submittedReview = previousState.currentReview ?: return
        // Deletes the submitted item's upload tasks in the background.
        viewModelScope.launch {
            uploadUseCase.deleteTasksByEntityId(submittedReview.invoiceItemId)
        }
        addProductReview(
            submittedReview.productId.toInt(),
            submittedReview.productName,
            submittedReview.productPhoto,
            categoryId = submittedReview.categoryId?.toInt() ?: 0,
            ratingState = previousState.ratingState,
            description = previousState.descriptionText,
            comesFrom = comesFromForWebEngage,
            reasonIds = emptyList()
        )
        // Added before the effects are emitted, so the lists they carry include this review.
        userSubmittedReviews.add(submittedReview)
        // Example: rating 5, a 31-character text, display status 1, a stored app rating under 4,
        // an expired interval and a source other than `"modal_review"` show the rate dialog and
        // move to the next product without the thank-you effect.
        if (mustShowAppRateDialog(previousState)) {
            emitEffect(SubmitReviewEffect.ShowRateDialog)
        }
        // Otherwise the product is removed and the next one selected only when more than one
        // remained; with a single product the list stays unchanged and `ShowThanksAndFinish`
        // carries `hasNextReview` false.
        if (mustShowAppRateDialog(previousState).not()) {
            val hasNextReview = previousState.passedProductList.size > 1
            if (hasNextReview) {
                setupPageForNextReview()
            }
            emitEffect(
                SubmitReviewEffect.ShowThanksAndFinish(
                    rating = previousState.ratingState,
                    submittedReviews = userSubmittedReviews.toList(),
                    hasNextReview = hasNextReview
                )
            )
        } else {
            setupPageForNextReview()
        }
    }

    /**
     * True only when a stored app-rate model exists, its star count is below 4, and the period
     * from config has passed since it was last shown.
     */
    private fun shouldShowRateApp(): Boolean {
        appRateModel ?: return false
        val validationMonths = getExpireDays()
        return appRateModel!!.numberOfStars < 4 && isExpired(validationMonths)
    }

    /**
     * The text must be longer than 30 characters, so 31 passes and 30 fails; the rating must be
     * exactly 5.
     */
    private fun mustShowAppRateDialog(value: SubmitReviewUiState): Boolean {
        return getDisplayStatus() == 1 &&
                shouldShowRateApp() &&
                value.descriptionText.length > 30 &&
                value.ratingState == 5 &&
                comesFromForWebEngage != "modal_review"
    }

    /**
     * Strictly later than the last display date plus the period. Example: 7 days adds 604,800,000
     * ms.
     */
    private fun isExpired(numberOfDays: Int): Boolean {
        val appRateModel = appRateModel ?: return false
        val currentDate = System.currentTimeMillis()
        val rateAppDate = appRateModel.lastDisplayDate
        return currentDate > rateAppDate + daysToMillis(numberOfDays)
    }

    /**
     * The `L` literal makes the product a `Long`, so large day counts do not overflow `Int`.
     */
    private fun daysToMillis(days: Int): Long {
        return days * 86_400_000L
    }

    /**
     * Parses the `rate_app_config` flag JSON on every call. A missing flag, or JSON that throws
     * `JsonSyntaxException`, falls back to the default config's display status.
     */
    private fun getDisplayStatus(): Int {
        val rateAppConfigFeature = featureFlagHelper.growthBookSDK.getFeature(RATE_APP_FLAG_KEY)
        var rateAppConfig: RateAppConfig? = null
        if (rateAppConfigFeature?.value != null) {
            val jsonValue = rateAppConfigFeature.value.toString()
            try {
                val type = object : TypeToken<RateAppConfig>() {}.type
                rateAppConfig = featureFlagHelper.gson.fromJson(jsonValue, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return rateAppConfig?.displayStatus ?: RateAppConfig.defaultConfig().displayStatus
    }

    /**
     * Same parsing as `getDisplayStatus`, returning the expiry period and defaulting the same way.
     */
    private fun getExpireDays(): Int {
        val rateAppConfigFeature = featureFlagHelper.growthBookSDK.getFeature(RATE_APP_FLAG_KEY)
        var rateAppConfig: RateAppConfig? = null
        if (rateAppConfigFeature?.value != null) {
            val jsonValue = rateAppConfigFeature.value.toString()
            try {
                val type = object : TypeToken<RateAppConfig>() {}.type
                rateAppConfig = featureFlagHelper.gson.fromJson(jsonValue, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return rateAppConfig?.expireDays ?: RateAppConfig.defaultConfig().expireDays
    }

    /**
     * Copies route models into `SubmitReviewModel` items, rebuilding variants, properties and
     * values field by field. The price is passed by position as the third `Variant` argument.
     */
    private fun mapArguments(models: List<SubmitReviewRoute.Params.Model>): List<SubmitReviewModel> {
        return models.map {
            SubmitReviewModel(
                productId = it.productId,
                categoryId = it.categoryId,
                productName = it.productName,
                productPhoto = it.productPhoto,
                productPrice = it.productPrice,
                invoiceItemId = it.invoiceItemId,
                initialRating = it.initialRating,
                isSelected = it.isSelected,
                allVariants = it.allVariants.map { count ->
                    Variant(
                        id = count.id,
                        order = count.order,
                        count.price,
                        primaryPrice = count.primaryPrice,
                        properties = count.properties?.map { property ->
                            VariationProperty(
                                Property(
                                    id = property.property?.id,
                                    title = property.property?.title,
                                    type = when (property.property?.type) {
                                        // Route property types map one-to-one to the model's
                                        // `Type`, and a null type stays null.
                                        SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.COLOR -> Type.COLOR
                                        SubmitReviewRoute.Params.Model.Variant.VariationProperty.Property.Type.TEXT -> Type.TEXT
                                        null -> null
                                    }
                                ),
                                value = Value(
                                    id = property.value?.id,
                                    title = property.value?.title,
                                    value = property.value?.value
                                )
                            )
                        },
                        rating = count.rating,
                        reviewCount = count.reviewCount,
                        stock = count.stock
                    )
                }.toArrayList(),
                vendorName = it.vendorName
            )
        }.toArrayList()
    }

    /**
     * Loads an item for editing. Without a draft the form is blank; with one, rating, text and
     * images are restored. Either way, loading flags are reset and upload observation moves to the
     * new item.
     */
    private fun applyNewItemForReview(
        nextReview: SubmitReviewModel,
        updatedProductList: List<SubmitReviewModel>
    ) {
        val savedInfo = savedInfoReviewsList.firstOrNull {
            it.invoiceItemId == nextReview.invoiceItemId
        }
        // The draft stays in the list after being restored and is overwritten the next time the
        // user switches away.
        if (savedInfo == null) {
            updateUiState {
                it.copy(
                    passedProductList = updatedProductList,
                    currentReview = nextReview,
                    currentRating = 0,
                    ratingState = 0,
                    descriptionText = "",
                    selectedImages = emptyList(),
                    showErrors = false,
                    isSubmitLoading = false,
                    isPrimaryActionLoading = false,
                    isSecondaryActionLoading = false,
                    isSubmitSuccess = false,
                    canAddMoreImages = it.maxImageCount > 0
                )
            }
            observeUploadTasks(nextReview.invoiceItemId)
            return
        }
        // Restore what the user had entered for this product before switching away.
        updateUiState {
            it.copy(
                passedProductList = updatedProductList,
                currentReview = nextReview,
                currentRating = savedInfo.rate,
                ratingState = savedInfo.rate,
                descriptionText = savedInfo.description,
                selectedImages = savedInfo.selectedImages,
                showErrors = false,
                isSubmitLoading = false,
                isPrimaryActionLoading = false,
                isSecondaryActionLoading = false,
                isSubmitSuccess = false,
                canAddMoreImages = savedInfo.selectedImages.size < it.maxImageCount
            )
        }
        observeUploadTasks(nextReview.invoiceItemId)
    }

    /**
     * Only the image with a matching `localId` changes; `submitPendingReviewIfReady` then sees its
     * `FAILED` state.
     */
    private fun markImageUploadFailed(localId: String) {
        updateUiState { state ->
            state.copy(
                selectedImages = state.selectedImages.map { image ->
                    if (image.localId == localId) {
                        image.copy(
                            uploadState = UploadState.FAILED,
                            uploadErrorMessage = "خطا در آپلود"
                        )
                    } else {
                        image
                    }
                }
            )
        }
    }

    /**
     * Drops the pending request so it is never sent later, stops every loading flag, turns errors
     * on and emits a submit error with the fallback message resource.
     */
    private fun onReviewImageUploadFailed() {
        pendingSubmitRequest = null
        val error = ViewError.API("")
        updateUiState {
            it.copy(
                isSubmitLoading = false,
                isPrimaryActionLoading = false,
                isSecondaryActionLoading = false,
                showErrors = true
            )
        }
        emitEffect(
            SubmitReviewEffect.ShowSubmitError(
                viewError = error,
                fallbackMessageRes = R.string.err_failed_to_submit_review
            )
        )
    }

    /**
     * `tryEmit` never suspends; the effect is lost when no one collects or when the buffer of 8 is
     * full, and its result is ignored.
     */
    internal fun emitEffect(effect: SubmitReviewEffect) {
        _uiEffect.tryEmit(effect)
    }

    /**
     * Inserts or replaces the draft for the current item by `invoiceItemId`; with no current
     * review nothing is saved.
     */
    private fun saveEnteredInfo(value: SubmitReviewUiState) {
        val currentInfo = value.currentReview ?: return
        val draft = SubmitReviewDraft(
            invoiceItemId = currentInfo.invoiceItemId,
            rate = value.ratingState,
            description = value.descriptionText,
            selectedImages = value.selectedImages
        )
        val currentIndex = savedInfoReviewsList.indexOfFirst {
            it.invoiceItemId == currentInfo.invoiceItemId
        }
        if (currentIndex == -1) {
            savedInfoReviewsList.add(draft)
        } else {
            savedInfoReviewsList[currentIndex] = draft
        }
    }

    /**
     * Removes the submitted item and its draft. The item that moves into its index becomes
     * current, or the first one if it was last. Example: submitting B from [A, B, C] selects C;
     * submitting C selects A; an empty list leaves no current review.
     */
    private fun setupPageForNextReview() {
        val state = _uiState.value
        val currentReview = state.currentReview ?: return
        val currentIndex = state.passedProductList.indexOfFirst {
            it.invoiceItemId == currentReview.invoiceItemId
        }
        val updatedList = state.passedProductList.toMutableList().also {
            it.removeAll { item -> item.invoiceItemId == currentReview.invoiceItemId }
            savedInfoReviewsList.removeAll { draft -> draft.invoiceItemId == currentReview.invoiceItemId }
        }
        val nextSelected =
            if (updatedList.isNotEmpty() && currentIndex in updatedList.indices) updatedList[currentIndex]
            else updatedList.firstOrNull()
        // Selection is by id; the index parameter is not used.
        val selectedProductList = updatedList.mapIndexed { index, product ->
            product.copy(isSelected = product.invoiceItemId == nextSelected?.invoiceItemId)
        }
        updateUiState {
            it.copy(
                passedProductList = selectedProductList,
                currentReview = nextSelected,
                currentRating = 0,
                ratingState = 0,
                descriptionText = "",
                selectedImages = emptyList(),
                showErrors = false,
                isSubmitLoading = false,
                isPrimaryActionLoading = false,
                isSecondaryActionLoading = false,
                isSubmitSuccess = false,
                canAddMoreImages = it.maxImageCount > 0
            )
        }
        // A null id cancels upload observation.
        observeUploadTasks(nextSelected?.invoiceItemId)
    }

    /**
     * Takes a snapshot of the draft ids and the current id, without duplicates, before launching,
     * then deletes each one's tasks in turn within a single coroutine.
     */
    private fun deleteDraftUploadTasks() {
        val invoiceItemIds = (savedInfoReviewsList.map { it.invoiceItemId } +
                listOfNotNull(_uiState.value.currentReview?.invoiceItemId)).distinct()
        viewModelScope.launch {
            invoiceItemIds.forEach { invoiceItemId ->
                uploadUseCase.deleteTasksByEntityId(invoiceItemId)
            }
        }
    }

    /**
     * A null id stops observing. The same id with an active job is left alone; otherwise the old
     * job is cancelled and a new one collects that item's tasks. Each emission updates the images
     * and re-checks a pending submit.
     */
    private fun observeUploadTasks(invoiceItemId: Long?) {
        if (invoiceItemId == null) {
            uploadObservationJob?.cancel()
            observedUploadInvoiceItemId = null
            return
        }
        if (
            observedUploadInvoiceItemId == invoiceItemId &&
            uploadObservationJob?.isActive == true
        ) {
            return
        }
        uploadObservationJob?.cancel()
        observedUploadInvoiceItemId = invoiceItemId
        uploadObservationJob = viewModelScope.launch {
            uploadUseCase.getTasksByEntityId(invoiceItemId).collect { tasks ->
                updateSelectedImagesWithUploadTasks(tasks)
                submitPendingReviewIfReady()
            }
        }
    }

    /**
     * Observation is ensured first, so emissions from the new task reach the state. Any exception
     * from `uploadByWorker` marks the image failed and re-checks a pending submit.
     */
    private fun startImageUpload(localId: String, uri: Uri, invoiceItemId: Long) {
        observeUploadTasks(invoiceItemId)
        viewModelScope.launch {
            try {
                val uploadTask = uploadUseCase.uploadByWorker(
                    uri = uri,
                    fileType = UploadFileType.REVIEW_PHOTO,
                    entityId = invoiceItemId,
                    config = buildReviewImageUploadConfig()
                )
                updateImageUploadTask(localId, uploadTask)
            } catch (e: Exception) {
                markImageUploadFailed(localId)
                submitPendingReviewIfReady()
            }
        }
    }

    /**
     * Progress is reported every 5 percent.
     */
    private fun buildReviewImageUploadConfig(): UploadConfig {
        // Up to 3 retries per image; the tasks are deleted once the review is submitted.
        return UploadConfig(
            maxRetryAttempts = UPLOAD_MAX_RETRY_ATTEMPTS,
            progressUpdateIntervalPercentage = 5
        )
    }

    /**
     * Attaches the returned task's id, file id, state and progress to the image with that
     * `localId` and clears its error message.
     */
    private fun updateImageUploadTask(localId: String, uploadTask: UploadTask) {
        updateUiState { value ->
            value.copy(
                selectedImages = value.selectedImages.map { image ->
                    if (image.localId == localId) {
                        image.copy(
                            taskId = uploadTask.id,
                            fileId = uploadTask.fileId,
                            uploadState = uploadTask.state,
                            progress = uploadTask.progress,
                            uploadErrorMessage = null
                        )
                    } else {
                        image
                    }
                }
            )
        }
    }

    /**
     * Images that know their task id are matched by it; otherwise they are matched by URI string,
     * which covers emissions that arrive before `updateImageUploadTask` records the id. Images
     * with no match stay unchanged.
     */
    internal fun updateSelectedImagesWithUploadTasks(uploadTasks: List<UploadTask>) {
        val tasksById = uploadTasks.associateBy { it.id }
        // If two tasks share a URI, `associateBy` keeps the last one.
        val tasksByUrl = uploadTasks.associateBy { it.uri.toString() }
        updateUiState { value ->
            value.copy(
                selectedImages = value.selectedImages.map { image ->
                    val task = when {
                        image.taskId != null -> tasksById[image.taskId]
                        else -> tasksByUrl[image.uri.toString()]
                    } ?: return@map image
                    image.copy(
                        taskId = task.id,
                        fileId = task.fileId,
                        uploadState = task.state,
                        progress = task.progress,
                        uploadErrorMessage = task.errorMessage
                    )
                }
            )
        }
    }

    /**
     * The id is null when the upload never returned a task, and nothing is deleted then.
     */
    private fun deleteUploadTask(taskId: String?) {
        if (taskId == null) return
        viewModelScope.launch {
            uploadUseCase.deleteTask(taskId)
        }
    }

    // Submits the pending review once every selected image has an uploaded file id.
    internal fun submitPendingReviewIfReady() {
        // A request made for another product stays pending until that product is current again.
        val pendingRequest = pendingSubmitRequest ?: return
        val state = _uiState.value
        val currentReview = state.currentReview
        if (currentReview?.invoiceItemId != pendingRequest.invoiceItemId) {
            return
        }
        // Checks run in order: with no images left the review goes out without files; any failed
        // or cancelled image fails the whole submit; any image still without a file id means
        // waiting.
        if (state.selectedImages.isEmpty()) {
            pendingSubmitRequest = null
            submitReview(
                invoiceItemId = pendingRequest.invoiceItemId,
                rating = pendingRequest.rating,
                text = pendingRequest.text,
                publishInSocial = pendingRequest.publishInSocial,
                isPublic = pendingRequest.isPublic,
                fileIds = null
            )
            return
        }

        if (state.selectedImages.any {
                it.uploadState == UploadState.FAILED || it.uploadState == UploadState.CANCELLED
            }
        ) {
            onReviewImageUploadFailed()
            return
        }
        if (state.selectedImages.any { it.fileId == null }) {
            return
        }

        // Example: file ids 10, 11 and one missing wait for the next emission; once the third
        // arrives as 12, the review is sent with [10, 11, 12].
        val fileIds = state.selectedImages.mapNotNull { it.fileId?.toInt() }
        // Cleared before sending, so another task emission during the request cannot submit again.
        pendingSubmitRequest = null
        submitReview(
            invoiceItemId = pendingRequest.invoiceItemId,
            rating = pendingRequest.rating,
            text = pendingRequest.text,
            publishInSocial = pendingRequest.publishInSocial,
            isPublic = pendingRequest.isPublic,
            fileIds = fileIds
        )
    }

    /**
     * Shows primary loading and hides errors, then sends the params with the third field null.
     */
    private fun submitReview(
        invoiceItemId: Long,
        rating: Int,
        text: String,
        publishInSocial: Boolean,
        isPublic: Boolean,
        fileIds: List<Int>?
    ) {
        updateUiState {
            it.copy(
                isSubmitLoading = true,
                isPrimaryActionLoading = true,
                showErrors = false
            )
        }
        val params = SubmitReviewParams(
            invoiceItemId,
            rating,
            null,
            text,
            publishInSocial,
            isPublic,
            fileIds
        )
        fetchData(
            call = { reviewRepository.submitReview(params) },
            onSuccess = { onReviewSubmittedSuccessfully() },
            onError = { error ->
                updateUiState {
                    it.copy(
                        isSubmitLoading = false,
                        isPrimaryActionLoading = false
                    )
                }
                emitEffect(
                    SubmitReviewEffect.ShowSubmitError(
                        viewError = error,
                        fallbackMessageRes = R.string.err_failed_to_submit_review
                    )
                )
            }
        )
    }

    /**
     * Shows secondary loading and sends the dismiss with the item id and reason.
     */
    private fun dismissReview(invoiceItemId: Long, dismissReviewType: DismissReviewType) {
        updateUiState {
            it.copy(isSecondaryActionLoading = true, isPrimaryActionLoading = false)
        }
        // The screen closes whether the dismiss call succeeds or fails.
        dismissProductReviewUseCase.execute(
            scope = viewModelScope,
            onResult = {
                it.either(
                    { emitEffect(SubmitReviewEffect.DismissReviewCompleted) },
                    { emitEffect(SubmitReviewEffect.DismissReviewCompleted) }
                )
            },
            params = DismissProductReviewUseCase.Params(invoiceItemId, dismissReviewType)
        )
    }

    /**
     * Uses the same parse-or-default pattern as the rate-app config, under the
     * `create_review_configs` key, and is read on each call.
     */
    internal fun getCreateReviewConfig(): CreateReviewConfig {
        val createReviewConfigFeature = featureFlagHelper.growthBookSDK.getFeature(
            "create_review_configs"
        )
        var createReviewConfig: CreateReviewConfig? = null
        if (createReviewConfigFeature?.value != null) {
            val jsonValue = createReviewConfigFeature.value.toString()
            try {
                val type = object : TypeToken<CreateReviewConfig>() {}.type
                createReviewConfig = featureFlagHelper.gson.fromJson(jsonValue, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return createReviewConfig
            ?: CreateReviewConfig.defaultConfig()
    }

    /**
     * Analytics event names, the rate-app flag key and the retry count used for review image
     * uploads.
     */
    companion object {
        private const val EVENT_ADD_PRODUCT_REVIEW = "add_product_review"
        private const val EVENT_ADD_REVIEW = "add_review_view"
        private const val RATE_APP_FLAG_KEY = "rate_app_config"
        private const val UPLOAD_MAX_RETRY_ATTEMPTS = 3
    }
}
