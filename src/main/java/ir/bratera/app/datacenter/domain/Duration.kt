/*
 * Records and reads one timing value for each OkHttp call.
 */
package ir.bratera.app.datacenter.domain

import okhttp3.Call

interface Duration {
    fun getTiming(call: Call):Long
    fun updateTiming(call: Call, start: Long? = null, end: Long? = null)
}
