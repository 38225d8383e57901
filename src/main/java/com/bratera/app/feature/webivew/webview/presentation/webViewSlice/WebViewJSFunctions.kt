/*
 * Exposes native app actions to JavaScript running in a WebView: every public method carries
 * @JavascriptInterface and forwards to the WebviewViewModel, to a host-supplied lambda, or to an
 * Activity intent. The page passes strings and primitives, and JSON payloads are parsed with Gson
 * into route models. Results return either as strings (token, client info, preference values,
 * error messages) or as navigation to LeafRoute destinations through the navigate lambda. The view
 * model is the shared state behind loading, location, story caching, settings and cart count.
 * Context and Activity are held weakly, so actions that need them do nothing once those objects
 * are gone.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.feature.webivew.webview.WebviewModuleConfig
import com.bratera.app.feature.webivew.webview.presentation.WebviewViewModel
import com.bratera.app.navigation.route.CreateReelRoute
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.LogoutConfirmBottomSheetRoute
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import com.bratera.app.navigation.route.StoriesManagementPreviewRoute
import com.bratera.app.navigation.route.UpdateAppBottomSheetRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The constructor lambdas are the host's callbacks; this class only decides when to call them and
 * with what parsed data, and never reads anything back except from onMountPage.
 */
class WebViewJSFunctions(
    private val viewModel: WebviewViewModel,
    context: Context?,
    activity: Activity,
    private val gson: Gson,
    private val deviceId: String,
    private val uploadPicture: (String) -> Unit,
    private val uploadVideo: (String) -> Unit,
    private val backAction: () -> Unit,
    private val setSwipeRefreshLayoutStatus: (Boolean) -> Unit,
    private val navigate: (LeafRoute) -> Unit,
    private val openInBrowser: (String) -> Unit,
    private val onMountPage: () -> String,
    private val forceLogout: () -> Unit,
    private val onFactorUpdated: (WebViewRoute.FactorUpdateResultModel, Boolean) -> Unit,
    private val onFactorCreated: (WebViewRoute.FactorCreatedResultModel) -> Unit,
) {
    /**
     * Weak references stop this object from keeping the Context or Activity alive; every use goes
     * through get(), and each caller below skips its work when the result is null.
     */
    private val context = WeakReference(context)
    private val activity = WeakReference(activity)

    @JavascriptInterface
    fun addLoading() {
        viewModel.setWebViewStateLoading()
    }

    @JavascriptInterface
    fun backFromWeb() {
        backAction()
    }

    @JavascriptInterface
    fun closeWebView() {

    }

    @JavascriptInterface
    fun factorCreated(chatId: Long, factor: String) {
        // Logs the raw JSON before parsing, so a payload that later fails to parse still shows up
        // in the log.
        Log.d("WebViewFactor", "factorCreated: chatId = $chatId, factor json = $factor")
        try {
            val factorData = Gson().fromJson(factor, GetFactorResponseModel::class.java)
            Log.d("WebViewFactor", "factorCreated: chatId = $chatId, factor = $factorData")

            // Missing buyer, seller, order or vendor ends the call early with no callback and no
            // error back to the page.
            val buyerUserId = factorData.buyerUserId ?: return
            val sellerUserId = factorData.sellerUserId ?: return
            val order = factorData.order ?: return
            // Only the first vendor of the order is used; any further vendors and their items are
            // ignored.
            val vendor = order.vendors?.firstOrNull() ?: return
            // A null items list becomes an empty list, and items without a product are dropped
            // rather than failing the whole factor.
            val items = vendor.items?.mapNotNull { item ->
                val product = item.product ?: return@mapNotNull null
                WebViewRoute.FactorCreatedResultModel.Order.OrderItem(
                    productId = product.id,
                    productName = product.title.orEmpty(),
                    quantity = item.quantity ?: 0,
                    itemPrice = ((product.price ?: 0L) / 10) * (item.quantity ?: 0),
                    photoUrl = product.photos?.firstOrNull()?.resized?.sm,
                    variationProperties = item.variation?.properties?.map {
                        WebViewRoute.FactorCreatedResultModel.Order.OrderItem.VariationProperty(
                            propertyTitle = it.propertyProperty.title,
                            valueTitle = it.value.title
                        )
                    } ?: emptyList()
                )
            } ?: emptyList()
            // A missing status still yields a Status object, with empty text, code 0 and empty
            // color.
            val status = factorData.status
            val data = WebViewRoute.FactorCreatedResultModel(
                chatId = chatId,
                factorId = factorData.id,
                buyerUserId = buyerUserId,
                sellerUserId = sellerUserId,
                sellerVendorId = vendor.id,
                order = WebViewRoute.FactorCreatedResultModel.Order(
                    id = order.id,
                    orderItems = items,
                    totalPrice = order.costs?.products?.grand ?: 0L
                ),
                status = WebViewRoute.FactorCreatedResultModel.Status(
                    text = status?.text.orEmpty(),
                    code = status?.code ?: 0,
                    colorInHex = status?.colorInHex.orEmpty(),
                )
            )
            Log.d("WebViewFactor", "factorCreated: factorResult = $data")
            onFactorCreated(data)
        } catch (e: Exception) {
            Log.e("WebViewFactor", "Error: ${e.message}")
        }
    }

    @JavascriptInterface
    fun fetchToken(): String = viewModel.getAuthToken()

    @JavascriptInterface
    fun forceLogOut() {
        forceLogout()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getClientInfo(): String {
        // Produces JSON such as
        // {"name":"android.customer","version":…,"deviceId":…,"deviceApi":34}, where deviceApi is
        // the device's SDK level.
        val deviceInfo = JSONObject()
        deviceInfo.put("name", "android.customer")
        deviceInfo.put("version", WebviewModuleConfig.Config.appVersionName)
        deviceInfo.put("deviceId", deviceId)
        deviceInfo.put("deviceApi", Build.VERSION.SDK_INT)
        return deviceInfo.toString()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getEventSystemAttributes(): String {
        val deviceInfo = JSONObject()
        deviceInfo.put("session_id", viewModel.getSession())
        deviceInfo.put("android_install_id", viewModel.getInstallId())
        return deviceInfo.toString()
    }

    @JavascriptInterface
    fun getSettingsPreferencesValue(key: String): String {
        // Known keys return the stored flag as "true" or "false"; an unknown key returns an error
        // sentence instead of throwing, so the page must tell the two apart.
        return when (key) {
            SEND_USER_LOG -> viewModel.getSettingsPref().getUserLogPermission().toString()
            PROBLEM_SHAKING -> viewModel.getSettingsPref().getProblemShakingPermission().toString()
            else -> ("wrong key, the key=$key does not exist")
        }
    }

    @JavascriptInterface
    fun getUser(): String = viewModel.getUser()

    @JavascriptInterface
    fun getUserLocation() {
        // Setup runs in order: fused location, location request, coroutines, then the request
        // itself. If the context is gone, only the first step is skipped and the init calls still
        // run.
        this@WebViewJSFunctions.context.get()?.let {
            viewModel.initFusedLocation(it)
        }
        viewModel.initLocationRequest()
        viewModel.initLocationCoroutines()
        // The location request itself needs both the Activity and the Context to still exist.
        activity.get()?.let {
            this@WebViewJSFunctions.context.get()?.let { context ->
                viewModel.getUserLocation(context, it)
            }
        }
    }

    @JavascriptInterface
    fun logOut() {
        navigate(LogoutConfirmBottomSheetRoute)
    }

    @JavascriptInterface
    fun onCreateReelClick() {
        navigate(CreateReelRoute)
    }

    @JavascriptInterface
    fun onCreateStoryClick(isStoryFixedWidget: Boolean) {
        // observeRefreshStory runs before each story-related action here and in the story handlers
        // below.
        viewModel.observeRefreshStory()
        navigate(
            CreateStoryRoute(
                params = CreateStoryRoute.Params(isStoryFixedWidget)
            )
        )
    }

    @JavascriptInterface
    fun onHighLightClick(storiesData: String, clickedHighlightId: Long) {
        viewModel.observeRefreshStory()
        // Only caches the stories JSON and clicked id; no navigation happens from this method.
        viewModel.cacheHighLightsData(storiesData, clickedHighlightId)

    }

    @JavascriptInterface
    fun onMountPage(): String {
        // Records elapsed milliseconds since the view was created, e.g. 1_000_500 − 1_000_000 =
        // 500, then returns whatever string the host lambda gives.
        viewModel.mountPageDuration = System.currentTimeMillis() - viewModel.onViewCreatedCalledTime
        return onMountPage.invoke()
    }

    @JavascriptInterface
    fun onStoryClick(storiesData: String, clickedStoryId: Long) {
        viewModel.observeRefreshStory()
        viewModel.cacheStoriesData(storiesData, clickedStoryId)
    }

    @JavascriptInterface
    fun onVendorStoryClick(storiesData: String) {
        // The parsed list is wrapped in an ArrayList because that is the type
        // StoriesManagementPreviewRoute.Params is built with here.
        val stories = viewModel.prepareVendorStoriesData(storiesData)
        viewModel.observeRefreshStory()
        navigate(
            StoriesManagementPreviewRoute(
                params = StoriesManagementPreviewRoute.Params(
                    ArrayList(stories)
                )
            )
        )
    }

    @JavascriptInterface
    fun openLink(link: String) {
        Log.d("SRBURL", "openLink: link = $link")
        // Bridge calls do not arrive on the main thread, so URL navigation is posted to the UI
        // thread; with no Activity the link is dropped.
        activity.get()?.runOnUiThread {
            viewModel.navigateOverUrlNavigator(link, "webview")
        }
    }

    @JavascriptInterface
    fun openLinkInBrowser(link: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(link)
        // A failed start is only logged inside tryStartActivity; unlike openVendorApp, there is no
        // browser fallback.
        tryStartActivity(i)
    }

    @JavascriptInterface
    fun openShareBottomSheet(entityName: String, entityData: String): String? {
        try {
            // Returns null on success, "entity name is wrong" for any name outside the eight
            // listed, and "entity data is wrong" if parsing or navigation throws. Each branch
            // parses into the matching Params subtype and sets only that one field.
            when (entityName) {
                "profile" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Profile::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(
                                profile = params
                            )
                        )
                    )
                }

                "vendor" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Vendor::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(vendor = params)
                        )
                    )
                }

                "product" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Product::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(product = params)
                        )
                    )
                }

                "wishlist" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.WishList::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(wishList = params)
                        )
                    )
                }

                "shelf" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Shelf::class.java
                    )

                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(shelf = params)
                        )
                    )
                }

                "live" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Live::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(live = params)
                        )
                    )
                }

                "reel" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Reel::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(reel = params)
                        )
                    )
                }

                "story" -> {
                    val params = gson.fromJson(
                        entityData,
                        ShareBottomSheetRoute.Params.Story::class.java
                    )
                    navigate(
                        ShareBottomSheetRoute(
                            params = ShareBottomSheetRoute.Params(story = params)
                        )
                    )
                }

                else -> return "entity name is wrong"

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "entity data is wrong"
        }

        return null
    }

    @JavascriptInterface
    fun openVendorApp() {
        // Builds the store and browser targets for the vendor app from the configured distribution
        // channel.
        val installTarget = WebviewModuleConfig.Config.appDistribution.createInstallTarget(
            applicationId = VENDOR_APP_PACKAGE_NAME,
            directDownloadUrl = VENDOR_APP_DIRECT_DOWNLOAD_URL,
        )
        // Null when the vendor app isn't installed or the context is gone; listOfNotNull then
        // skips it and tries the store intent.
        val launchIntent = context.get()
            ?.packageManager
            ?.getLaunchIntentForPackage(VENDOR_APP_PACKAGE_NAME)

        // Try the installed app first, then the store; fall back to the browser.
        listOfNotNull(launchIntent, installTarget.toStoreIntent()).forEach { intent ->
            if (tryStartActivity(intent)) {
                // Stops at the first intent that starts, so the store is tried only if launching
                // the installed app failed.
                return
            }
        }

        // Reached when no intent started, which also covers a collected Activity, since
        // tryStartActivity then returns false.
        openInBrowser(installTarget.browserUri)
    }

    /**
     * Returns false when the Activity is gone or no app handles the intent; any other exception
     * from startActivity propagates to the caller.
     */
    private fun tryStartActivity(intent: Intent): Boolean {
        val currentActivity = activity.get() ?: return false
        return try {
            currentActivity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    @JavascriptInterface
    fun removeLoading() {
        // Paired with addLoading: the page calls this to move the view model out of the loading
        // state.
        viewModel.setWebViewStateIdeal()
    }

    @JavascriptInterface
    fun setBottomNavigationVisibility(isShow: Boolean) {
        // The page controls whether the native bottom bar shows; the view model carries it as an
        // event.
        viewModel.setVisibilityBottomBarEvent(isShow)
    }

    @JavascriptInterface
    fun setRefreshEnabled(enabled: Boolean) {
        // Lets the page turn pull-to-refresh off, for example while it handles its own scrolling.
        setSwipeRefreshLayoutStatus(enabled)
    }

    @JavascriptInterface
    fun setSettingsPreferencesValue(key: String, value: String) {
        when (key) {
            SEND_USER_LOG -> {
                // Only the exact lowercase strings "true" and "false" are accepted; anything else,
                // such as "True" or "1", leaves the stored value unchanged.
                val flag = when (value) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
                if (flag != null) viewModel.getSettingsPref().saveUserLogPermission(flag)
            }

            PROBLEM_SHAKING -> {
                val flag = when (value) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
                if (flag != null) viewModel.getSettingsPref().saveProblemShakingPermission(flag)
            }

            else -> {}
        }
    }

    @JavascriptInterface
    fun showToast(message: String) {
        // Toasts are shown on the UI thread, and nothing is shown if the Activity is gone.
        activity.get()?.runOnUiThread {
            Toast.makeText(context.get(), message, Toast.LENGTH_LONG).show()
        }
    }

    @JavascriptInterface
    fun showUpdateDialog() {
        navigate(UpdateAppBottomSheetRoute)
    }

    @JavascriptInterface
    fun updateBasketSize(count: Int) {
        // The page reports the cart count, and the view model passes it on to native UI.
        viewModel.cartCountUpdate(count)
    }

    @JavascriptInterface
    fun updateFactorMessage(factorJsonData: String) {
        // Kotlin default arguments are not visible through the JS bridge, so this one-argument
        // overload supplies closeWebView = true explicitly.
        updateFactorMessage(factorJsonData, true)
    }

    @JavascriptInterface
    fun updateFactorMessage(factorJsonData: String, closeWebView: Boolean) {
        // Parse failures are logged and swallowed, and onFactorUpdated is then not called.
        try {
            val factorData = Gson().fromJson(factorJsonData, WebViewRoute.FactorUpdateResultModel::class.java)
            Log.d("WebViewFactor", "updateFactorMessage: factorJsonData: $factorJsonData, Data = ${factorData}, closeWebView = $closeWebView")
            onFactorUpdated(factorData, closeWebView)
        } catch (e: Exception) {
            Log.e("WebViewFactor", "Error: ${e.message}")
        }
    }

    @JavascriptInterface
    fun uploadPicture(config: String) {
        // The config string is passed to the host untouched; this class does not parse it.
        uploadPicture.invoke(config)
    }

    @JavascriptInterface
    fun uploadVideo(config: String) {
        // Same as uploadPicture: the host owns parsing and handling of the upload config.
        uploadVideo.invoke(config)
    }

    companion object {
        /**
         * These keys must match exactly the strings the page sends to the settings getter and
         * setter.
         */
        private const val SEND_USER_LOG: String = "SEND_USER_LOG"
        private const val PROBLEM_SHAKING: String = "PROBLEM_SHAKING"
        /**
         * Used both to find the installed app's launch intent and to build the install target.
         */
        private const val VENDOR_APP_PACKAGE_NAME = "ir.bratera.bratera"
        private const val VENDOR_APP_DIRECT_DOWNLOAD_URL = "https://bratera.com/dl-app#vendor"
    }
}
