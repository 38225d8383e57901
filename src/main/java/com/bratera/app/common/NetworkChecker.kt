/*
 * Checks network reachability on the injected IO dispatcher, either by HTTP HEAD requests or by a
 * raw TCP connect. isInternetAvailable builds a host list and hands it to isAnyHostReachable,
 * which tries each host in order through isHostReachable and stops at the first success. Every
 * failure is returned as false rather than thrown, including malformed URLs, non-HTTP connections
 * and timeouts.
 */
package com.bratera.app.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkChecker @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun isHostReachable(
        host: String,
        connectTimeoutMs: Int = 3000,
        readTimeoutMs: Int = 2000
    ): Boolean = withContext(ioDispatcher) {
        var connection: HttpURLConnection? = null
        // The connection stays null if URL parsing or the cast fails, so the safe call in finally
        // skips disconnecting.
        return@withContext try {
            connection = (URL(host).openConnection() as HttpURLConnection).apply {
                requestMethod = "HEAD"
                connectTimeout = connectTimeoutMs
                readTimeout = readTimeoutMs
                useCaches = false
            }
            // Statuses 200..399 count as reachable, so a 301 redirect passes but a 404 or 500 does
            // not.
            connection.responseCode in 200..399
        } catch (_: Exception) {
            false
        } finally {
            try {
                connection?.disconnect()
            } catch (_: Exception) {
            }
        }
    }

    suspend fun isAnyHostReachable(
        hosts: List<String>,
        connectTimeoutMs: Int = 3000,
        readTimeoutMs: Int = 2000
    ): Boolean = withContext(ioDispatcher) {
        for (host in hosts) {
            // Hosts are probed one after another, so three unreachable hosts with the default
            // timeouts can take up to about 15 seconds; an empty list returns false.
            if (isHostReachable(host, connectTimeoutMs, readTimeoutMs)) return@withContext true
        }
        return@withContext false
    }

    suspend fun isInternetAvailable(customHost: String? = null): Boolean {
        val defaultHosts = listOf(
            "https://www.google.com",
            "https://marketplace.example/",
        )
        // customHost replaces the companion default instead of being added, so the list always has
        // three entries.
        val hosts = defaultHosts + listOf(customHost ?: Default_Host_Name)
        return isAnyHostReachable(hosts, connectTimeoutMs = 3000, readTimeoutMs = 2000)
    }

    suspend fun tcpPing(host: String, port: Int, timeout: Int): Boolean =
        withContext(ioDispatcher) {
            var socket: Socket? = null
            return@withContext try {
                socket = Socket()
                // Success means only that a TCP handshake completed within timeout milliseconds;
                // the socket is closed in finally either way.
                socket.connect(InetSocketAddress(host, port), timeout)
                true
            } catch (_: Exception) {
                false
            } finally {
                try {
                    socket?.close()
                } catch (_: Exception) {
                }
            }
        }

    companion object {
        const val Default_Host_Name = "https://arvancloud.ir/"
    }
}
