package com.bratera.app.feature.webivew.webview.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewJSFunctions
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.network.BaseHosts
import com.sun.net.httpserver.HttpServer
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web page asks for a photo; the app opens its media picker, uploads the picked file to the upload host
 * with the page's file type, and hands the stored file back to the page. The real app, web view screen, picker
 * contract and upload client; the upload host is a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class WebPageUploadTest {
    @Test
    fun pickedPhotoIsUploadedWithThePagesTypeAndHandedBack() {
        var body = ""
        val answered = CountDownLatch(1)
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/api_v1.0/store-file") { exchange ->
                body = exchange.requestBody.readBytes().decodeToString()
                val answer = """{"data":{"files":[{"id":31,"url":"https://cdn.example/x.jpg"}]}}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
                answered.countDown()
            }
            start()
        }
        val appHost = BaseHosts.uploadioHost
        try {
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences("auth_prefs", 0).edit().putString("at", "access-1").putString("rt", "refresh-1").commit()
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
            val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
                .setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
            host.navController.navigate(WebViewRoute(WebViewRoute.Params("https://shop.example/review")))
            shadowOf(Looper.getMainLooper()).idle()
            val web = shadowOf((host.childFragmentManager.primaryNavigationFragment as WebViewFragment).webView)

            BaseHosts.uploadioHost = "http://localhost:${server.address.port}" // after the app has set its hosts
            (web.getJavascriptInterface("WebViewInterface") as WebViewJSFunctions)
                .uploadPicture("""{"type":"review.photo","maxPictureCount":1}""")
            shadowOf(Looper.getMainLooper()).idle()
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(MediaPickerActivity::class.java.name, picker.component!!.className)

            val photo = File(app.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val result = MediaPickerResult(true, finalFileUris = listOf(MediaPickerResult.FinalUri(1L, Uri.fromFile(photo), false)))
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("MEDIA_PICKER_RESULT", result))
            // The call runs on the client's threads and resumes on the main looper.
            val deadline = System.currentTimeMillis() + 10_000
            while (web.lastEvaluatedJavascript == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                answered.await(20, TimeUnit.MILLISECONDS)
            }

            assertEquals("""javascript:window.addPhotos([{"id":31,"url":"https://cdn.example/x.jpg"}])""", web.lastEvaluatedJavascript)
            assertTrue(body.contains("filename=\"cropped.jpg\""))
            assertTrue(body.replace("\r\n", "\n").contains("name=\"file_type\"\nContent-Length: 12\n\nreview.photo"))
        } finally {
            BaseHosts.uploadioHost = appHost
            server.stop(0)
        }
    }
}
