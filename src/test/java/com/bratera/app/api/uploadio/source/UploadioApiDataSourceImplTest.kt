package com.bratera.app.api.uploadio.source

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service
import com.bratera.app.api.uploadio.v3.model.response.UploadFileResponseModel
import com.bratera.app.api.uploadio.v3.service.UploadioApiV3Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.UploadDataWrapper
import com.bratera.app.common.constants.UploadFileType
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Uploading a file with progress: after all its progress, the collector still gets the upload's result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadioApiDataSourceImplTest {

    @Test
    fun aLargeUploadEndsWithItsResult() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // 100 pieces of 8 KiB: more progress than the flow keeps unread.
        val photo = File(context.filesDir, "photo.jpg").apply { writeBytes(ByteArray(100 * 8192)) }
        val v1 = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UploadioApiV1Service::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as UploadioApiV1Service
        val v3 = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UploadioApiV3Service::class.java)) { _, _, args ->
            (args[0] as RequestBody).writeTo(Buffer())
            // The progress posted while the file went out arrives before the collector reads any of it.
            shadowOf(Looper.getMainLooper()).idle()
            DataWrapper.Success(UploadFileResponseModel(id = 5L))
        } as UploadioApiV3Service

        val results = UploadioApiDataSourceImpl(context, v1, v3)
            .uploadFileWithProgressV3(Uri.fromFile(photo), UploadFileType.CHAT_PHOTO).toList()

        assertEquals(UploadDataWrapper.Success(UploadFileResponseModel(id = 5L)), results.last())
    }
}
