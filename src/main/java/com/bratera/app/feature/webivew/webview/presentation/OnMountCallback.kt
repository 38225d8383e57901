/*
 * Runs when the web page reports that it has mounted. It tells the view model the page loaded and
 * may start a lazy load for navigation pages. It then runs the state update on the UI thread and
 * returns a JSON timing report holding the mount time, the view model's start time and their
 * difference in milliseconds.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.feature.webivew.webview.presentation.model.OnMountResponseModel
import com.google.gson.Gson
import logging.LogHelper
import java.util.Date

@JvmInline
internal value class OnMountCallback(
    private val fragment: WebViewFragment
) : () -> String {
    override fun invoke(): String {
        val currentTimestamp = Date().time
        fragment.context?.let { context ->
            fragment.viewModel.pageLoaded(context, fragment.urlAddress)
        }
        // A lazy load happens only for URLs that contain from=navigation, and only while the share
        // view model's load strategy is on.
        if (fragment.urlAddress.contains("from=navigation")) {
            if (fragment.shareViewModel.isLoadStrategyOnState()) {
                LogHelper.logWithTag("I called again: ", fragment.urlAddress, "RAM_SFHRGWrw")
                fragment.context?.let { context ->
                    fragment.shareViewModel.handlePageLazyLoad(context)
                }
            }
        }
        // UI-bound state changes run on the UI thread. They are skipped if the fragment has no
        // activity.
        fragment.activity?.runOnUiThread { runLoadCallback(fragment) }
        val first = currentTimestamp
        // For example, a mount at 5000 with a start at 3200 gives an elapsed value of 1800.
        val result = OnMountResponseModel(
            first,
            fragment.viewModel.startTime,
            first - fragment.viewModel.startTime
        )
        return Gson().toJson(result)
    }

    companion object {
        // Called on the UI thread once the page has mounted.
        private fun runLoadCallback(
            fragment: WebViewFragment
        ) {
            fragment.viewModel.setWebViewStateIdeal()
            if (fragment.urlAddress.contains("from=navigation")) {
                fragment.observeBottomBarSwitch()
            }
        }
    }
}
