/*
 * Mutable timing record for one URL: callers fill start and end marks for each phase, and the
 * read-only properties report each phase's duration.
 */
package ir.bratera.app.datacenter.domain.model

class DurationTimingModel(
    val url: String,
    var startTimeNanos: Long = 0,
    var callStartDurationMillis: Long = 0,
    var callEndDurationMillis: Long = 0,
    var dnsStartDurationMillis: Long = 0,
    var dnsEndDurationMillis: Long = 0,
    var tlsStartDurationMillis: Long = 0,

    var tlsEndDurationMillis: Long = 0,

    var tcpStartDurationMillis: Long = 0,
    var tcpEndDurationMillis: Long = 0,
    var responseHeadersStartDurationMillis: Long = 0,
    var responseHeadersEndDurationMillis: Long = 0,
    var responseBodyStartDurationMillis: Long = 0,
    var responseBodyEndDurationMillis: Long = 0
) {

    /**
     * Each duration is end minus start, so a phase left at the defaults gives 0, and a set start
     * with an unset end goes negative: start 120, end 0 gives -120.
     */
    val callLookUpDuration
        get() = callEndDurationMillis - callStartDurationMillis

    val dnsLookUpDuration
        get() = dnsEndDurationMillis - dnsStartDurationMillis

    val tlsDuration
        get() = tlsEndDurationMillis - tlsStartDurationMillis

    val tcpDuration
        get() = tcpEndDurationMillis - tcpStartDurationMillis

    val responseHeadersDuration
        get() = responseHeadersEndDurationMillis - responseHeadersStartDurationMillis

    val responseBodyDuration
        get() = responseBodyEndDurationMillis - responseBodyStartDurationMillis
}
