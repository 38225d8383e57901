/*
 * Callbacks a screen reports about itself and its server calls: entering and finishing loading,
 * the main request being sent, succeeding or failing, and pending requests addressed by index.
 */
package ir.bratera.app.server_call_logging.core

import android.app.Activity
import ir.bratera.app.server_call_logging.core.vm.ServerCallsTrackerViewModel

interface ServerCallsTrackerPageHandler {
    fun onMainRequestSent(userId: Int)
    fun onMainRequestSucceed()
    fun onMainRequestFailed(serverCallsTrackerViewModel: ServerCallsTrackerViewModel)
    fun onPendReqSucceed(index: Int)
    fun onPendReqSent(index: Int)
    fun onPendReqFailed(index: Int)
    fun onEnterFragment(activity: Activity)
    fun onFragmentLoaded(serverCallsTrackerViewModel: ServerCallsTrackerViewModel)
}
