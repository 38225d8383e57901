/*
 * Holds the base URL of each backend service in one process-wide object. Every field starts with a
 * built-in default and can be replaced all at once by one of two setHosts overloads, which read a
 * fetched hosts config. One overload takes the main config and the other the dev config. A
 * deferred signal lets other code suspend until the hosts are declared ready. setHosts does not
 * fire that signal, so readiness is announced only when a caller invokes markHostsReady. Code that
 * reads a field before any setHosts call gets the built-in default.
 */
package com.bratera.app.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

object BaseHosts {

    // Completed by markHostsReady().
    private val _hostsReady = CompletableDeferred<Unit>()
    /**
     * Exposed only as a Deferred, so outside code can await it but has no complete method to call
     * on it. Awaiting suspends until markHostsReady runs, or returns at once if it already has.
     */
    val hostsReady: Deferred<Unit> get() = _hostsReady

    /**
     * Only the first call has an effect. Later calls find the deferred already completed, so
     * complete returns false, which is ignored here.
     */
    fun markHostsReady() { _hostsReady.complete(Unit) }

    /**
     * These starting values are the same strings the main-config overload falls back to. A read
     * made before setHosts therefore matches what an all-null main config would give.
     */
    var defaultBaseHost = "https://shop.example"
    var authHost = "https://auth.shop.example"
    var automationHost = "https://automation.shop.example"
    var coreHost = "https://core.shop.example"
    var chatHost = "https://chat.shop.example"
    var conversationHost = "https://conversation.shop.example"
    var feedbackHost = "https://feedback.shop.example"
    var featureFlagHost = "https://feature-flag.shop.example"
    var khabarchinHost = "https://khabarchin.shop.example"
    var notificationHost = "https://notification.shop.example"
    var orderHost = "https://order.shop.example"
    var orderProcessingHost = "https://order-processing.shop.example"
    var reportHost = "https://report.shop.example"
    var reviewHost = "https://review.shop.example"
    var storyHost = "https://story.shop.example"
    var uploadioHost = "https://uploadio.shop.example"
    var searchHost = "https://search.shop.example"
    var apiHost = "https://api.shop.example"
    var webViewHost = "https://shop-web.example"
    var appStoreHost = "https://apps-api.shop.example"
    var userActivity = "https://user-activity.shop.example"

    fun setHosts(hosts: HostsConfigResponseModel.Data.Features.MainHostConfig.Config) {
        defaultBaseHost = hosts.defaultBaseHost ?: "https://shop.example"
        authHost = hosts.authHost ?: "https://auth.shop.example"
        coreHost = hosts.coreHost ?: "https://core.shop.example"
        automationHost = hosts.automationHost ?: "https://automation.shop.example"
        chatHost = hosts.chatHost ?: "https://chat.shop.example"
        feedbackHost = hosts.feedbackHost ?: "https://feedback.shop.example"
        featureFlagHost = "https://feature-flag.shop.example"
        khabarchinHost = hosts.khabarchinHost ?: "https://khabarchin.shop.example"
        notificationHost = hosts.notificationHost ?: "https://notification.shop.example"
        orderHost = hosts.orderHost ?: "https://order.shop.example"
        orderProcessingHost = hosts.orderProcessingHost ?: "https://order-processing.shop.example"
        reportHost = hosts.reportHost ?: "https://report.shop.example"
        reviewHost = hosts.reviewHost ?: "https://review.shop.example"
        storyHost = hosts.storyHost ?: "https://story.shop.example"
        uploadioHost = hosts.uploadioHost ?: "https://uploadio.shop.example"
        searchHost = hosts.searchHost ?: "https://search.shop.example"
        apiHost = hosts.apiHost ?: "https://api.shop.example"
        webViewHost = hosts.webViewHost ?: "https://shop-web.example"
        userActivity = hosts.userActivityHost ?: "https://user-activity.shop.example"
        conversationHost = hosts.conversationHost ?: "https://conversation.shop.example"
        appStoreHost = hosts.appStoreHost ?: "https://apps-api.shop.example"
    }
    fun setHosts(hosts: HostsConfigResponseModel.Data.Features.DevHostConfig.Config) {
        defaultBaseHost = hosts.defaultBaseHost ?: "https://shop-web.example"
        authHost = hosts.authHost ?: "https://auth.shop-web.example"
        coreHost = hosts.coreHost ?: "https://core.shop-web.example"
        automationHost = hosts.automationHost ?: "https://automation.shop-web.example"
        chatHost = hosts.chatHost ?: "https://chat.shop-web.example"
        feedbackHost = hosts.feedbackHost ?: "https://feedback.shop-web.example"
        featureFlagHost = "https://feature-flag.shop-web.example"
        khabarchinHost = hosts.khabarchinHost ?: "https://khabarchin.shop-web.example"
        notificationHost = hosts.notificationHost ?: "https://notification.shop-web.example"
        orderHost = hosts.orderHost ?: "https://order.shop-web.example"
        orderProcessingHost = hosts.orderProcessingHost ?: "https://order-processing.shop-web.example"
        reportHost = hosts.reportHost ?: "https://report.shop-web.example"
        reviewHost = hosts.reviewHost ?: "https://review.shop-web.example"
        storyHost = hosts.storyHost ?: "https://story.shop-web.example"
        uploadioHost = hosts.uploadioHost ?: "https://uploadio.shop-web.example"
        searchHost = hosts.searchHost ?: "https://search.shop-web.example"
        apiHost = hosts.apiHost ?: "https://api.shop-web.example"
        webViewHost = hosts.webViewHost ?: "https://webview.shop-dev.example"
        userActivity = hosts.userActivityHost ?: "https://user-activity.shop-web.example"
        conversationHost = hosts.conversationHost ?: "https://conversation.shop-web.example"
        appStoreHost = hosts.appStoreHost ?: "https://apps-api.shop-web.example"
    }

}
