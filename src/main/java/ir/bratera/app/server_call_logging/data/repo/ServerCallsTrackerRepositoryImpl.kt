/*
 * Derives latency metrics from the timestamps on a tracked call, writes them back onto the same
 * entity, then sends it as JSON to the statistics endpoint. Each latency is end minus start and is
 * null when either side is missing. Request and page ends take the success time and fall back to
 * the failure time. The three sum helpers add the matching latency of every pended request to the
 * call's own value, and the global App.serverCallsTrackerHashMap is cleared last.
 */
package ir.bratera.app.server_call_logging.data.repo

import ir.bratera.app.App
import com.bratera.chat.presentation.util.extension.toJSONObject
import ir.bratera.app.server_call_logging.data.remote.ServerCallsTrackerApi
import ir.bratera.app.server_call_logging.domain.entity.ServerCallsTrackerEntity
import ir.bratera.app.server_call_logging.domain.repo.ServerCallsTrackerRepository
import javax.inject.Inject

class ServerCallsTrackerRepositoryImpl @Inject constructor(private val serverCallsTrackerApi: ServerCallsTrackerApi) :
    ServerCallsTrackerRepository {

    /**
     * Example: start 1000 and end 1250 give 250; a null on either side gives null.
     */
    private fun getLatency(start: Long?, end: Long?): Long? {
        return if (start != null && end != null) {
            end - start
        } else null    // metric cannot be calculated
    }

    private fun getSumCall(
        callLatency: Long?,
        pendedRequests: ArrayList<ServerCallsTrackerEntity>?,
    ): Long? {
        // With no pended list the own latency is returned unchanged; a null own latency gives null
        // even if pended requests have times.
        if (callLatency != null && pendedRequests != null) {
            var sumCall = callLatency
            for (pended in pendedRequests) {
                val callStart = pended.callStart
                val callEnd = pended.callEnd
                val callMetric = getLatency(callStart, callEnd)
                // Pended entries missing either timestamp are skipped. Example: own 120, pended 30
                // and one without callEnd give 150.
                if (callMetric != null) {
                    sumCall += callMetric
                }
            }
            return sumCall
        } else return callLatency
    }

    private fun getSumPage(
        pageLatency: Long?,
        pendedRequests: ArrayList<ServerCallsTrackerEntity>?,
    ): Long? {
        if (pageLatency != null && pendedRequests != null) {
            var sumPage = pageLatency
            for (pended in pendedRequests) {
                val pageStart = pended.pageStart
                val pageEnd = pended.pageSuccess ?: pended.pageFailed
                val pageMetric = getLatency(pageStart, pageEnd)
                if (pageMetric != null) {
                    sumPage += pageMetric
                }
            }
            return sumPage
        } else return pageLatency
    }

    private fun getSumReq(
        reqLatency: Long?,
        pendedRequests: ArrayList<ServerCallsTrackerEntity>?,
    ): Long? {
        if (reqLatency != null && pendedRequests != null) {
            var sumReq = reqLatency
            for (pended in pendedRequests) {
                val reqStart = pended.reqStart
                val reqEnd = pended.reqSuccess ?: pended.reqFailed
                val reqMetric = getLatency(reqStart, reqEnd)
                if (reqMetric != null) {
                    sumReq += reqMetric
                }
            }
            return sumReq
        } else return reqLatency
    }

    override suspend fun logData(body: ServerCallsTrackerEntity) {
        val pendedRequests = body.pendedRequests
        // A null pended list counts as zero.
        body.pendCount = pendedRequests?.size ?: 0


        //Calculating latencies
        body.callLatency = getLatency(body.callStart, body.callEnd)
        body.reqLatency = getLatency(body.reqStart, body.reqSuccess ?: body.reqFailed)
        body.pageLatency =
            getLatency(body.pageStart, body.pageSuccess ?: body.pageFailed)

//         putting null when metric cannot be calculating
        body.requestHeadersLatency = getLatency(body.requestHeadersStart, body.requestHeadersEnd)
        body.responseBodyLatency = getLatency(body.responseBodyStart, body.responseBodyEnd)
        body.responseHeadersLatency = getLatency(body.responseHeadersStart, body.responseHeadersEnd)


        // Calculating sum requests latencies
        body.sumCallLatency = getSumCall(body.callLatency, body.pendedRequests)
        body.sumPageLatency = getSumPage(body.pageLatency, body.pendedRequests)
        body.sumReqLatency = getSumReq(body.reqLatency, body.pendedRequests)


        try {
            // The entity is mutated in place, so the caller's object also carries the derived
            // fields. With monitoring off nothing is sent, yet the map below is still cleared.
            if (App.appMonitoring) {
                // Retrofit returns HTTP error statuses as a Response, so only transport or
                // conversion failures reach the catch.
                val request = serverCallsTrackerApi.logData(
                    "https://logs.shop.example/api_v1.0/logs/statistics?client_name=app",
                    body.toJSONObject().toString()
                )
            }
        } catch (ex: Exception) {
            // A failing send returns here, which skips clearing App.serverCallsTrackerHashMap.
            return
        }

        try {
            App.serverCallsTrackerHashMap.clear()
        } catch (ex: Exception) {
        }
    }
}
