/*
 * Shows a web page inside a fragment, sets up the web view from a GrowthBook config and exposes a
 * JavaScript bridge named by JS_INTERFACE to the page. onViewCreated may first wipe cookies, web
 * storage and cache, then calls showWebsite, which installs the page client, the download listener
 * and the bridge before loading the URL built by createUrl. Links to custom schemes, phone
 * numbers, mail addresses and other sites are handed to outside apps, while pages on the app's own
 * hosts stay inside. Bridge calls come from the page and reach back into the fragment's binding,
 * view model, navigation and listener.
 */
package ir.bratera.app.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import com.bratera.app.navigation.screen.ShareBottomSheet
import com.bratera.app.navigation.screen.ShareBottomSheetInitialModel
import com.bratera.app.tracker.abTesting.FeatureFlagHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeature
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bratera.app.feature.registration.util.ToastUtils
import ir.bratera.app.databinding.FragmentWebviewBinding
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.UserViewModel
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import java.io.File
import java.net.URI
import javax.inject.Inject
import org.json.JSONObject
import java.util.HashMap

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment() {

    companion object {
        private const val URL_ADDRESS = "url_address"
        private const val DIRECTORY_NAME = "Bratera"
        private const val SHOW_BOTTOM_NAV = "showBottomNav"
        private const val SHOW_TOOLBAR = "showToolbar"
        private const val JS_INTERFACE = "WebViewInterface"
        /**
         * Public, so the flag can be written outside this class; onViewCreated reads it with a
         * default of true and sets it to false after its first wipe.
         */
        const val KEY_FIRST_WEBVIEW_OPEN_AFTER_LOGIN = "kfwoal"
        private val APP_HOSTS = listOf("bratera.com", "bratera.ir", "bslm.me")

        // A web address off the app's own hosts and their subdomains; it opens outside the web view,
        // whose pages reach the JS bridge.
        private fun isOtherSite(url: String?): Boolean {
            // Anything that is not an http or https address, such as a tel:, mailto: or custom
            // scheme URL, counts as not another site, so the caller's earlier branches or the web
            // view itself handle it.
            if (!URLUtil.isNetworkUrl(url)) return false
            val host = Uri.parse(url).host?.lowercase() ?: return true
            // A host matches an app host exactly or as a subdomain, so "shop." plus an app host
            // stays inside; the dot prefix keeps a host that merely ends in the same letters from
            // matching.
            return APP_HOSTS.none { host == it || host.endsWith(".$it") }
        }

        @JvmOverloads
        fun newInstance(url: String, showBottomNav: Boolean = false, showToolbar: Boolean = true) =
            WebViewFragment().apply {
                // The three values go into the fragment arguments, so they are restored with the
                // fragment and read later by the lazy properties below.
                arguments = bundleOf(
                    URL_ADDRESS to url,
                    SHOW_BOTTOM_NAV to showBottomNav,
                    SHOW_TOOLBAR to showToolbar
                )
            }
    }

    private val userViewModel: UserViewModel by viewModels()

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    /**
     * The lazy properties read the arguments on first use, after newInstance has set them; with no
     * arguments they fall back to an empty URL, no bottom navigation and a visible toolbar.
     */
    private val urlAddress: String by lazy {
        arguments?.getString(URL_ADDRESS) ?: ""
    }
    private val showBottomNav: Boolean by lazy {
        arguments?.getBoolean(SHOW_BOTTOM_NAV) ?: false
    }
    private val showToolbar: Boolean by lazy {
        arguments?.getBoolean(SHOW_TOOLBAR) ?: true
    }
    private lateinit var binding: FragmentWebviewBinding

    // Adds "client=app" to the query unless it is already there.
     private fun createUrl(): String {
        // Throws URISyntaxException if urlAddress is not a valid URI; java.net.URI is used only to
        // read the raw query, while android Uri rebuilds the address.
        val uri = URI(urlAddress)
        val query = if (uri.rawQuery == null)
            "client=app"
        else {
            // The check is a plain substring test, so a query of "a=1" becomes "a=1&client=app",
            // no query becomes "client=app", and a query already holding "client=app" anywhere,
            // even inside a longer key, is left as it is.
            if (!uri.rawQuery.contains("client=app"))
                "${uri.rawQuery}&client=app"
            else
                uri.rawQuery
        }
        // encodedQuery replaces the whole query with the raw string, so existing percent-encoding
        // in the query is kept rather than encoded again.
        return Uri.parse(urlAddress).buildUpon().encodedQuery(query).build().toString()
    }

    private fun getGBExperiment(featureName: String): GBExperiment? {
        return App.mInstance?.growthBookSDK?.feature(featureName)?.experiment
    }

    private fun getGBExperimentResult(featureName: String): GBExperimentResult? {
        return App.mInstance?.growthBookSDK?.feature(featureName)?.experimentResult
    }

    /**
     * Returns true when the web view consumed the press by going back a page, and false so the
     * caller handles it when there is no page history.
     */
    override fun onBackPressed() = if (binding.webView.canGoBack()) {
        binding.webView.goBack()
        true
    } else false

    override fun showBottomNavigation(): Boolean = showBottomNav

    /**
     * The host toolbar is always hidden here; the fragment's own toolbarContainer is shown or
     * hidden from the showToolbar argument in onViewCreated and later by setToolbarVisibility.
     */
    override fun showToolbar(): Boolean = false

    // Methods exposed to the page's JavaScript.
    inner class JavaScriptInterface {

        /**
         * Bridge methods run on a web view background thread, which is why the methods that touch
         * views post their work with runOnUiThread.
         */
        @JavascriptInterface
        fun getUser(): String {
            // Builds a JSON object whose fields are copied from userViewModel.readData under the
            // given keys, and returns it as a string.
            return JSONObject().apply {
                put("id", userViewModel.readData("userID"))
                put("hashId", userViewModel.readData("userHashId"))
                put("mobile", userViewModel.readData("userMobileNumber"))
                put("name", userViewModel.readData("userName"))
                put("credit", userViewModel.readData("userCredit"))
                put("orderCount", userViewModel.readData("userOrderCount"))
                put("creditCardNumber", userViewModel.readData("userCreditCardNumber"))
                put("creditCardOwner", userViewModel.readData("userCreditCardOwner"))
                put("avatar", userViewModel.readData("userVector"))
            }.toString()
        }

        @JavascriptInterface
        fun fetchToken(): String {
            return userViewmodel.accessToken
        }

        @JavascriptInterface
        fun closeWebView() {
            fragmentNavigation?.popFragment()
        }

        @JavascriptInterface
        fun back() {
            activity?.runOnUiThread { activity?.onBackPressed() }
        }

        @JavascriptInterface
        fun reloadUrl(url: String) {
            activity?.runOnUiThread {
                // Loads the page-supplied URL with the same headers as the first load, on the UI
                // thread because web view calls must be made there.
                binding.webView.loadUrl(url, WebViewUtils.getWebViewHeaders(context))
            }
        }

        @JavascriptInterface
        fun refreshApp() {
            // Does nothing when no listener has been set by the host.
            listener?.onRefreshNeeded()
        }

        @JavascriptInterface
        fun getFeature(featureName: String): String {
            // Returns an empty string when the SDK or the feature is missing, so the page can test
            // for that before parsing.
            val feature = App.mInstance?.growthBookSDK?.feature(featureName)
            val gson = Gson()
            val featureObject = if (feature != null) {
                gson.toJsonTree(feature).asJsonObject.apply {
                    // The feature value is replaced by its string form, so a boolean true reaches
                    // the page as the string "true".
                    addProperty("value", "${feature.value}")
                    val experimentObject = feature.experiment?.let {
                        gson.toJsonTree(it).asJsonObject.apply {
                            // Each variation is turned into its string form and collected in a
                            // JSON array that replaces the serialized variations.
                            add("variations", JsonArray().apply {
                                it.variations.forEach { variation ->
                                    add(variation.toString())
                                }
                            })
                            addProperty("condition", it.condition?.toString())
                        }
                    }
                    experimentObject?.let {
                        add("experiment", it)
                    }
                    // The experiment and experimentResult fields are added only when they exist on
                    // the feature, so the page must allow for either being absent.
                    val experimentResultObject = feature.experimentResult?.let {
                        gson.toJsonTree(it).asJsonObject.apply {
                            addProperty("value", it.value.toString())
                        }
                    }
                    experimentResultObject?.let {
                        add("experimentResult", it)
                    }
                }
            } else {
                return ""
            }
            return featureObject.toString()
        }

        @JavascriptInterface
        fun sendViewExperimentEvent(featureName: String, metadata: String?) {
            val experiment = getGBExperiment(featureName)
            val experimentResult = getGBExperimentResult(featureName)
            // The view event is sent only when the feature has both an experiment and a result for
            // it; otherwise the call is ignored.
            if (experiment != null && experimentResult != null) {
                sendEventExperiment(experiment, experimentResult, metadata)
            }
        }

        @JavascriptInterface
        fun setToolbarTitle(title: String) {
            activity?.runOnUiThread {
                binding.textToolbarTitle.text = title
            }
        }

        @JavascriptInterface
        fun setToolbarVisibility(visible: Boolean) {
            activity?.runOnUiThread {
                if (visible) {
                    binding.toolbarContainer.visible()
                } else {
                    binding.toolbarContainer.gone()
                }
            }
        }

        @JavascriptInterface
        fun getClientInfo(): String {
            val androidId = android.provider.Settings.Secure.getString(
                App.context.contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // Returns client details for the page: a fixed name and version, the Android ID of the
            // device and the SDK level, as a JSON string.
            val xClientInfoObject = JSONObject().apply {
                put("name", "android.customer")
                put("version", "8.110.11-CB")
                put("deviceId", androidId)
                put("deviceApi", Build.VERSION.SDK_INT)
            }
            return xClientInfoObject.toString()
        }

        @JavascriptInterface
        fun setRefreshEnabled(isEnabled: Boolean) {
            activity?.runOnUiThread {
                binding.srl.isEnabled = isEnabled
            }
        }

        @JavascriptInterface
        fun openLink(link: String) {
            context?.let { WebViewUtils.openLinkChromeCustomTabWithContext(it, link) }
        }

        @JavascriptInterface
        fun openShareBottomSheet(entityName: String, entityId: Int) {
            // Only the "live" entity name opens a share sheet; any other name is ignored.
            when (entityName) {
                "live" -> activity?.runOnUiThread {
                    navigator.pushTo(ShareBottomSheet(ShareBottomSheetInitialModel.Live(entityId)))
                }
            }
        }

        @JavascriptInterface
        fun showToast(message: String) {
            context?.let { ToastUtils.toastw(it, message) }
        }
    }

    private fun showWebsite() {
        // The client must be set before loadUrl at the end of showWebsite so that the first page
        // already goes through it.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar is shown on each page start and hidden on finish, including
                // page loads started by links and reloads.
                binding.progressBar.visible()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.gone()
            }

            override fun onReceivedClientCertRequest(
                view: WebView?,
                request: ClientCertRequest?
            ) {
                super.onReceivedClientCertRequest(view, request)
                Log.d("LIVESH", "onReceivedClientCertRequest host= ${request?.host}")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d(
                    "LIVESH",
                    "onReceivedError request= $request, error = $error"
                )
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Log.d(
                    "LIVESH",
                    "onReceivedHttpError request= ${request?.url}, requestHeaders= ${request?.requestHeaders}" +
                            ", errorResponse statusCode= ${errorResponse?.statusCode}" +
                            ",errorResponse data= ${errorResponse?.data}" +
                            ",errorResponse responseHeaders= ${errorResponse?.responseHeaders}, "
                )
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The default handler cancels the load, so pages with certificate errors are not
                // shown; the rest of these overrides only add a log line to the default behavior.
                super.onReceivedSslError(view, handler, error)
                Log.d("LIVESH", "onReceivedSslError url= ${error?.url}")
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                Log.d("LIVESH", "onRenderProcessGone detail= $detail")
                return super.onRenderProcessGone(view, detail)
            }

            override fun onSafeBrowsingHit(
                view: WebView?,
                request: WebResourceRequest?,
                threatType: Int,
                callback: SafeBrowsingResponse?
            ) {
                super.onSafeBrowsingHit(view, request, threatType, callback)
                Log.d(
                    "LIVESH",
                    "onSafeBrowsingHit threatType= $threatType"
                )
            }

            override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
                super.onUnhandledKeyEvent(view, event)
                Log.d("LIVESH", "onUnhandledKeyEvent event= $event")
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Checks are made in order: the app's custom scheme, then tel:, mailto: and other
                // sites; returning true stops the web view from loading the URL because an outside
                // app takes it.
                val url = request?.url.toString()
                if (url.startsWith("bratera")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (isOtherSite(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                // App-host pages and non-network URLs fall through to the default, which lets the
                // web view load them itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This older overload carries the same rules for devices below API 24, where the
            // request-based overload is not called.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.startsWith("bratera") == true) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url?.startsWith("tel:") == true) {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (url?.startsWith("mailto:") == true) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    startActivity(intent)
                    return true
                } else if (isOtherSite(url)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

        }
        // Web view config from GrowthBook, falling back to the default feature value.
        val growthBookSDK = featureFlagHelper.growthBookSDK
        // A feature that exists but has a null value gives a null config, so no cache is cleared;
        // only a missing feature falls back to the default feature's default value.
        val webViewConfigFeature = growthBookSDK.getFeature("web_view_config")
        val webViewConfigGrowthBook = if (webViewConfigFeature != null) {
            webViewConfigFeature.value?.let { Gson().fromJson(it.toString(), WebViewConfig::class.java) }
        } else {
            val defaultFeature = growthBookSDK.defaultGbFeatures["web_view_config"] as GBFeature?
            Gson().fromJson(defaultFeature?.defaultValue.toString(), WebViewConfig::class.java)
        }
        if (webViewConfigGrowthBook?.cache?.clearCache == true ) {
            // clearStorage is passed as the includeDiskFiles flag, so the config decides whether
            // disk cache is cleared as well as memory cache.
            binding.webView.clearCache(webViewConfigGrowthBook.cache.clearStorage)
        }
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        // Each download is handed to the system DownloadManager, which keeps running and shows its
        // own notification after the fragment is gone.
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
            context?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(
                            it,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // When write permission is denied, a request with code 1 is made and this
                        // download returns without being queued.
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1
                        )
                        return@setDownloadListener
                    }
                }
                val filename =
                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                val request = DownloadManager.Request(Uri.parse(url))
                request.apply {
                    setMimeType(mimetype)
                    // Passing the web view's cookies and user agent lets DownloadManager's request
                    // be sent with the same session as the page.
                    addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
                    addRequestHeader("User-Agent", userAgent)
                    allowScanningByMediaScanner()
                    setDescription("در حال دانلود...")
                    setTitle(filename)
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        filename
                    )
                } else {
                    // Below API 28 the directory name is used as the public directory for
                    // setDestinationInExternalPublicDir, so files go under that folder instead of
                    // the standard downloads folder.
                    val mediaStorageDir = File(DIRECTORY_NAME)
                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdir()
                    }
                    request.setDestinationInExternalPublicDir(mediaStorageDir.toString(), filename)
                }
                val dm = it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
            }
        }
        val jsInterface = JavaScriptInterface()
        // The bridge is added before loadUrl because the interface becomes visible to pages loaded
        // after it is added.
        binding.webView.addJavascriptInterface(jsInterface, JS_INTERFACE)
        binding.webView.loadUrl(createUrl(), WebViewUtils.getWebViewHeaders(context))
        CookieManager.getInstance().setAcceptCookie(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here before any other method uses it; onViewCreated and showWebsite
        // depend on it being inflated.
        binding = FragmentWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContainer.visibility = if (showToolbar) View.VISIBLE else View.GONE
        binding.imageBackButton.setOnClickListener { activity?.onBackPressed() }
        binding.progressBar.visible()
        // The refresh indicator is reset at once rather than after the reload, so it only starts
        // the reload.
        binding.srl.setOnRefreshListener {
            binding.webView.reload()
            binding.srl.isRefreshing = false
        }
        val firstAfterLogin =
            SharedPreferencesConnector.getInstance().readBoolean(KEY_FIRST_WEBVIEW_OPEN_AFTER_LOGIN, true)
        if (firstAfterLogin) {
            removeCookies()
            clearLocalStorage()
            clearCache()
            SharedPreferencesConnector.getInstance()
                .writeBoolean(KEY_FIRST_WEBVIEW_OPEN_AFTER_LOGIN, false)
        }
        // Called last so the wipe above finishes before the new page loads.
        showWebsite()
    }


    private fun clearLocalStorage() = WebStorage.getInstance().deleteAllData()

    private fun clearCache() {
        binding.webView.clearCache(true)
    }

    private fun removeCookies() {
        val cookieManager = CookieManager.getInstance()
        // Passing null means no callback is wanted; flush writes the cookie removal to storage so
        // it holds across restarts.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    /**
     * Builds the event parameters from the user, the experiment key, the variation id and the
     * device ID, then sends them as "viewed_experiment" through TrackerEvent.
     */
    fun sendEventExperiment(x: GBExperiment, y: GBExperimentResult, metadata: String?, optionalParams: HashMap<String, Any>? = null) {
        val params = hashMapOf<String, Any?>()
        params["user_id"] = userViewmodel.getUserId()
        params["experiment_id"] = x.key
        params["variation_id"] = y.variationId.toString()
        params["type_of_user"] = userViewmodel.getTypeOfUser()
        params["order_count"] = userViewmodel.getOrderCount()
        params["device_id"] =  Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)

        if (metadata != null) {
            // metadata must be a JSON object string; Gson throws JsonSyntaxException on text it
            // cannot parse, so the event is not sent then.
            params["metadata"] = Gson().fromJson(metadata, com.google.gson.JsonObject::class.java)
        }

        if (optionalParams != null) {
            // Added last, so an optional parameter with the same key, such as "user_id", replaces
            // the value set above.
            params.putAll(optionalParams)
        }

        TrackerEvent.instance.sendToKhabarchin(
            "viewed_experiment",
            params
        )
    }

    /**
     * Set by the host; the bridge's refreshApp calls it.
     */
    var listener: Listener? = null

    interface Listener {
        fun onRefreshNeeded()
    }
}
