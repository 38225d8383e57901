/*
 * Shows one web page in a WebView with a progress bar, a host label and a close button. newIntent
 * packs the page URL and a header map as extras, and onCreate reads them back. onCreate then sets
 * up the view and loads the page with those headers sent along. Link loads with the listed schemes
 * are sent to other apps rather than shown in the view. The back key steps through the view's
 * history before leaving the screen.
 */
package ir.bratera.app.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.databinding.ActivityWebviewBinding
import java.net.URL

class WebviewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewBinding
    private lateinit var pageUrl: String
    private lateinit var customsHeaders: HashMap<String, String>

    /**
     * Returns true only when the package manager finds a package with this name; a missing package
     * throws NameNotFoundException, which maps to false.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = getPackageManager()
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.web.webChromeClient = WebChromeClient()
        // JavaScript and DOM storage let scripted pages run, and overview mode with a wide
        // viewport fits the page to the screen width.
        binding.web.settings?.javaScriptEnabled = true
        binding.web.settings?.loadWithOverviewMode = true
        binding.web.settings?.useWideViewPort = true
        binding.web.settings?.domStorageEnabled = true
        binding.web.webViewClient = object : WebViewClient() {
            // Links with these schemes are handed to external apps
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                // http and https are in the list, so a followed web link also leaves the view;
                // returning false for any other scheme lets the WebView load it itself.
                var handled = false;
                if(
                    url.startsWith("tel:") ||
                    url.startsWith("whatsapp:") ||
                    url.startsWith("intent://") ||
                    url.startsWith("http://") ||
                    url.startsWith("https://")){
                // An intent:// link carries its own intent. Like a browser, it may open only
                // browsable activities, never a component it names.
                val intent = if (url.startsWith("intent://")) Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                } else Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // With no app to open the link, the tap does nothing instead of closing the screen.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                    // This is set even when no app was found, so the WebView never tries to load a
                    // listed scheme itself.
                    handled = true;
                }
                return handled
            }
        }
    }

    private fun loadUrl(pageUrl: String, header: Map<String, String>) {
        binding.web.loadUrl(pageUrl, header)
    }

    private fun setWebClient() {
        binding.web.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                // A later load restarts progress below 100, which shows the hidden bar again: 30
                // while the bar is GONE makes it VISIBLE, and 100 hides it.
                if (newProgress < MAX_PROGRESS && binding.progressBar.visibility == View.GONE)
                    binding.progressBar.visibility = View.VISIBLE
                if (newProgress == MAX_PROGRESS)
                    binding.progressBar.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Remote debugging of web contents is turned on only for debuggable builds, and only on
        // API 19 and above, where this call exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // A missing extra falls back to an empty string, and a missing header map to an empty one,
        // so both lateinit fields are set before they are used.
        pageUrl = intent.getStringExtra(PAGE_URL) ?: ""
        customsHeaders = intent.getSerializableExtra(PAGE_HEADER) as HashMap<String, String>? ?: hashMapOf()

        initWebView()
        // This must run after initWebView, because it replaces the plain WebChromeClient set there
        // with one that drives the progress bar.
        setWebClient()
        loadUrl(pageUrl, customsHeaders)

        binding.closeImageview.setOnClickListener {
            finish()
        }

        // Only the host part of the URL is shown, not its path or query.
        binding.urlTextview.setText(URL(pageUrl).host)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first walks the WebView's history; only when there is none does the key get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.web.canGoBack()) {
            binding.web.goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        const val PAGE_URL = "pageUrl"
        const val PAGE_HEADER = "header"
        const val MAX_PROGRESS = 100

        @JvmStatic
        fun newIntent(context: Context, pageUrl: String, header: HashMap<String, String>): Intent {
            val intent = Intent(context, WebviewActivity::class.java)
            // NEW_TASK lets a caller that is not an activity start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(PAGE_URL, pageUrl)
            // The HashMap goes in as a Serializable extra, which onCreate reads back with
            // getSerializableExtra.
            intent.putExtra(PAGE_HEADER, header)
            return intent
        }
    }
}
