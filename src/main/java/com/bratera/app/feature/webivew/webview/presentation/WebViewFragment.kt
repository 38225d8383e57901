/*
 * Hosts a web page in a WebView and connects it to native features: image and video picking and
 * upload, device location, navigation results and back handling. onCreate resolves the URL from
 * route parameters or from setUrl. onCreateView builds the binding and WebView only once, so a
 * later view creation reuses the same page. onViewCreated calls showWebsite, which adds client and
 * event_id to the URL, installs the client, settings and JS interface, and loads the page.
 * Observers then turn view-model flows into error overlays, navigation and JavaScript calls back
 * into the page. The upload configs must be set by uploadPicture or uploadVideo before the picker
 * result is handled.
 */
package com.bratera.app.feature.webivew.webview.presentation

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.BottomBarShareViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.WebViewConfig
import com.bratera.app.common.features.di.qualifier.DeviceIdValue
import com.bratera.app.common.features.extensions.repeatOnLifecycleResumed
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.common.features.permissionmanager.PermissionManager
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.webivew.databinding.FragmentWebviewBinding
import com.bratera.app.feature.webivew.webview.presentation.model.LocationResponseToWeb
import com.bratera.app.feature.webivew.webview.presentation.model.PhotoUploadConfig
import com.bratera.app.feature.webivew.webview.presentation.model.VideoUploadConfig
import com.bratera.app.feature.webivew.webview.presentation.state.LocationState
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.LoadingSlice
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.LoadingSliceImpl
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.NetworkSlice
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.NetworkSliceImpl
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewClientImpl
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewJSFunctions
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewStates
import com.bratera.app.feature.webivew.webview.util.JSFunctions
import com.bratera.app.navigation.getCurrentRouteSimpleName
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.MainDestinationRoute
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBFeatureResult
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URI
import java.net.URLEncoder
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class

/**
 * LoadingSlice and NetworkSlice are implemented by delegation to a LoadingSliceImpl and a
 * NetworkSliceImpl that are created together with each fragment instance.
 */
WebViewFragment : Hilt_WebViewFragment<WebviewViewModel>(),
    LoadingSlice by LoadingSliceImpl(),
    NetworkSlice by NetworkSliceImpl() {
    // Outlives a single view: if it is still non-null when onCreateView runs, the old layout and
    // its WebView are returned again instead of being rebuilt.
    internal var binding: FragmentWebviewBinding? = null
    // Countdown for Unavailable states that arrive while the network is up. Starting at 2, the
    // first such state drops it to 1 and the second to 0. The third shows the error view and
    // resets it to 2, so only every third one is shown.
    private var unavailableTimes = 2
    override val shouldHandleNetworkConnectionError: Boolean
        get() = false

    override val viewModel: WebviewViewModel by viewModels()
    // Activity-scoped, so the bottom-bar state and the new reel id are shared with other fragments
    // of the same activity.
    internal val shareViewModel: BottomBarShareViewModel by activityViewModels()
    private val permissionManager = PermissionManager.from(this)
    // True only when onCreateView built a fresh binding. It gates showWebsite and the load-time
    // recording, so a reused view keeps its loaded page.
    var isNew = true
    // Set only by newInstance. It stays null for route-opened screens, and showBottomNavigation
    // then reads it as false.
    private var showBottomNav: Boolean? = null
    // Base URL without the client and event_id parameters. createUrl re-reads it on every call, so
    // changing it affects the next load or reload.
    internal var urlAddress = ""
    // Read once, on first access in onViewCreated. Only newInstance puts this key into the
    // arguments, so route-opened screens get false.
    private val forceRefreshWhenViewCreated by lazy {
        arguments?.getBoolean(Force_Refresh_When_View_Created) ?: false
    }
    // Taken from the route parameters. backAction uses it to hide the bottom bar when leaving a
    // screen opened this way.
    var comeFromNotification = false

    @Inject
    @DeviceIdValue
    lateinit var deviceId: String

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var browserOpener: BrowserOpener

    companion object {
        private const val TAG = "WVF"
        private const val VENDOR_APP_PACKAGE_NAME = "ir.bratera.bratera"
        private const val REQUEST_CODE_CROP_IMAGE = 10001
        private const val SHOW_BOTTOM_NAV = "showBottomNav"
        private const val SHOW_TOOLBAR = "showToolbar"
        private const val Force_Refresh_When_View_Created = "forceRefreshWhenViewCreated"
        private const val PROBLEM_SHAKING = "PROBLEM_SHAKING"
        private const val SEND_USER_LOG = "SEND_USER_LOG"
        private const val URL_ADDRESS = "url_address"
        private const val JS_INTERFACE = "WebViewInterface"

        /** The page as a fragment that the navigator pushes outside the navigation graph. */
        fun newInstance(
            url: String,
            showBottomNavigationInWebviewFragment: Boolean = false,
            showToolbarInWebviewFragment: Boolean = true,
            forceRefreshWhenViewCreated: Boolean = false,
        ) = WebViewFragment().apply {
            arguments = bundleOf(
                URL_ADDRESS to url,
                SHOW_BOTTOM_NAV to showBottomNavigationInWebviewFragment,
                SHOW_TOOLBAR to showToolbarInWebviewFragment,
                Force_Refresh_When_View_Created to forceRefreshWhenViewCreated,
            )
            setUrl(url)
            showBottomNav = showBottomNavigationInWebviewFragment
        }
    }

    // Created in initWebView and added inside srl. It is destroyed in onDestroy, not with the
    // view, because it survives view recreation.
    internal var webView: WebView? = null
    // Parsed from the JSON string the page passes to uploadVideo. A failed parse keeps the earlier
    // value, and the video picker result uploads nothing while this is null.
    private var videoUploadConfig: VideoUploadConfig? = null
    // Parsed from the page's JSON in uploadPicture. Every option it holds falls back to a default
    // in requestChooseImage when absent.
    private var photoUploadConfig: PhotoUploadConfig? = null

    //handle user looked back app or in webview
    private var isAppInitiatedReload = false


    fun setUrl(url: String) {
        this.urlAddress = url
    }

    // Stamps startTime before anything else, so timings measured later in the view model start
    // from fragment creation.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.startTime = Date().time

        val currentRouteName = findNavController().getCurrentRouteSimpleName()
        // Every route registered to this screen carries WebViewRoute.Params (or a subclass) as its
        // paramsJson; the tab pages get no paramsJson and their URL from setUrl.
        if (currentRouteName != null && arguments?.getString("paramsJson") != null) {
            // Deserialized through routeParamsMapperGson with the concrete WebViewRoute.Params
            // type and then cast. A missing url becomes "", which createUrl then decorates like
            // any other URL.
            val params = arguments?.getString("paramsJson")?.let {
                routeParamsMapperGson.fromJson<Route.Params>(
                    it, object : TypeToken<WebViewRoute.Params>() {}.type
                )
            } as WebViewRoute.Params?
            urlAddress = params?.url ?: ""

            val notificationParams = arguments?.getString("paramsJson")?.let {
                routeParamsMapperGson.fromJson<Route.Params>(
                    it, object : TypeToken<WebViewRoute.Params>() {}.type
                )
            } as WebViewRoute.Params?
            comeFromNotification = notificationParams?.comeFromNotification ?: false

            setUrl(urlAddress)

            // Only route-opened screens register this. The fragment is passed as lifecycle owner,
            // so the callback stops being used once the fragment is destroyed, and back presses go
            // through backAction.
            activity?.let {
                it.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backAction()
                    }
                })
            }
        }
    }

    // The first call inflates the layout, creates the WebView and puts it inside srl. Later calls
    // return the kept root as is.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            isNew = true
            binding = FragmentWebviewBinding.inflate(inflater)
            initWebView()
            // The WebView is built in code and becomes the child of srl, so pull-to-refresh
            // gestures wrap it.
            binding?.srl?.addView(webView)
        } else {
            isNew = false
        }

        // Pull-to-refresh starts disabled on every view creation. Only the page's
        // setSwipeRefreshLayoutStatus callback can turn it on.
        binding?.srl?.isEnabled = false

        if (isNew) {
            viewModel.setWebViewLoadingTime()
        }

        return binding?.root
    }

    override fun showBottomNavigation(): Boolean {
        return showBottomNav ?: false
    }

    // Registered as a field initializer because activity-result launchers must be registered
    // before the fragment is started. Requested when the location state reports the permission as
    // denied.
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val permissionsDenied = permissions.entries.any { !it.value }
            // If either location permission is refused, the page gets a denied response. Otherwise
            // the view model is asked again, and its answer arrives through locationState.
            if (permissionsDenied) {
                sendLocationStateToWeb(LocationResponseToWeb(null, null, true, null).toJson())
                return@registerForActivityResult
            }
            activity?.let { activity ->
                context?.let { context ->
                    viewModel.getUserLocation(context, activity)
                }
            }
        }

    // Launched with the TurnOnGPS intent. Only RESULT_OK retries the location lookup; any other
    // result answers the page without a location.
    private val locationSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.let { activity ->
                    context?.let { context ->
                        viewModel.getUserLocation(context, activity)
                    }
                }
            } else {
                sendLocationStateToWeb(LocationResponseToWeb(true, null, null, null).toJson())
            }
        }

    // Uses requireContext, so it may only run while the fragment is attached. onCreateView is the
    // only caller shown here.
    internal fun initWebView() {
        webView = WebView(requireContext())
        webView!!.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    // The WebView belongs to the fragment rather than to its view, so it is destroyed here and not
    // when the view goes away.
    override fun onDestroy() {
        webView?.destroy()
        Log.d("THRSEAF", "get destroy\t\turl: $urlAddress")
        super.onDestroy()
    }

    // Builds the URL actually loaded and returns it with the UUID put in event_id. Example: for a
    // base URL whose query is a=1, the query becomes a=1&client=app&event_id=<uuid>. With no query
    // it is client=app&event_id=<uuid>. A query already holding client=app is kept as is. Each
    // call makes a new UUID, so every load carries a different event_id.
    private fun createUrl(): Pair<String, String> {
        val uuid = UUID.randomUUID().toString()
        val eventIdParameter = "event_id=$uuid"
        val uri = try {
            URI(urlAddress.trim())
        } catch (e: Exception) {
            // url contains non encoded unicode, so we try to convert it first
            URI(URLEncoder.encode(urlAddress, "UTF-8"))
        }
        var query = "client=app"
        uri.rawQuery?.let {
            query = if (!uri.rawQuery.contains("client=app")) {
                "${uri.rawQuery}&$query"
            } else {
                uri.rawQuery
            }
        }
        query = "$query&$eventIdParameter"
        // generate new uri with query parameter
        val rebuildUri = URI(Uri.parse(uri.toString()).buildUpon().encodedQuery(query).build().toString())
        rebuildUri.toASCIIString().let {
            Log.d("DHRSETGEWVA", it)
            return Pair(rebuildUri.toASCIIString(), uuid)
        }
    }

    // The order matters. The client and JS interface must be in place before loadUrl so the first
    // page sees them. History is cleared before loading, so canGoBack in backAction and
    // reloadFromApp only counts pages visited after this load.
    internal fun showWebsite() {
        val (url, uuid) = createUrl()

        // The client gets the decorated URL and the isAppInitiatedReload value as it stands now.
        webView?.let { webView ->
            webView.webViewClient = WebViewClientImpl(
                urlAddress = url,
                webViewStateHandlerSlice = viewModel,
                isAppInitiatedReload = isAppInitiatedReload,
                showLoadingState = {
                    viewModel.setErrorState(WebViewStates.Loading)
                },
                navigateOverUrlNavigator = NavigateOverUrlFunction(viewModel),
                startActivity = StartActivityFunction(this)
            )
        }

        val featureFlagHelper: FeatureFlagHelper = viewModel.featureFlagHelper
        // Remote config from GrowthBook under web_view_config. Malformed JSON is logged and, like
        // a missing value, falls back to a default WebViewConfig.
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature("web_view_config")
        var webViewConfig: WebViewConfig? = null
        if (feature?.value != null) {
            try {
                webViewConfig = featureFlagHelper.gson.fromJson(
                    feature.value.toString(), object : TypeToken<WebViewConfig>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        val options = webViewConfig ?: WebViewConfig()

        // WebView.clearCache's argument decides whether disk files are removed too, so
        // clearStorage picks between clearing only memory and clearing disk as well.
        if (options.cache.clearCache) {
            webView?.clearCache(options.cache.clearStorage)
        }

        context?.let {
            viewModel.activeEventTimer(it, urlAddress)
        }

        webView?.clearHistory()

        // JavaScript, DOM storage, and file and content access are all required by the page and
        // the bridge. Password saving is turned off.
        webView?.settings.also { settings ->
            settings?.javaScriptEnabled = true
            settings?.javaScriptCanOpenWindowsAutomatically = true
            settings?.domStorageEnabled = true
            settings?.cacheMode = WebSettings.LOAD_DEFAULT
            settings?.allowFileAccess = true
            settings?.allowContentAccess = true
            settings?.setSavePassword(false)
        }

        // The object is exposed to page scripts under the name WebViewInterface. Its callbacks are
        // called by WebView off the main thread, which is why callbacks such as
        // setSwipeRefreshLayoutStatus post their UI work with runOnUiThread.
        webView?.addJavascriptInterface(
            WebViewJSFunctions(
                viewModel = viewModel,
                context = context,
                activity = requireActivity(),
                gson = gson,
                deviceId = deviceId,
                uploadPicture = UploadPictureFunction(this),
                uploadVideo = UploadVideoFunction(this),
                backAction = BackActionFunction(this),
                setSwipeRefreshLayoutStatus = { enabled: Boolean ->
                    activity?.runOnUiThread {
                        binding?.srl?.isEnabled = enabled
                    }
                },
                navigate = NavigateToRouteFunction(this),
                openInBrowser = { externalUrl: String ->
                    browserOpener.open(externalUrl, UrlOpeningStrategy.BROWSER)
                },
                onMountPage = OnMountCallback(this),
                forceLogout = ForceLogoutFunction(viewModel),
                onFactorUpdated = FactorUpdatedFunction(this),
                onFactorCreated = FactorCreatedFunction(this),
            ), JS_INTERFACE
        )

        // Headers come from the view model and apply only to this first request. reloadFromApp
        // later loads without them.
        webView?.loadUrl(url, viewModel.getWebViewHeaders())

        CookieManager.getInstance().setAcceptCookie(true)

        // The UUID sent with the load event is the same one embedded as event_id in the URL, so
        // the event and the request can be matched.
        context?.let {
            viewModel.sendWebViewLoadEvent(
                context = it, url = url, id = uuid,
            )
        }
    }

    // Runs on every view creation, but loads the page only for a new view or when
    // forceRefreshWhenViewCreated is set. The observers below are registered each time.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreatedCalledTime = System.currentTimeMillis()

        binding.apply {
            // The first open after login wipes cookies, localStorage, web storage and the cache
            // before any load. The view model is then marked so later opens skip the wipe.
            if (viewModel.isFirstOpenAfterLogin()) {
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
                this?.let {
                    webView?.evaluateJavascript("localStorage.clear();", null)
                    WebStorage.getInstance().deleteAllData()
                    webView?.clearCache(true)
                }
                viewModel.setFirstOpen()
            }
            if (isNew || forceRefreshWhenViewCreated) {
                this?.let {
                    // Refresh calls reloadFromApp and clears the spinner at once instead of
                    // waiting for the page to finish.
                    it.srl.setOnRefreshListener {
                        webView?.let { webView -> reloadFromApp(webView) }
                        it.srl.isRefreshing = false

                    }
                    showWebsite()
                }
            }
        }

        observeWebViewErrorState()
        observeStoredStories()
        observeStoredHighlight()
        observeRefreshStoryWebView()
        observeNewCreatedReelResult()
        observeLocationState()
    }

    // Only API errors and a missing network show a snackbar; any other ViewError is ignored.
    private fun showError(viewError: ViewError) {
        when (viewError) {
            is ViewError.API -> {
                showSnackbar(viewError.message, BSSnackbarType.ERROR)
            }

            ViewError.NoNetworkConnection -> {
                showSnackbar(getString(R.string.no_internet_error), BSSnackbarType.ERROR)
            }

            else -> {}
        }
    }

    // Only the first returned file is uploaded, read from its uri path. An unsuccessful or empty
    // result does nothing.
    private val imagePickerActivityResult = registerForActivityResult(MediaPickerContract()) {
        if (it.isSuccessful && it.finalFileUris.isNotEmpty()) {
            it.finalFileUris[0].uri.path?.let { path ->
                handleCropResult(path)
            }
        }
    }

    // One dialog field is shared by image and video uploads; stopLoading and the image upload flow
    // both dismiss whatever it currently holds.
    private var uploadProgressDialogFragment: UploadProgressDialogFragment? = null
    // Creates the dialog once and collects the upload flow in lifecycleScope. Every emission first
    // dismisses the dialog, and Loading shows it again, so it stays visible only while the latest
    // state is Loading. On success the page gets a one-element array of {id, url}. The upload type
    // is empty when no config was parsed.
    private fun handleCropResult(resultFilePath: String) {
        val file = File(resultFilePath)
        if (uploadProgressDialogFragment == null) {
            uploadProgressDialogFragment = UploadProgressDialogFragment()
        }

        viewModel.uploadImage(file, photoUploadConfig?.type ?: "").onEach {
            uploadProgressDialogFragment?.let { dialog ->
                if (dialog.isAdded && !dialog.isDetached) {
                    dialog.dismiss()
                }

            }
            when (it) {
                is ViewDataWrapper.Success -> {
                    val imageModel = it.data
                    val imageJsonObject = JsonObject()
                    val images = JsonArray()
                    imageJsonObject.addProperty("id", imageModel.id)
                    imageJsonObject.addProperty("url", imageModel.url)
                    images.add(imageJsonObject)
                    webView?.evaluateJavascript(JSFunctions.addPhotos(images), null)
                }

                is ViewDataWrapper.Failure -> {
                    showError(it.error)
                }

                ViewDataWrapper.Empty -> {
                    showSnackbar(getString(R.string.general_api_error), BSSnackbarType.ERROR)
                }

                ViewDataWrapper.Loading -> uploadProgressDialogFragment?.let { dialog ->
                    dialog.show(this@WebViewFragment.childFragmentManager, "uploadProgressDialogFragment")
                    if (dialog.isAdded && !dialog.isDetached) {
                        dialog.setTitle(getString(R.string.loading))
                    }
                }

            }
        }.launchIn(lifecycleScope)
    }

    // Publishes the result under ON_FACTOR_CREATED and always closes the screen. Navigation is
    // posted to the UI thread because the caller may run off it.
    internal fun handleFactorCreated(factorData: WebViewRoute.FactorCreatedResultModel) {
        setResult("ON_FACTOR_CREATED", factorData)
        activity?.runOnUiThread {
            findNavController().navigateUp()
        }
    }

    // The result is always published under ON_FACTOR_UPDATED, but the screen is closed only when
    // closeWebView is true.
    internal fun handleFactorUpdated(factorData: WebViewRoute.FactorUpdateResultModel, closeWebView: Boolean) {
        setResult("ON_FACTOR_UPDATED", factorData)
        if (closeWebView) {
            activity?.runOnUiThread {
                findNavController().navigateUp()
            }
        }
    }

    // A config that fails to parse is only logged, and the permission check still runs using
    // whatever config was stored before. Refusal opens the permission bottom sheet instead of the
    // picker.
    fun uploadPicture(config: String) {
        try {
            photoUploadConfig = gson.fromJson(config, PhotoUploadConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        permissionManager.request(Permission.ImagePermission).checkPermission { granted ->
            if (granted) {
                requestChooseImage()
            } else {
                findNavController().navigate(PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params()))
            }
        }
    }

    fun uploadVideo(config: String) {
        try {
            videoUploadConfig = Gson().fromJson(config, VideoUploadConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        permissionManager.request(Permission.VideoPermission).checkPermission { granted ->
            if (granted) {
                requestChooseVideo()
            } else {
                findNavController().navigate(PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params()))
            }
        }
    }

    // Every option falls back when the config lacks it: one picture, original ratio, crop within
    // bounds, and 100 percent quality. The background is black when missing or when parseColor
    // throws. The size limit is maxFileSize times 1024, so 2 gives 2048f, and with no config it is
    // 5120f.
    internal fun requestChooseImage() {
        val maxPictureCount = photoUploadConfig?.maxPictureCount ?: 1
        val ratioOption = photoUploadConfig?.ratio?.let {
            MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Custom(it.width, it.height)
        } ?: MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio.Original
        val cropWithinImageBounds = photoUploadConfig?.cropWithinImageBounds ?: true
        val backgroundColor = photoUploadConfig?.backgroundColor?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.BLACK
        val cropperOption =
            MediaPickerOption.ImageCropperOption(ratioOption, cropWithinImageBounds = cropWithinImageBounds, backgroundColor = backgroundColor)

        val compressorOption = MediaPickerOption.ImageCompressorOption(
            photoUploadConfig?.compressQualityPercentage ?: 100,
            MediaPickerOption.ImageCompressorOption.Resolution.default,
            (photoUploadConfig?.maxFileSize?.times(1024) ?: (1024 * 5)).toFloat(),
        )

        imagePickerActivityResult.launch(
            MediaPickerOption(
                maxSelectableType = MediaPickerOption.MaxSelectableType.Image(maxPictureCount),
                imageCropperOption = cropperOption,
                imageCompressorOption = compressorOption,
            )
        )
    }

    // The first selected file is uploaded only if a video config is present; otherwise the
    // selection is dropped.
    private val videoPickerActivityResult = registerForActivityResult(MediaPickerContract()) {
        if (it.isSuccessful && it.finalFileUris.isNotEmpty()) {
            it.finalFileUris[0].uri.path?.let { path ->
                val file = File(path)
                videoUploadConfig?.let { videoUploadConfig ->
                    uploadVideo(file, videoUploadConfig)
                }
            }
        }
    }

    // compressQuality strings map to picker qualities, and a null or unknown value gives Medium.
    // maxSizeInKilobytes is maxFileSize times 1024, so 10 gives 10240, and the default is 51200.
    // maxTime is used in milliseconds as both the compressor's maximum duration and the trim end,
    // defaulting to 60000, with a fixed 1000 ms minimum.
    private fun requestChooseVideo() {
        val quality = when (videoUploadConfig?.compressQuality) {
            "very_low" -> MediaPickerOption.VideoCompressorOption.Quality.VeryLow
            "low" -> MediaPickerOption.VideoCompressorOption.Quality.Low
            "medium" -> MediaPickerOption.VideoCompressorOption.Quality.Medium
            "high" -> MediaPickerOption.VideoCompressorOption.Quality.High
            "very_high" -> MediaPickerOption.VideoCompressorOption.Quality.VeryHigh
            else -> MediaPickerOption.VideoCompressorOption.Quality.Medium
        }
        videoPickerActivityResult.launch(
            MediaPickerOption(
                maxSelectableType = MediaPickerOption.MaxSelectableType.Video(videoUploadConfig?.maxVideoCount ?: 1),
                videoCompressorOption = MediaPickerOption.VideoCompressorOption(
                    quality = quality,
                    maxSizeInKilobytes = (videoUploadConfig?.maxFileSize?.times(1024)?.toFloat() ?: (1024 * 50).toFloat()),
                    minDurationMillis = 1000L,
                    maxDurationMillis = videoUploadConfig?.maxTime?.toLong() ?: 60000L,
                ),
                videoTrimDuration = MediaPickerOption.VideoTrimDuration(
                    1000L, videoUploadConfig?.maxTime?.toLong() ?: 60000L),
            )
        )
    }

    // Each upload gets a new dialog that replaces the shared field, so progress updates and
    // stopLoading act on this upload's dialog. On success the page receives a single {id, url}
    // object through addVideo.
    private fun uploadVideo(videoFile: File, config: VideoUploadConfig) {
        val uploadProgressDialog = UploadProgressDialogFragment().apply {
            if (isAdded && !isDetached) {
                setTitle(this@WebViewFragment.getString(R.string.loading))
                updateProgress(0)
            }
        }
        uploadProgressDialogFragment = uploadProgressDialog
        uploadProgressDialogFragment?.let {
            it.show(this@WebViewFragment.childFragmentManager, "uploadProgressDialogFragment")
        }

        viewModel.uploadVideo(videoFile, config.type,
            progressCallback = { progress ->
                uploadProgressDialogFragment?.updateProgress(progress.roundToInt())
            },
            onSuccess = { model ->
                stopLoading()
                val jsonObject = JsonObject().apply {
                    addProperty("id", model.id)
                    addProperty("url", model.url)
                }

                webView?.evaluateJavascript(JSFunctions.addVideo(jsonObject), null)
            },
            onError = { error ->
                stopLoading()
                showError(error)
            }
        )
    }

    // Dismisses only a dialog that is currently added and not detached, so one never shown or
    // already removed is left alone.
    private fun stopLoading() {
        uploadProgressDialogFragment?.let { dialog ->
            if (dialog.isAdded && !dialog.isDetached) {
                dialog.dismiss()
            }
        }
    }

    // Marks the reload as app-initiated, then picks an action. With no loaded URL, or with no
    // history to go back to, it loads a newly decorated URL with a new event_id. Otherwise
    // pull-to-refresh acts as a back step within the page.
    internal fun reloadFromApp(webView: WebView?) {
        isAppInitiatedReload = true
        if (webView?.url.isNullOrEmpty()) {
            webView?.loadUrl(createUrl().first)
        } else if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            webView?.loadUrl(createUrl().first)
        }
    }

    // Null when there is no WebView or it has not loaded anything yet.
    fun getCurrentLoadedUrl(): String? = webView?.url

    // Posted to the UI thread because the page's bridge can call it too. If the page has history,
    // the page itself handles back through window.backFromAndroid. On the main destination, back
    // switches to the home tab. Otherwise it navigates up, and for notification-opened screens
    // hides the bottom bar in a coroutine that navigateUp does not wait for.
    fun backAction() {
        activity?.runOnUiThread {
            if (webView?.canGoBack() == true) {
                webView?.evaluateJavascript("javascript:window.backFromAndroid('')") { }
            } else if (findNavController().getCurrentRouteSimpleName() == MainDestinationRoute::class.simpleName) {
                viewModel.switchTabToHome()
            } else {
                if (comeFromNotification) {
                    lifecycleScope.launch {
                        hideBottomBarOnBackAction()
                    }
                }
                findNavController().navigateUp()
            }
        }
    }

    // The decorated URL is computed once when observing starts, so the Unavailable retry always
    // reloads that same URL and event_id. Most retry actions set Loading before reload, so the
    // overlay switches to the loading view straight away.
    private fun observeWebViewErrorState() {
        val (url, _) = createUrl()
        repeatOnLifecycleResumed(viewModel.webViewState) { state ->
            Log.d("EGTET^Y", "state: $state\t\turl: $urlAddress")
            when (state) {
                // Stops the stuck load and, when the shared strategy asks for it, starts the lazy
                // page load before showing the timeout view.
                WebViewStates.ClientTimeOut -> {
                    webView?.stopLoading()
                    if (shareViewModel.isLoadStrategyOnState()) {
                        context?.let { context ->
                            shareViewModel.handlePageLazyLoad(context)
                        }
                    }
                    handleClientTimeOutView(binding?.root
                    ) {
                        viewModel.setErrorState(WebViewStates.Loading)
                        webView?.reload()
                    }
                }

                WebViewStates.Error.Connection, WebViewStates.Error.WebViewTimeOut -> {
                    handleErrorView(binding?.root, R.string.no_internet_error, R.drawable.illustration_no_internet, R.string.try_again) {
                        viewModel.setErrorState(WebViewStates.Loading)
                        webView?.reload()
                    }
                }

                // HTTP errors get no overlay; the page is left as the WebView shows it.
                WebViewStates.Error.Http -> {
                    //empty
                }

                is WebViewStates.Error.Unavailable -> {
                    // When the network is down, the no-internet view shows immediately. While it
                    // is up, the unavailable view appears only when the countdown in
                    // unavailableTimes reaches zero.
                    context?.let {
                        if (isNetworkAvailable(it)) {
                            if (unavailableTimes == 0) {
                                unavailableTimes = 2
                                handleErrorView(binding?.root,
                                    R.string.unavailable_url_error, R.drawable.illustration_no_internet, R.string.back_to_main_page) {
                                    webView?.loadUrl(url)
                                    webView?.reload()
                                    viewModel.setErrorState(WebViewStates.Loading)
                                }
                            } else {
                                unavailableTimes--
                            }
                        } else {
                            handleErrorView(binding?.root,
                                R.string.no_internet_error, R.drawable.illustration_no_internet, R.string.try_again) {
                                viewModel.setErrorState(WebViewStates.Loading)
                                webView?.reload()
                            }
                        }
                    }
                }

                WebViewStates.Error.Unknown -> {
                    handleErrorView(binding?.root, R.string.web_view_load_error, R.drawable.illustration_no_internet, R.string.try_again) {
                        viewModel.setErrorState(WebViewStates.Loading)
                        webView?.reload()
                    }
                }

                // Retry reloads only if the page has history; otherwise it goes to the main
                // destination.
                WebViewStates.Error.BadScheme -> {
                    handleErrorView(binding?.root, R.string.web_view_bad_scheme, R.drawable.illustration_no_internet, R.string.back_previous) {
                        if (webView?.canGoBack() == true) {
                            viewModel.setErrorState(WebViewStates.Loading)
                            webView?.reload()
                        } else {
                            findNavController().navigate(MainDestinationRoute)
                        }
                    }
                }

                // Ideal clears any overlay through noState.
                WebViewStates.Ideal -> noState(binding?.root)

                WebViewStates.Creation -> {
                    handleErrorView(binding?.root, R.string.web_view_load_error, R.drawable.illustration_no_internet, R.string.try_again) {
                        viewModel.setErrorState(WebViewStates.Loading)
                        webView?.reload()
                    }
                }

                WebViewStates.Loading -> {
                    addLoading(binding?.root)
                }
            }
        }
    }

    private fun observeStoredStories() {
        repeatOnLifecycleResumed(viewModel.storedStories, StoredStoriesCollector(this))
    }

    // Values above -1 open the story preview from the highlight. The stored value is reset first,
    // so a later re-collection does not open the preview again.
    private fun observeStoredHighlight() {
        repeatOnLifecycleResumed(viewModel.storedHighlights) {
            if (it > -1) {
                viewModel.idealStoreHighLights()
                findNavController().navigate(
                    StoriesPreviewRoute(StoriesPreviewRoute.Params(it, ComesFrom.HIGHLIGHT)),
                    null,
                    null
                )
            }
        }
    }

    private fun observeRefreshStoryWebView() {
        repeatOnLifecycleResumed(viewModel.refreshStoryWebView, RefreshStoryWebViewCollector(this))
    }

    private fun observeNewCreatedReelResult() {
        repeatOnLifecycleResumed(shareViewModel.newCreatedReelId, NewCreatedReelCollector(this))
    }

    // Collects for the whole fragment lifetime, not only while resumed. Only on the main
    // destination is the reselected index passed to the page's sendReselectingBottomBar.
    internal fun observeBottomBarSwitch() {
        lifecycleScope.launch {
            shareViewModel.selectedIndex.collect {
                if (findNavController().getCurrentRouteSimpleName() == MainDestinationRoute::class.simpleName) {
                    webView?.evaluateJavascript("javascript:sendReselectingBottomBar('$it')") { result ->
                        Log.e(TAG, result)
                    }
                }
            }
        }
    }

    // PermissionDenied asks for both fine and coarse location, and TurnOnGPS launches the settings
    // resolution. A success sends latitude and longitude to the page as strings, then resets the
    // state.
    private fun observeLocationState() {
        repeatOnLifecycleResumed(viewModel.locationState) { state ->
            when (state) {
                LocationState.LocationNotAvailable -> {
                    sendLocationStateToWeb(LocationResponseToWeb(false, null, false, true).toJson())
                }

                LocationState.LocationPermissionDenied -> {
                    locationPermissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                }

                is LocationState.LocationSuccess -> {
                    sendLocationStateToWeb(
                        LocationResponseToWeb(
                            true,
                            LocationResponseToWeb.Location(
                                state.location.latitude.toString(),
                                state.location.longitude.toString()
                            ),
                            false,
                            false
                        ).toJson()
                    )
                    viewModel.idealLocationState()
                }

                is LocationState.TurnOnGPS -> locationSettingsResult.launch(state.intent)

                LocationState.Ideal -> {
                    // Nothing
                }
            }
        }
    }

    // Posted to the UI thread because WebView calls must come from it. The state is reset to Ideal
    // afterwards, so a re-collected state does not answer the page twice.
    private fun sendLocationStateToWeb(data: String) {
        activity?.runOnUiThread {
            webView?.evaluateJavascript(JSFunctions.getLocationState(data), null)
            viewModel.idealLocationState()
        }
    }
}
