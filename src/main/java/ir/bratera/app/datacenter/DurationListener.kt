package ir.bratera.app.datacenter

import ir.bratera.app.datacenter.domain.ApiDurationHolder
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Response

/** Stamps each phase of a call, in milliseconds, into the holder's record for the call's host. */
class DurationListener(private val holder: ApiDurationHolder) : EventListener() {

    private fun now() = System.currentTimeMillis()

    override fun callStart(call: Call) = holder.callDuration.updateTiming(call, start = now())
    override fun callEnd(call: Call) = holder.callDuration.updateTiming(call, end = now())
    override fun callFailed(call: Call, ioe: IOException) = holder.callDuration.updateTiming(call, end = now())

    override fun dnsStart(call: Call, domainName: String) = holder.dnsDuration.updateTiming(call, start = now())
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) =
        holder.dnsDuration.updateTiming(call, end = now())

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        holder.tcpDuration.updateTiming(call, start = now())
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) =
        holder.tcpDuration.updateTiming(call, end = now())

    override fun secureConnectStart(call: Call) = holder.tlsDuration.updateTiming(call, start = now())
    override fun secureConnectEnd(call: Call, handshake: Handshake?) = holder.tlsDuration.updateTiming(call, end = now())

    override fun responseHeadersStart(call: Call) = holder.responseHeadersDuration.updateTiming(call, start = now())
    override fun responseHeadersEnd(call: Call, response: Response) =
        holder.responseHeadersDuration.updateTiming(call, end = now())

    override fun responseBodyStart(call: Call) = holder.responseBodyDuration.updateTiming(call, start = now())
    override fun responseBodyEnd(call: Call, byteCount: Long) = holder.responseBodyDuration.updateTiming(call, end = now())
}
