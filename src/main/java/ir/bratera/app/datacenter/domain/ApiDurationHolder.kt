/*
 * Keeps network timing records for OkHttp calls in one shared holder, with one record per host.
 * addAllApi registers a DurationTimingModel for each configured host, stamped with
 * System.nanoTime. Each phase object (DNS, call, TLS, TCP, response headers, response body)
 * matches a Call to its record by request URL. It writes start or end millis through updateTiming
 * and reads the phase duration through getTiming. A call whose URL matches no registered host is
 * ignored on writes and reads as 0 on phase reads.
 */
package ir.bratera.app.datacenter.domain

import ir.bratera.app.datacenter.domain.model.DataCenterConfigModel
import ir.bratera.app.datacenter.domain.model.DurationTimingModel

import okhttp3.Call

class ApiDurationHolder private constructor() {
    /**
     * Filled only by addAllApi; duplicate hosts give duplicate entries, and lookups always take
     * the first one.
     */
    private val durations: MutableList<DurationTimingModel> = mutableListOf()

    val dnsDuration = DnsDuration()
    val callDuration = CallDuration()
    val tlsDuration = TLSDuration()
    val tcpDuration = TcpDuration()
    val responseHeadersDuration = ResponseHeadersDuration()
    val responseBodyDuration = ResponseBodyDuration()

    inner class DnsDuration: Duration {
        override fun getTiming(call: Call): Long {
            // A call with no matching record reads as 0 here.
            val durationCall = findModel(call)?.dnsLookUpDuration ?: 0

            // Example: 250 is returned as is, while -5 or 100000 are reported as 0.
            return if (durationCall in 0..<MAXTIME)
                durationCall
            else
                0
        }

        // A null argument leaves that stored value unchanged, so start and end can be recorded by
        // separate calls.
        override fun updateTiming(call: Call, start: Long?, end: Long?) {
            findModel(call)?.also {
                if (start != null)
                    it.dnsStartDurationMillis = start
                if (end != null)
                    it.dnsEndDurationMillis = end
            }
        }
    }

    inner class CallDuration: Duration {
        override fun getTiming(call: Call): Long {
            // Same lookup and [0, MAXTIME) clamp as DnsDuration, applied to callLookUpDuration.
            val durationCall = findModel(call)?.callLookUpDuration ?: 0

            return if (durationCall in 0..<MAXTIME)
                durationCall
            else
                0
        }

        override fun updateTiming(call: Call, start: Long?, end: Long?) {
            findModel(call)?.also {
                if (start != null)
                    it.callStartDurationMillis = start
                if (end != null)
                    it.callEndDurationMillis = end
            }
        }
    }

    inner class TLSDuration: Duration {
        override fun getTiming(call: Call): Long {
            val durationCall = findModel(call)?.tlsDuration ?: 0

            return if (durationCall in 0..<MAXTIME)
                durationCall
            else
                0
        }

        override fun updateTiming(call: Call, start: Long?, end: Long?) {
            findModel(call)?.also {
                if (start != null)
                    it.tlsStartDurationMillis = start
                if (end != null)
                    it.tlsEndDurationMillis = end
            }
        }
    }

    inner class TcpDuration: Duration {
        override fun getTiming(call: Call): Long {
            val durationCall = findModel(call)?.tcpDuration ?: 0

            return if (durationCall in 0..<MAXTIME)
                durationCall
            else
                0
        }

        override fun updateTiming(call: Call, start: Long?, end: Long?) {
            findModel(call)?.also {
                if (start != null)
                    it.tcpStartDurationMillis = start
                if (end != null)
                    it.tcpEndDurationMillis = end
            }
        }
    }

    inner class ResponseHeadersDuration: Duration {
        override fun getTiming(call: Call): Long {
            val durationCall = findModel(call)?.responseHeadersDuration ?: 0

            return if (durationCall in 0..<MAXTIME)
                durationCall
            else
                0
        }

        /**
         * Raw timestamps with no clamp; a missing record gives 0, which callers cannot tell apart
         * from a stored 0.
         */
        fun getEndTime(call: Call): Long = findModel(call)?.responseHeadersEndDurationMillis ?: 0
        fun getStartTime(call: Call): Long = findModel(call)?.responseHeadersStartDurationMillis ?: 0

        override fun updateTiming(call: Call, start: Long?, end: Long?) {
            findModel(call)?.also {
                if (start != null)
                    it.responseHeadersStartDurationMillis = start
                if (end != null)
                    it.responseHeadersEndDurationMillis = end
            }
        }
    }

    inner class ResponseBodyDuration: Duration {
        override fun getTiming(call: Call): Long {
            val durationCall = findModel(call)?.responseBodyDuration ?: 0

            return if (durationCall in 0..<MAXTIME)
                durationCall
            else
                0
        }

        fun getEndTime(call: Call): Long = findModel(call)?.responseBodyEndDurationMillis ?: 0
        fun getStartTime(call: Call): Long = findModel(call)?.responseBodyStartDurationMillis ?: 0

        override fun updateTiming(call: Call, start: Long?, end: Long?) {
            findModel(call)?.also {
                if (start != null)
                    it.responseBodyStartDurationMillis = start
                if (end != null)
                    it.responseBodyEndDurationMillis = end
            }
        }
    }

    /**
     * Searches a snapshot copy of the list. It compares each registered host URL with the call's
     * full request URL after removing one trailing slash. A request URL ending in "/" matches a
     * host stored without it, but any path or query after the host prevents a match.
     */
    private fun findModel(call: Call): DurationTimingModel? {
        return durations.toList()
            .firstOrNull {
                it.url == call.request().url.toString().removeSuffix("/")
            }
    }

    /**
     * A null list adds nothing. Each call appends, so registering twice duplicates the hosts and
     * the earlier entries keep winning lookups.
     */
    fun addAllApi(hosts: List<DataCenterConfigModel.Host>?) {
        hosts?.forEach { host ->
            durations.add(
                DurationTimingModel(
                    host.url,
                    System.nanoTime()
                )
            )
        }
    }

    /**
     * Returns the nanoTime taken at registration, not at call start, or null when no host matches;
     * unlike the phase getters it does not default to 0.
     */
    fun getStartTime(call: Call): Long? {
        return findModel(call)?.startTimeNanos
    }

    companion object {
        private var objectInstance: ApiDurationHolder? = null

        // Durations outside [0, MAXTIME) are reported as 0
        private const val MAXTIME = 100000L

        /**
         * Created on first access and reused afterwards, so RemoteSource's listener and any other
         * readers share the same records.
         */
        val instance: ApiDurationHolder
            get() {
                return if (objectInstance == null)
                    createObject()
                else
                    objectInstance!!
            }

        private fun createObject(): ApiDurationHolder {
            objectInstance = ApiDurationHolder()
            return objectInstance!!
        }
    }
}
