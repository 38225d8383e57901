package com.bratera.app.feature.webivew.webview.presentation.webViewSlice.cach

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

class WebViewCacheSliceImpl(
    private val viewModel: WebViewCacheViewModelSlice,
    defaultCacheDir: File
) : WebViewCacheSlice {

    private var cacheDir: File? = null

    /**
     * The folder is created if missing and old files are cleaned up each time this is built.
     */
    init {
        val webCacheFolder = File(defaultCacheDir, "web-view-custom")
        if (!webCacheFolder.exists())
            webCacheFolder.mkdirs()
        cacheDir = webCacheFolder
        viewModel.cleanUpOldCacheFiles(cacheDir = cacheDir!!)
    }

    /**
     * Only the URL's ending is checked. shouldCache accepts only endings listed here, so cached
     * files never fall to the octet-stream default.
     */
    private fun guessMimeType(url: String) = when {
        url.endsWith(".js") -> "application/javascript"
        url.endsWith(".css") -> "text/css"
        url.endsWith(".woff") -> "font/woff"
        url.endsWith(".woff2") -> "font/woff2"
        url.endsWith(".ttf") -> "font/ttf"
        url.endsWith(".html") -> "text/html"
        url.endsWith(".svg") -> "image/svg+xml"
        url.endsWith(".png") -> "image/png"
        else -> "application/octet-stream"
    }

    /**
     * Determines if a response should be cached based on its URL.
     *
     * This function checks if the provided URL points to a static asset within the _next/static directory
     * of the site and ends with a JavaScript, CSS, SVG or PNG extension, or if the URL is a font file
     * (WOFF, WOFF2 or TTF) from any location.
     *
     * @param url The URL of the resource to be checked.
     * @return Returns true if the URL is a cacheable static asset or font, false otherwise.
     */
    private fun shouldCache(url: String): Boolean {
        // && binds tighter than ||, so fonts are cached from any host, while js, css, svg and png
        // are cached only under the site's _next/static path.
        return url.contains("marketplace.example/_next/static/") && (
                url.endsWith(".js") ||
                        url.endsWith(".css") ||
                        url.endsWith(".svg") ||
                        url.endsWith(".png")) ||
                url.endsWith(".woff") ||
                url.endsWith(".woff2") ||
                url.endsWith(".ttf")
    }

    /**
     * The name is the URL's String.hashCode plus ".cache", which may be negative, e.g.
     * "-12345.cache".
     */
    private fun urlToFileName(url: String): String {
        return url.hashCode().toString() + ".cache"
    }

    override fun cacheData(request: WebResourceRequest?): WebResourceResponse? {
        if (viewModel.isFeatureActive().not())
            return null

        val url = request?.url?.toString() ?: return null
        if (!shouldCache(url)) return null

        val cacheFile = File(cacheDir, urlToFileName(url))
        val mimeType = guessMimeType(url)

        try {
            if (cacheFile.exists()) {
                // Touching the file on each hit makes its age count from its last use rather than
                // from its download.
                cacheFile.setLastModified(System.currentTimeMillis())
                return WebResourceResponse(mimeType, null, cacheFile.inputStream())
            } else {
                // download
                val responseBytes = runBlocking {
                    // This blocks the calling thread for at most 15000 ms. A timeout or a null
                    // from retryWithBackoff returns null so WebView loads the resource itself.
                    withTimeoutOrNull(15000L) {
                        viewModel.retryWithBackoff {
                            val connection = URL(url).openConnection() as HttpURLConnection
                            connection.connectTimeout = 15000
                            connection.readTimeout = 15000
                            connection.connect()
                            connection.inputStream.use { input -> input.readBytes() }
                        }
                    }
                } ?: return null
                // The file is written only after the whole body is read, and the response is
                // served from memory.
                val tmpFile = File.createTempFile("dl-", ".tmp", cacheDir)
                try {
                    tmpFile.outputStream().use { it.write(responseBytes) }
                    tmpFile.renameTo(cacheFile)
                } finally {
                    tmpFile.delete()
                }
                return WebResourceResponse(
                    mimeType,
                    null,
                    ByteArrayInputStream(responseBytes)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // network or file IO error — fallback to WebView's normal loading
        }
        return null
    }
}
