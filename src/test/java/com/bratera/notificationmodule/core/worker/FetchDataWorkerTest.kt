package com.bratera.notificationmodule.core.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bratera.app.network.BaseHosts
import com.sun.net.httpserver.HttpServer
import ir.bratera.app.App
import ir.bratera.app.DeviceSecureSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executor

/**
 * The background fetch, made by the app's Hilt worker factory, asks the notification host for the unread
 * count and shows it as a system notification; a failed answer makes WorkManager retry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class FetchDataWorkerTest {
    @Test
    fun unreadCountBecomesANotificationAndAFailureRetries() {
        var status = 200
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/api_v1.0/user/notifications/un_read_count") { exchange ->
                val body = """{"count":3}""".toByteArray()
                exchange.sendResponseHeaders(status, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            BaseHosts.notificationHost = "http://localhost:${server.address.port}"
            val app = RuntimeEnvironment.getApplication() as App
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            assertEquals(ListenableWorker.Result.success(), runBlocking { worker(app).doWork() })
            assertEquals(3, shadowOf(manager).allNotifications.single().number)

            status = 500
            assertEquals(ListenableWorker.Result.retry(), runBlocking { worker(app).doWork() })
        } finally {
            server.stop(0)
        }
    }

    private fun worker(app: App): FetchDataWorker {
        val direct = Executor { it.run() }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), factory, ProgressUpdater { _, _, _ -> TODO() },
            ForegroundUpdater { _, _, _ -> TODO() })
        return factory.createWorker(app, FetchDataWorker::class.java.name, params) as FetchDataWorker
    }
}
