/*
 * Drives the story creation screen: the UI sends CreateStoryAction values to onAction, the view
 * model updates one CreateStoryScreenState held in a MutableStateFlow, and it emits one-off
 * CreateStoryEvent values through a buffered channel. Initialize must come first; it runs only
 * once, reads the story config from a feature flag, and either uses the given media or asks for
 * permission to open the media picker. Publishing takes two steps: PublishClick asks the UI to
 * prepare a file, and the returned PreparedPublishFile is uploaded as a photo or video. The
 * returned file id then goes into a create-story request. In fixed widget mode, hashtags, products
 * and a link are kept as lists in state and sent with the request. Otherwise a single product,
 * link or hashtag is placed on the editor as an overlay.
 */
package com.bratera.app.feature_story.create.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.CreateStoryFixedWidgetUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.domain.enum_.EntityType
import com.bratera.app.feature_story.create.domain.usecase.CreateStoryUseCase
import com.bratera.app.feature_story.create.presentation.CreateStoryAction
import com.bratera.app.feature_story.create.presentation.CreateStoryEvent
import com.bratera.app.feature_story.create.presentation.CreateStoryScreenState
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag.state.HashtagsUIState
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.state.ProductsUIState
import com.bratera.app.feature_story.di.ResourcesProvider
import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.bratera.app.feature_story.utils.asRequestBodyWithProgress
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.R as uiR
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * Every state write goes through updateState or the compareAndSet loop in initialize, so
 * concurrent updates from upload callbacks and UI actions are not lost.
 */
@HiltViewModel
class CreateStoryViewModel @Inject constructor(
    private val createStoryUseCase: CreateStoryUseCase,
    private val featureFlagHelper: FeatureFlagHelper,
    private val resourcesProvider: ResourcesProvider,
) : NewBaseViewModel() {

    private val _state = MutableStateFlow(CreateStoryScreenState())
    internal val state = _state.asStateFlow()

    /**
     * Set on the first Initialize action, so any later Initialize is ignored and cannot reset
     * media or selections already in state.
     */
    private var isInitialized = false

    /**
     * A buffered channel keeps events sent while no collector is attached. receiveAsFlow hands
     * each event to exactly one collector instead of replaying it.
     */
    private val _events = Channel<CreateStoryEvent>(Channel.BUFFERED)
    internal val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            launchInitialWork()
        }
    }

    /**
     * Only video media has its local file deleted, using the path of mediaUri. Image files are
     * left in place, and the screen navigates back in both cases.
     */
    private fun confirmDiscard() {
        val currentState = _state.value
        if (currentState.mediaType == MediaType.VIDEO) {
            currentState.mediaUri?.path?.let {
                sendEvent(CreateStoryEvent.DeleteLocalVideoFile(it))
            }
        }
        sendEvent(CreateStoryEvent.NavigateBack)
    }

    /**
     * The state is captured once, before the upload starts, so edits made during the upload do not
     * reach the request. Product takes precedence over link: with embeddedProductId = 42 the
     * request gets PRODUCT's id and entityId 42. With only a link set, it gets LINK's id and
     * entityId 0. With neither set, both are 0.
     */
    private fun createAndSendStory(file: File, metadata: CreateStoryUiModelRequest.StoryData?) {
        val currentState = _state.value
        val entityType = if (currentState.embeddedProductId != null) {
            EntityType.PRODUCT.id
        } else if (currentState.embeddedLink != null) {
            EntityType.LINK.id
        } else 0L

        when (currentState.mediaType) {
            // For an image, the uploaded file id goes into photoId and videoId stays 0. The
            // embedded hashtag becomes a one-element list, or null when absent.
            MediaType.IMAGE -> uploadPhotoWithProgress(file) { imageUrl ->
                val storyRequest = CreateStoryUiModelRequest(
                    entityTypeId = entityType,
                    entityId = currentState.embeddedProductId ?: 0L,
                    photoId = imageUrl,
                    videoId = 0L,
                    metaData = metadata ?: CreateStoryUiModelRequest.StoryData(),
                    hashtags = currentState.embeddedHashtag?.let { arrayListOf(it) }
                )
                createStory(storyRequest)
            }

            // Same request as for images, but the uploaded id goes into videoId and photoId is 0.
            MediaType.VIDEO -> uploadVideo(file) { videoUrl ->
                val storyRequest = CreateStoryUiModelRequest(
                    entityTypeId = entityType,
                    entityId = currentState.embeddedProductId ?: 0L,
                    photoId = 0L,
                    videoId = videoUrl,
                    metaData = metadata ?: CreateStoryUiModelRequest.StoryData(),
                    hashtags = currentState.embeddedHashtag?.let { arrayListOf(it) }
                )
                createStory(storyRequest)
            }

            else -> Unit
        }
    }

    /**
     * Fixed widget requests carry every collected hashtag, the ids of all fixed products and the
     * optional link. For MediaType.NONE nothing is uploaded and the upload flags are left
     * unchanged.
     */
    private fun createAndSendStoryFixedWidget(file: File) {
        val currentState = _state.value
        val link = currentState.fixedLink?.let {
            CreateStoryFixedWidgetUiModelRequest.Link(title = it.title, url = it.url)
        }
        when (currentState.mediaType) {
            MediaType.IMAGE -> uploadPhotoWithProgress(file) { imageUrl ->
                val storyRequest = CreateStoryFixedWidgetUiModelRequest(
                    photoId = imageUrl,
                    videoId = 0L,
                    link = link,
                    hashtags = currentState.fixedHashtags,
                    products = currentState.fixedProducts.map { it.id }
                )
                createStoryFixedWidget(storyRequest)
            }

            MediaType.VIDEO -> uploadVideo(file) { videoUrl ->
                val storyRequest = CreateStoryFixedWidgetUiModelRequest(
                    photoId = 0L,
                    videoId = videoUrl,
                    link = link,
                    hashtags = currentState.fixedHashtags,
                    products = currentState.fixedProducts.map { it.id }
                )
                createStoryFixedWidget(storyRequest)
            }

            else -> Unit
        }
    }

    /**
     * With no base media yet, the picker allows one item of any type. Once media exists it allows
     * only one image, which onMediaPickerResult turns into an overlay. Videos are trimmed to
     * between 3 and 16 seconds and compressed at high quality within the size cap.
     */
    private fun createMediaPickerOption(): MediaPickerOption {
        val maxSelectableType = if (_state.value.mediaUri == null) {
            MediaPickerOption.MaxSelectableType.Total(1)
        } else {
            MediaPickerOption.MaxSelectableType.Image(1)
        }
        return MediaPickerOption(
            maxSelectableType = maxSelectableType,
            videoTrimDuration = MediaPickerOption.VideoTrimDuration(
                min = MIN_VIDEO_DURATION_MILLIS,
                max = MAX_VIDEO_DURATION_MILLIS
            ),
            videoCompressorOption = MediaPickerOption.VideoCompressorOption(
                quality = MediaPickerOption.VideoCompressorOption.Quality.High,
                maxSizeInKilobytes = MAX_VIDEO_SIZE_KB,
                minDurationMillis = MIN_VIDEO_DURATION_MILLIS,
                maxDurationMillis = MAX_VIDEO_DURATION_MILLIS,
            )
        )
    }

    /**
     * Only status == true counts as success. A false or null status shows the generic creation
     * error, and a ViewError is turned into text by createErrorMessage.
     */
    private fun createStory(request: CreateStoryUiModelRequest) {
        fetchData(
            call = { createStoryUseCase.createStory(request) },
            onSuccess = { response ->
                if (response.status == true) {
                    onStoryCreated()
                } else {
                    onCreateStoryFailed(resourcesProvider.getString(R.string.msg_error_creating_story))
                }
            },
            onError = { error -> onCreateStoryFailed(createErrorMessage(error)) }
        )
    }

    private fun createStoryFixedWidget(request: CreateStoryFixedWidgetUiModelRequest) {
        fetchData(
            call = { createStoryUseCase.createStoryFixedWidget(request) },
            onSuccess = { response ->
                if (response.status == true) {
                    onStoryCreated()
                } else {
                    onCreateStoryFailed(resourcesProvider.getString(R.string.msg_error_creating_story))
                }
            },
            onError = { error -> onCreateStoryFailed(createErrorMessage(error)) }
        )
    }

    /**
     * API errors show the server's message as is, and a missing connection shows the shared
     * no-internet string. The when has no else branch, so these two cases must cover every
     * ViewError subtype for this to compile.
     */
    fun createErrorMessage(viewError: ViewError): String {
        return when (viewError) {
            is ViewError.API -> {
                viewError.message
            }

            is ViewError.NoNetworkConnection -> {
                resourcesProvider.getString(uiR.string.no_internet_error)
            }
        }
    }

    private fun initialize(
        isFixedWidgetMode: Boolean,
        initialMediaUri: Uri?,
        initialMediaType: MediaType?
    ) {
        if (isInitialized) return
        isInitialized = true

        // A missing flag or missing value falls back to the default config. Otherwise the value's
        // string form is parsed as JSON into RealStoryConfig.
        val featureResult = featureFlagHelper.growthBookSDK.getFeature(STORY_CUSTOMER_FLAG)
        val config = if (featureResult == null || featureResult.value == null) {
            RealStoryConfig.defaultConfig()
        } else {
            val featureValue = featureResult.value.toString()
            var config: RealStoryConfig? = null
            try {
                // A TypeToken supplies the full target type to Gson for parsing.
                val type: Type = object : TypeToken<RealStoryConfig>() {}.type
                config = featureFlagHelper.gson.fromJson<RealStoryConfig>(featureValue, type)
            } catch (cause: JsonSyntaxException) {
                cause.printStackTrace()
            }
            config ?: RealStoryConfig.defaultConfig()
        }
        // Same compare-and-set retry as updateState. The media type is NONE whenever no URI is
        // given, even if initialMediaType is set.
        do {
            val current = _state.value
            val updated = current.copy(
                isFixedWidgetMode = isFixedWidgetMode,
                mediaUri = initialMediaUri,
                mediaType = if (initialMediaUri != null) initialMediaType ?: MediaType.NONE else MediaType.NONE,
                isLinkVisible = config.enableLink,
                transparencyBlur = config.transparencyBlur
            )
            if (_state.compareAndSet(current, updated)) {
                break
            }
        } while (true)
        // Without initial media, the flow continues through the permission result, which opens the
        // media picker or the permission sheet.
        if (initialMediaUri == null) {
            sendEvent(CreateStoryEvent.RequestStoryPermission)
        }
    }

    private fun onAddLinkClick() {
        // The sheet opens only when the state reports links as enabled. Otherwise the click is
        // silently ignored.
        if (!_state.value.isLinkEnabled) return
        sendEvent(CreateStoryEvent.OpenAddLinkSheet)
    }

    private fun onAddProductClick() {
        val currentState = _state.value
        // When products are not enabled, a message is shown instead of the sheet. When they are,
        // the sheet receives the selected product ids.
        if (!currentState.isProductEnabled) {
            sendEvent(
                CreateStoryEvent.ShowMessage(
                    resourcesProvider.getString(R.string.story_product_was_added)
                )
            )
            return
        }
        sendEvent(CreateStoryEvent.OpenSelectProductSheet(currentState.selectedProductIds))
    }

    private fun onCreateStoryFailed(errorMessage: String) {
        // Clears the upload flags first so the progress UI stops before the message appears.
        updateState { copy(isUploading = false, uploadProgress = null) }
        sendEvent(CreateStoryEvent.ShowMessage(errorMessage))
    }

    private fun onHashtagClick() {
        val currentState = _state.value
        // The sheet receives the current fixed hashtags.
        if (!currentState.isHashtagEnabled) return
        sendEvent(CreateStoryEvent.OpenSelectHashtagSheet(currentState.fixedHashtags))
    }

    private fun onHashtagSelected(hashtag: String) {
        // Normalizing before the duplicate check makes "summer" and "#summer" the same entry,
        // stored as "#summer".
        val prefixedHashtag = hashtag.withHashtagPrefix()
        val currentState = _state.value
        if (currentState.isFixedWidgetMode) {
            if (currentState.fixedHashtags.contains(prefixedHashtag)) {
                sendEvent(
                    CreateStoryEvent.ShowMessage(
                        resourcesProvider.getString(R.string.msg_error_duplicate_hashtag)
                    )
                )
                return
            }
            updateState { copy(fixedHashtags = fixedHashtags + prefixedHashtag) }
        } else {
            // Embedded mode keeps one hashtag and replaces any earlier one. The overlay gets the
            // text without its "#".
            updateState { copy(embeddedHashtag = prefixedHashtag) }
            sendEvent(CreateStoryEvent.AddHashtagOverlay(hashtag = hashtag.removePrefix("#")))
        }
    }

    private fun onLinkAdded(link: AddLinkUiModel) {
        if (_state.value.isFixedWidgetMode) {
            // Fixed mode keeps a single link and replaces any earlier one.
            updateState { copy(fixedLink = link) }
        } else {
            // Clearing the product keeps link and product mutually exclusive, since
            // createAndSendStory gives the product precedence.
            updateState { copy(embeddedProductId = null, embeddedLink = link) }
            sendEvent(CreateStoryEvent.AddLinkOverlay(link))
        }
    }

    private fun onMediaPickerResult(result: CreateStoryAction.MediaPickerResult) {
        val uri = result.uri
        val mediaType = result.mediaType
        // A cancelled or incomplete pick closes the screen only when there is no base media yet.
        // Otherwise the current story stays.
        if (!result.isSuccessful || uri == null || mediaType == null) {
            if (_state.value.mediaUri == null) {
                sendEvent(CreateStoryEvent.NavigateBack)
            }
            return
        }
        // The first successful pick becomes the base media. A later image becomes an overlay, and
        // a later video is ignored.
        if (_state.value.mediaUri == null) {
            updateState { copy(mediaUri = uri, mediaType = mediaType) }
        } else if (mediaType == MediaType.IMAGE) {
            // A picked image on top of existing media becomes an overlay
            sendEvent(CreateStoryEvent.AddImageOverlay(uri = uri))
        }
    }

    private fun onPreparedPublishFile(action: CreateStoryAction.PreparedPublishFile) {
        // The mode chosen at initialization decides which request type is built.
        if (_state.value.isFixedWidgetMode) {
            createAndSendStoryFixedWidget(action.file)
        } else {
            createAndSendStory(action.file, action.metadata)
        }
    }

    private fun onProductSelected(product: VendorProductsUiModel.ProductEntity) {
        val currentState = _state.value
        if (currentState.isFixedWidgetMode) {
            // Duplicates are matched by product id and rejected with a message.
            if (currentState.fixedProducts.any { it.id == product.id }) {
                sendEvent(
                    CreateStoryEvent.ShowMessage(
                        resourcesProvider.getString(R.string.msg_error_duplicate_product)
                    )
                )
                return
            }
            updateState { copy(fixedProducts = fixedProducts + product) }
        } else {
            // Clearing the link keeps product and link mutually exclusive in embedded mode.
            updateState { copy(embeddedProductId = product.id, embeddedLink = null) }
            sendEvent(CreateStoryEvent.AddProductOverlay(product))
        }
    }

    fun getHashtags(subString: String): Flow<HashtagsUIState> {
        // Emits Loading alongside the mapped use case results. The query always gets a "#" prefix,
        // so "sum" searches for "#sum", and results are limited to 30.
        val loadFlow = flowOf(HashtagsUIState.Loading)
        val useCaseFlow = fetchData {
            createStoryUseCase.getAutoCompleteHashtags(
                "#$subString",
                30
            )
        }
        return merge(loadFlow, useCaseFlow.mapHashtagsFlow())
    }

    fun getVendorProducts(page: Int, productName: String? = null): Flow<ProductsUIState> {
        // Requesting page 1 starts a new listing, so the loaded-product count is reset. Later
        // pages show LoadingMore instead of Loading.
        if (page == 1) productsLoadedCount = 0

        val loadFlow = flowOf(
            if (page == 1) ProductsUIState.Loading
            else ProductsUIState.LoadingMore
        )
        val useCaseFlow = fetchData {
            createStoryUseCase.getVendorProducts(
                page = page,
                productName = productName,
            )
        }
        return merge(loadFlow, useCaseFlow.mapVendorProductsFlow(this, page))
    }

    /**
     * Single entry point for UI actions. Most actions are forwarded as events. Selections are also
     * stored in state so the next sheet opens with the current value.
     */
    internal fun onAction(action: CreateStoryAction) {
        when (action) {
            is CreateStoryAction.Initialize -> initialize(
                action.isFixedWidgetMode,
                action.initialMediaUri,
                action.initialMediaType
            )

            // Back only asks for confirmation. The discard happens on ConfirmDiscardClick.
            CreateStoryAction.BackClick -> sendEvent(CreateStoryEvent.ShowDiscardConfirmation)
            CreateStoryAction.ConfirmDiscardClick -> confirmDiscard()
            is CreateStoryAction.StoryPermissionResult -> onStoryPermissionResult(action.isGranted)
            is CreateStoryAction.MediaPickerResult -> onMediaPickerResult(action)
            CreateStoryAction.OpenGalleryClick -> sendEvent(CreateStoryEvent.OpenMediaPicker(createMediaPickerOption()))
            // The UI answers this event with PreparedPublishFile carrying the rendered file and
            // metadata.
            CreateStoryAction.PublishClick -> sendEvent(CreateStoryEvent.PrepareStoryForPublish)
            is CreateStoryAction.PreparedPublishFile -> onPreparedPublishFile(action)
            is CreateStoryAction.UploadProgressChanged -> updateUploadProgress(action.progress)
            CreateStoryAction.EditorSaveFailed -> sendEvent(
                CreateStoryEvent.ShowMessage(
                    resourcesProvider.getString(R.string.msg_error_file_save_failed)
                )
            )

            CreateStoryAction.AddTextClick -> sendEvent(CreateStoryEvent.OpenAddTextSheet())
            is CreateStoryAction.TextAdded -> sendEvent(CreateStoryEvent.AddTextToEditor(action.model))
            // The sheet opens with the last brush the user selected.
            CreateStoryAction.BrushClick -> sendEvent(CreateStoryEvent.OpenEditBrushSheet(_state.value.editBrushUiModel))
            is CreateStoryAction.BrushSelected -> {
                updateState { copy(editBrushUiModel = action.model) }
                sendEvent(CreateStoryEvent.SetBrush(action.model))
            }

            CreateStoryAction.EmojiClick -> sendEvent(CreateStoryEvent.OpenSelectEmojiSheet)
            is CreateStoryAction.EmojiSelected -> sendEvent(CreateStoryEvent.AddEmojiToEditor(action.emoji))
            CreateStoryAction.StickerClick -> sendEvent(CreateStoryEvent.OpenSelectStickerSheet)
            is CreateStoryAction.StickerSelected -> sendEvent(CreateStoryEvent.AddStickerToEditor(action.bitmap))
            CreateStoryAction.BackgroundClick -> sendEvent(
                CreateStoryEvent.OpenEditBackgroundSheet(_state.value.editBackgroundColorUiModel)
            )

            is CreateStoryAction.BackgroundChanged -> {
                // The model is stored so the background sheet reopens with it. The bitmap goes to
                // the editor.
                updateState { copy(editBackgroundColorUiModel = action.model) }
                sendEvent(CreateStoryEvent.SetBackground(action.bitmap))
            }

            CreateStoryAction.AddProductClick -> onAddProductClick()
            is CreateStoryAction.ProductSelected -> onProductSelected(action.product)
            is CreateStoryAction.ProductRemoved -> removeFixedProduct(action.productId)
            // These removals only clear the stored value. The overlays themselves are handled by
            // the UI.
            CreateStoryAction.EmbeddedProductRemoved -> updateState { copy(embeddedProductId = null) }
            CreateStoryAction.AddLinkClick -> onAddLinkClick()
            is CreateStoryAction.LinkAdded -> onLinkAdded(action.link)
            // Clears the fixed-mode link only. EmbeddedLinkRemoved clears the embedded one.
            CreateStoryAction.LinkRemoved -> updateState { copy(fixedLink = null) }
            CreateStoryAction.EmbeddedLinkRemoved -> updateState { copy(embeddedLink = null) }
            CreateStoryAction.HashtagClick -> onHashtagClick()
            is CreateStoryAction.HashtagSelected -> onHashtagSelected(action.hashtag)
            is CreateStoryAction.HashtagRemoved -> removeFixedHashtag(action.hashtag)
            CreateStoryAction.EmbeddedHashtagRemoved -> updateState { copy(embeddedHashtag = null) }
            // Undo, redo and layer order are handled entirely by the editor.
            CreateStoryAction.UndoClick -> sendEvent(CreateStoryEvent.Undo)
            CreateStoryAction.RedoClick -> sendEvent(CreateStoryEvent.Redo)
            CreateStoryAction.BringToFrontClick -> sendEvent(CreateStoryEvent.BringToFront)
            else -> Unit
        }
    }

    /**
     * State is read before the upload flags are cleared, so the media type and URI used for video
     * cleanup are the ones that were published.
     */
    private fun onStoryCreated() {
        val currentState = _state.value
        updateState { copy(isUploading = false, uploadProgress = null) }
        if (currentState.mediaType == MediaType.VIDEO) {
            currentState.mediaUri?.path?.let {
                sendEvent(CreateStoryEvent.DeleteLocalVideoFile(it))
            }
        }
        // Runs in its own coroutine, so the success event below is sent without waiting for it.
        viewModelScope.launch {
            afterStoryCreated()
        }
        sendEvent(CreateStoryEvent.StoryCreated(resourcesProvider.getString(R.string.msg_story_created)))
    }

    private fun onStoryPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // A granted permission goes straight to the media picker.
            sendEvent(CreateStoryEvent.OpenMediaPicker(createMediaPickerOption()))
        } else {
            // Denial opens the permission sheet, flagged to close this screen.
            sendEvent(CreateStoryEvent.OpenPermissionBottomSheet(shouldCloseCurrentScreen = true))
        }
    }

    private fun onUploadFailed(viewError: ViewError) {
        // Resets the upload flags so the UI leaves its uploading state on failure.
        updateState { copy(isUploading = false, uploadProgress = null) }
        sendEvent(CreateStoryEvent.ShowMessage(createErrorMessage(viewError)))
    }

    private fun removeFixedHashtag(hashtag: String) {
        // Removes every entry equal to the given text. The text must include the "#" prefix to
        // match stored values.
        updateState { copy(fixedHashtags = fixedHashtags.filterNot { it == hashtag }) }
    }

    private fun removeFixedProduct(productId: Long) {
        // Removes every product with the given id.
        updateState { copy(fixedProducts = fixedProducts.filterNot { it.id == productId }) }
    }

    private fun sendEvent(event: CreateStoryEvent) {
        // Each event is sent from its own coroutine, so callers never suspend. The send itself
        // waits only when the buffer is full.
        viewModelScope.launch {
            _events.send(event)
        }
    }

    companion object {
        /**
         * MAX_VIDEO_SIZE_KB is passed as the picker's compression size limit.
         */
        private const val MAX_VIDEO_SIZE_KB = 30200f
        /**
         * 3 000 ms and 16 000 ms bound video length, applied both to trimming and to compression.
         */
        private const val MIN_VIDEO_DURATION_MILLIS = 3_000L
        private const val MAX_VIDEO_DURATION_MILLIS = 16_000L
        private const val STORY_PHOTO_FILE_TYPE = "story.photo"
        private const val STORY_VIDEO_FILE_TYPE = "story.video"
        /**
         * Public key of the feature flag holding the story config JSON.
         */
        const val STORY_CUSTOMER_FLAG = "story_customer"
    }

    /**
     * Adds "#" only when it is missing: "sale" becomes "#sale", and "#sale" is unchanged.
     */
    private fun String.withHashtagPrefix() = if (startsWith("#")) this else "#$this"

    /**
     * Reset whenever page 1 is requested from getVendorProducts.
     */
    internal var productsLoadedCount: Int = 0

    // Retries until the state update is applied atomically
    private fun updateState(updater: CreateStoryScreenState.() -> CreateStoryScreenState) {
        // The updater can run more than once when another write lands between the read and
        // compareAndSet, so it must not have side effects.
        do {
            val current = _state.value
            val updated = current.updater()
            if (_state.compareAndSet(current, updated)) {
                return
            }
        } while (true)
    }

    private fun updateUploadProgress(progress: Float) {
        // Rounds to a whole percent, for example 42.6 becomes 43.0. StateFlow skips equal values,
        // so callbacks within the same percent do not re-emit.
        updateState { copy(uploadProgress = progress.roundToInt().toFloat()) }
    }

    /**
     * Photo progress goes from 0 straight to 100 on success, with no intermediate values. The id
     * of the first returned file is passed on, or 0 when the response has none.
     */
    private fun uploadPhotoWithProgress(media: File, onSuccess: (Long) -> Unit) {
        val mediaEntities = arrayListOf(
            UploadioApiDataSource.Entity(media, STORY_PHOTO_FILE_TYPE)
        )
        updateState {
            copy(isUploading = true, uploadProgress = 0f)
        }

        fetchData(
            call = { createStoryUseCase.uploadImages(mediaEntities) },
            onSuccess = { response ->
                updateState {
                    copy(uploadProgress = 100f)
                }
                onSuccess(response.data?.files?.firstOrNull()?.id?.toLong() ?: 0L)
            },
            onError = { viewError -> onUploadFailed(viewError) }
        )
    }

    private fun uploadVideo(file: File, onSuccess: (Long) -> Unit) {
        // The multipart request has two parts: a file_type form field and the file itself.
        val fileTypePart = MultipartBody.Part.createFormData(
            name = "file_type",
            value = STORY_VIDEO_FILE_TYPE
        )
        val videoPart = MultipartBody.Part.createFormData(
            name = "file",
            filename = file.name,
            body = file.asRequestBodyWithProgress(
                "video/*".toMediaTypeOrNull()
            ) { progress ->
                logD(progress.toString())
                updateUploadProgress(progress)
            }
        )
        // Uploading starts at 0 before the request runs, so the UI shows progress right away.
        updateState {
            copy(isUploading = true, uploadProgress = 0f)
        }

        fetchData(
            call = { createStoryUseCase.uploadVideo(fileTypePart, videoPart) },
            onSuccess = { response ->
                updateState {
                    copy(uploadProgress = 100f)
                }
                onSuccess(response.data?.files?.firstOrNull()?.id?.toLong() ?: 0L)
            },
            onError = { viewError -> onUploadFailed(viewError) }
        )
    }
}
