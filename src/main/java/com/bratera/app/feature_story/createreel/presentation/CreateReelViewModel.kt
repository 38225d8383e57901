/*
 * Drives the create-reel screen: the UI sends CreateReelAction values to onAction, which changes
 * one CreateReelScreenState held in a StateFlow and emits one-off CreateReelEvent values through a
 * buffered channel. Initialize reads feature flags once, for the visibility toggles and for the
 * product, hashtag and link limits, then asks for video permission. A granted permission opens a
 * media picker configured from further flags. Links, hashtags and products are kept as lists in
 * state, and each has a disabled flag that turns on once its list reaches the limit. Submitting
 * resolves the chosen video to a file, uploads it with progress, and passes the returned file id
 * into the create-reel request.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bratera.app.api_story.v3.model.PostCreateReelRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.mediapicker.bottomsheet.getFileFromUri
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel
import com.bratera.app.feature_story.utils.asRequestBodyWithProgress
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * Dependencies come from Hilt; the application context is used only in getVideoFile, to turn a URI
 * into a file when its path is not a non-empty file.
 */
@HiltViewModel
internal class CreateReelViewModel @Inject constructor(
    private val featureFlagHelper: FeatureFlagHelper,
    private val stringUtils: StringUtils,
    private val createReelRepository: CreateReelRepository,
    @ApplicationContext private val context: Context
) : NewBaseViewModel() {

    /**
     * Guards initialize so a repeated Initialize action neither re-reads the flags nor requests
     * the video permission a second time.
     */
    private var isInitialized = false

    /**
     * Every change goes through update and copy, so each emission is a new state built from the
     * previous one.
     */
    private val _state = MutableStateFlow(CreateReelScreenState())
    internal val state = _state.asStateFlow()

    /**
     * Buffered, so events sent before a collector attaches are held instead of lost; receiveAsFlow
     * hands each event to a single collector, unlike state, which replays its latest value.
     */
    private val _events = Channel<CreateReelEvent>(Channel.BUFFERED)
    internal val events = _events.receiveAsFlow()

    // Reads a GrowthBook feature value and parses it with Gson; null when missing or malformed.
    private inline fun <reified T> getFeatureFlag(key: String): T? {
        val value = featureFlagHelper.growthBookSDK.getFeature(key)?.value ?: return null
        return try {
            // The anonymous TypeToken captures the reified T. The flag value is turned into a
            // string first, so parsing depends on that string form: "5" yields Int 5 and "true"
            // yields Boolean true.
            featureFlagHelper.gson.fromJson<T>(value.toString(), object : TypeToken<T>() {}.type)
        } catch (e: JsonSyntaxException) {
            // Only JsonSyntaxException is caught; any other exception from parsing or from reading
            // the feature reaches the caller.
            e.printStackTrace()
            null
        }
    }

    private fun initialize() {
        if (isInitialized) return
        isInitialized = true

        // The defaults differ: links stay hidden unless the flag enables them, while type
        // selection and the other-type option are shown when their flags are missing or fail to
        // parse.
        val isLinkEnabled = getFeatureFlag<Boolean>(REELS_LINK_ENABLED) ?: false
        val isTypeSelectionEnabled = getFeatureFlag<Boolean>(REELS_CREATE_CAN_SELECT_TYPE) ?: true
        val isTypeOtherVisible = getFeatureFlag<Boolean>(REELS_CREATE_OTHER_TYPE_VISIBLE) ?: true
        // The limits go into fields rather than state because only the add, remove and select
        // handlers read them, to compute the disabled flags.
        maxProductNum = getFeatureFlag<Int>(REELS_CREATE_MAX_PRODUCT_NUMBER) ?: MAX_PRODUCTS_NUM
        maxHashtagNum = getFeatureFlag<Int>(REELS_CREATE_MAX_HASHTAG_NUMBER) ?: MAX_HASHTAGS_NUM
        maxLinkNum = getFeatureFlag<Int>(REELS_CREATE_MAX_LINK_NUMBER) ?: MAX_LINKS_NUM

        _state.update {
            it.copy(
                isVisibleLink = isLinkEnabled,
                isTypeSelectionEnabled = isTypeSelectionEnabled,
                isOtherTypeVisible = isTypeOtherVisible
            )
        }

        // Initialization always ends by asking for permission in non-edit mode, so the first video
        // pick follows at once.
        requestVideoPermission(isEditMode = false)
    }

    private fun requestVideoPermission(isEditMode: Boolean) {
        sendEvent(CreateReelEvent.RequestVideoPermission(isEditMode))
    }

    /**
     * Edit mode decides what a denial sends: the permission sheet gets the negated flag, so it
     * receives true for the first pick and false when re-picking.
     */
    private fun onVideoPermissionResult(isEditMode: Boolean, isGranted: Boolean) {
        if (isGranted) {
            sendEvent(CreateReelEvent.OpenMediaPicker(createMediaPickerOption(), isEditMode))
        } else {
            sendEvent(CreateReelEvent.OpenPermissionBottomSheet(!isEditMode))
        }
    }

    private fun createMediaPickerOption(): MediaPickerOption {
        // The flags are in seconds and are multiplied into milliseconds as Long. With no flags
        // set, min = 5 × 1000 = 5000 and max = 180 × 1000 = 180000.
        val videoMaxDurationInSeconds =
            (getFeatureFlag<Int>(REELS_CREATE_MAX_DURATION_IN_SEC) ?: DEFAULT_MAX_DURATION_IN_SEC) * 1000L
        val videoMinDurationInSeconds =
            (getFeatureFlag<Int>(REELS_CREATE_MIN_DURATION_IN_SEC) ?: DEFAULT_MIN_DURATION_IN_SEC) * 1000L
        // Megabytes become kilobytes by × 1024, so the default of 250 is passed as 256000 KB, as a
        // Float.
        val videoMaxSizeInMB = getFeatureFlag<Int>(REELS_CREATE_MAX_SIZE_IN_MB) ?: DEFAULT_MAX_SIZE_IN_MB
        // A missing flag gives null, which maps to Medium like any unrecognized string.
        val videoQualityOption = getFeatureFlag<String>(REELS_CREATE_VIDEO_QUALITY).toVideoQuality()
        return MediaPickerOption(
            maxSelectableType = MediaPickerOption.MaxSelectableType.Video(max = 1),
            videoTrimDuration = MediaPickerOption.VideoTrimDuration(
                min = videoMinDurationInSeconds,
                max = videoMaxDurationInSeconds
            ),
            videoCompressorOption = MediaPickerOption.VideoCompressorOption(
                quality = videoQualityOption,
                maxSizeInKilobytes = (videoMaxSizeInMB * 1024).toFloat(),
                minDurationMillis = videoMinDurationInSeconds,
                maxDurationMillis = videoMaxDurationInSeconds,
            )
        )
    }

    /**
     * Only these exact lowercase strings are matched; any other value, including null, falls back
     * to Medium.
     */
    private fun String?.toVideoQuality(): MediaPickerOption.VideoCompressorOption.Quality {
        return when (this) {
            "very_low" -> MediaPickerOption.VideoCompressorOption.Quality.VeryLow
            "very_high" -> MediaPickerOption.VideoCompressorOption.Quality.VeryHigh
            "medium" -> MediaPickerOption.VideoCompressorOption.Quality.Medium
            "low" -> MediaPickerOption.VideoCompressorOption.Quality.Low
            "high" -> MediaPickerOption.VideoCompressorOption.Quality.High
            else -> MediaPickerOption.VideoCompressorOption.Quality.Medium
        }
    }

    /**
     * Cancelling the first pick leaves the screen. Cancelling a re-pick in edit mode changes
     * nothing, so the earlier video stays selected.
     */
    private fun onVideoPickerCanceled(isEditMode: Boolean) {
        if (!isEditMode) {
            sendEvent(CreateReelEvent.NavigateBack)
        }
    }

    private fun selectVideo(uri: Uri) {
        _state.update { it.copy(videoUri = uri) }
    }

    private fun showBottomSheet(bottomSheet: CreateReelBottomSheet) {
        _state.update { it.copy(activeBottomSheet = bottomSheet) }
    }

    private fun dismissBottomSheet() {
        _state.update { it.copy(activeBottomSheet = null) }
    }

    /**
     * The sheet is cleared from state before the back navigation event is queued.
     */
    private fun confirmDiscard() {
        dismissBottomSheet()
        sendEvent(CreateReelEvent.NavigateBack)
    }

    /**
     * Without type selection the reel is submitted directly; otherwise only the type sheet is
     * opened, and submitting waits for onPublishClicked.
     */
    private fun onContinueClicked() {
        if (!_state.value.isTypeSelectionEnabled) {
            submit()
        } else {
            showBottomSheet(CreateReelBottomSheet.ReelType)
        }
    }

    /**
     * With type selection on, submit runs only once a type is chosen; while it is still null the
     * type sheet is shown again instead.
     */
    private fun onPublishClicked() {
        when {
            !_state.value.isTypeSelectionEnabled -> submit()
            _state.value.selectedVideoType == null -> showBottomSheet(CreateReelBottomSheet.ReelType)
            else -> {
                dismissBottomSheet()
                submit()
            }
        }
    }

    /**
     * Appends to a list built from the current one, without filtering duplicates. The disabled
     * flag turns on when the count reaches maxLinkNum, so with the default of 3 the third link
     * disables adding. The sheet is also closed.
     */
    private fun addLink(link: ReelLinkModel) {
        val addedLinks = _state.value.addedLinks.toArrayList()
        addedLinks.add(link)
        _state.update {
            it.copy(
                addedLinks = addedLinks,
                isDisabledLink = addedLinks.size >= maxLinkNum,
                activeBottomSheet = null
            )
        }
    }

    /**
     * remove drops only the first equal element. The flag is recomputed from the new count, so
     * going from 3 links to 2 re-enables adding.
     */
    private fun removeLink(link: ReelLinkModel) {
        val addedLinks = _state.value.addedLinks.toArrayList()
        addedLinks.remove(link)
        _state.update {
            it.copy(
                addedLinks = addedLinks,
                isDisabledLink = addedLinks.size >= maxLinkNum
            )
        }
    }

    /**
     * Hashtags are stored as given; createReel prefixes each one with # when it builds the
     * request.
     */
    private fun addHashtag(hashtag: String) {
        val addedHashtags = _state.value.addedHashtags.toArrayList()
        addedHashtags.add(hashtag)
        _state.update {
            it.copy(
                addedHashtags = addedHashtags,
                isDisabledHashtag = addedHashtags.size >= maxHashtagNum,
                activeBottomSheet = null
            )
        }
    }

    private fun removeHashtag(hashtag: String) {
        val addedHashtags = _state.value.addedHashtags.toArrayList()
        addedHashtags.remove(hashtag)
        // Unlike removeLink, the disabled flag is cleared outright here instead of being
        // recomputed from the count.
        _state.update { it.copy(addedHashtags = addedHashtags, isDisabledHashtag = false) }
    }

    /**
     * A product change can invalidate the chosen type: an empty list with REVIEW selected resets
     * the type to null, while any other type is kept. The flag turns on once the count reaches
     * maxProductNum, and the sheet closes.
     */
    private fun setSelectedProducts(products: List<ReelProductModel>) {
        val isNotEmpty = products.isNotEmpty()
        val selectedType = getSelectedType(isNotEmpty)
        _state.update {
            it.copy(
                selectedProducts = products,
                isDisabledProduct = products.size >= maxProductNum,
                selectedVideoType = selectedType,
                activeBottomSheet = null
            )
        }
    }

    private fun selectReelType(type: ReelVideoType) {
        // REVIEW requires at least one selected product; choosing it with none is silently
        // ignored, and the previous type remains.
        if (type == ReelVideoType.REVIEW && _state.value.selectedProducts.isEmpty()) return
        _state.update { it.copy(selectedVideoType = type) }
    }

    private fun removeProduct(product: ReelProductModel) {
        val products = _state.value.selectedProducts.toArrayList()
        products.remove(product)
        val isEnabled = products.isNotEmpty()
        val selectedType = getSelectedType(isEnabled)
        _state.update {
            it.copy(
                selectedProducts = products,
                isDisabledProduct = false,
                selectedVideoType = selectedType
            )
        }
    }

    /**
     * Returns null only when there are no products and REVIEW is selected. No products with any
     * other type keeps that type, and non-empty products keep whatever is selected.
     */
    private fun getSelectedType(isProductsNotEmpty: Boolean): ReelVideoType? {
        val selectedVideoType = _state.value.selectedVideoType
        return if (!isProductsNotEmpty && selectedVideoType == ReelVideoType.REVIEW) null
        else selectedVideoType
    }

    /**
     * Runs in viewModelScope because resolving the file can suspend. If no file can be resolved,
     * an error message is shown and nothing is uploaded.
     */
    private fun submit() {
        viewModelScope.launch {
            val file = getVideoFile()
            if (file == null) {
                sendEvent(CreateReelEvent.ShowMessage(stringUtils.getStringResource(R.string.msg_error_upload_reel)))
                return@launch
            }

            // createReel receives the uploaded file's id, so a reel is requested only after a
            // successful upload.
            uploadVideo(file, ::createReel)
        }
    }

    /**
     * The request is built from state when the call block runs. A type is sent only while type
     * selection is enabled, and empty links, hashtags or products become null instead of empty
     * lists.
     */
    private fun createReel(videoId: Long) {
        // isUploading is cleared on both outcomes. ReelCreated is sent only for a reelId that is
        // non-null and not -1.
        fetchData(
            call = {
                val data = PostCreateReelRequestModel(
                    videoId = videoId,
                    type = if (_state.value.isTypeSelectionEnabled) _state.value.selectedVideoType?.apiValue else null,
                    metadata = _state.value.addedLinks.takeIf { it.isNotEmpty() }?.let { links ->
                        PostCreateReelRequestModel.Metadata(
                            links = links.map { PostCreateReelRequestModel.Link(it.title, it.address) }
                        )
                    },
                    hashtags = _state.value.addedHashtags
                        .takeIf { it.isNotEmpty() }
                        ?.map { "#$it" },
                    productIds = _state.value.selectedProducts
                        .takeIf { it.isNotEmpty() }
                        ?.map { it.id }
                )
                createReelRepository.createReel(data)
            },
            onSuccess = {
                _state.update { it.copy(isUploading = false) }
                it.reelId?.takeIf { it != -1L }?.let { reelId -> sendEvent(CreateReelEvent.ReelCreated(reelId)) }
            },
            onError = {
                _state.update { it.copy(isUploading = false) }
                sendEvent(CreateReelEvent.ShowMessage(stringUtils.getStringResource(R.string.msg_error_upload_reel)))
            }
        )
    }

    /**
     * Sends a fixed file_type form field together with the file body, whose progress callback
     * writes uploadProgress. isUploading is set before the call; on success it stays true until
     * createReel finishes, and on failure it is cleared here.
     */
    private fun uploadVideo(file: File, onSuccess: (videoId: Long) -> Unit) {
        val fileTypePart = MultipartBody.Part.createFormData("file_type", "reels.video")
        val fileBody = file.asRequestBodyWithProgress("video/*".toMediaTypeOrNull()) { progress ->
            _state.update { it.copy(uploadProgress = progress) }
        }
        val filePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        _state.update { it.copy(isUploading = true, uploadProgress = 0f) }

        // The first returned file's id is used; when there are no files or no id, 0 is passed on.
        fetchData(
            call = { createReelRepository.uploadVideo(fileTypePart, filePart) },
            onSuccess = {
                _state.update { it.copy(uploadProgress = null) }
                onSuccess(it.data?.files?.firstOrNull()?.id?.toLong() ?: 0L)
            },
            onError = {
                _state.update { it.copy(isUploading = false, uploadProgress = null) }
                sendEvent(CreateReelEvent.ShowMessage(stringUtils.getStringResource(R.string.msg_error_upload_reel)))
            }
        )
    }

    /**
     * Tries the URI's path as a plain file first. File.length() is 0 for a missing path or an
     * empty string, so those cases fall through to getFileFromUri with the application context.
     */
    private suspend fun getVideoFile(): File? {
        val uri = _state.value.videoUri ?: return null

        fun File.isNotEmpty(): Boolean = length() > 0

        File(uri.path.orEmpty())
            .takeIf { it.isNotEmpty() }
            ?.let { return it }

        return getFileFromUri(uri, context)
    }

    /**
     * Each send runs in its own coroutine, so sendEvent can be called from handlers that do not
     * suspend.
     */
    private fun sendEvent(event: CreateReelEvent) {
        viewModelScope.launch { _events.send(event) }
    }

    /**
     * These hold the defaults until initialize replaces them with flag values; the handlers
     * compare list sizes against them.
     */
    private var maxProductNum = MAX_PRODUCTS_NUM
    private var maxHashtagNum = MAX_HASHTAGS_NUM
    private var maxLinkNum = MAX_LINKS_NUM

    /**
     * This is the UI's single entry point, and each action maps to one handler.
     */
    internal fun onAction(action: CreateReelAction) {
        when (action) {
            CreateReelAction.Initialize -> initialize()
            // Back always opens the unsaved-changes sheet; only ConfirmDiscardClick actually emits
            // NavigateBack.
            CreateReelAction.BackClick -> showBottomSheet(CreateReelBottomSheet.UnsavedChanges)
            CreateReelAction.ConfirmDiscardClick -> confirmDiscard()
            CreateReelAction.DismissBottomSheet -> dismissBottomSheet()
            // Editing reuses the permission flow with isEditMode true, so cancelling the picker
            // keeps the screen and the current video.
            CreateReelAction.EditVideoClick -> {
                requestVideoPermission(isEditMode = true)
            }
            is CreateReelAction.VideoPermissionResult -> {
                onVideoPermissionResult(action.isEditMode, action.isGranted)
            }
            is CreateReelAction.VideoSelected -> selectVideo(action.uri)
            is CreateReelAction.VideoPickerCanceled -> onVideoPickerCanceled(action.isEditMode)
            // These only open sheets. The values come back through LinkAdded, HashtagAdded and
            // ProductsSelected, whose handlers close the sheet.
            CreateReelAction.AddLinkClick -> showBottomSheet(CreateReelBottomSheet.AddLink)
            CreateReelAction.AddHashtagClick -> showBottomSheet(CreateReelBottomSheet.AddHashtag)
            CreateReelAction.AddProductClick -> showBottomSheet(CreateReelBottomSheet.AddProduct)
            CreateReelAction.ContinueClick -> onContinueClicked()
            CreateReelAction.PublishClick -> onPublishClicked()
            is CreateReelAction.LinkAdded -> addLink(action.link)
            is CreateReelAction.LinkRemoved -> removeLink(action.link)
            is CreateReelAction.HashtagAdded -> addHashtag(action.hashtag)
            is CreateReelAction.HashtagRemoved -> removeHashtag(action.hashtag)
            is CreateReelAction.ProductsSelected -> setSelectedProducts(action.products)
            is CreateReelAction.ProductRemoved -> removeProduct(action.product)
            is CreateReelAction.ReelTypeSelected -> selectReelType(action.type)
        }
    }

    /**
     * Holds the fallback values used when a flag is missing or fails to parse, plus the flag keys
     * read through getFeatureFlag.
     */
    companion object {
        private const val DEFAULT_MAX_SIZE_IN_MB = 250
        private const val DEFAULT_MIN_DURATION_IN_SEC = 5
        private const val DEFAULT_MAX_DURATION_IN_SEC = 180
        const val MAX_PRODUCTS_NUM = 3
        const val MAX_HASHTAGS_NUM = 3
        const val MAX_LINKS_NUM = 3
        const val REELS_LINK_ENABLED = "reels_link_enabled"
        const val REELS_CREATE_OTHER_TYPE_VISIBLE = "reels_create_other_type_visible"
        const val REELS_CREATE_CAN_SELECT_TYPE = "reels_create_can_select_type"
        const val REELS_CREATE_MAX_PRODUCT_NUMBER = "reels_create_max_product_number"
        const val REELS_CREATE_MAX_HASHTAG_NUMBER = "reels_create_max_hashtag_number"
        const val REELS_CREATE_MAX_LINK_NUMBER = "reels_create_max_link_number"
        const val REELS_CREATE_MAX_SIZE_IN_MB = "reels_create_max_size_in_mb"
        const val REELS_CREATE_MIN_DURATION_IN_SEC = "reels_create_min_duration_in_sec"
        const val REELS_CREATE_MAX_DURATION_IN_SEC = "reels_create_max_duration_in_sec"
        const val REELS_CREATE_VIDEO_QUALITY = "reels_create_video_quality"
    }
}
