/*
 * Builds JavaScript snippets for a WebView to evaluate. Calls without arguments are constants, and
 * calls with arguments are functions that splice values into the source text.
 */
package com.bratera.app.feature.webivew.webview.util

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object JSFunctions {
    const val BACK_FROM_ANDROID = "javascript:window.backFromAndroid('')"
    const val ON_WEB_VIEW_DEACTIVATED = "javascript:window.onWebViewDeactivated()"
    const val ON_WEB_VIEW_ACTIVATED = "javascript:window.onWebViewActivated()"
    /**
     * Unlike the other snippets, this one has no javascript: prefix.
     */
    const val CLEAR_LOCAL_STORAGE = "localStorage.clear();"
    const val UPDATE_HIGHLIGHTS = "javascript:window.updateHighlights()"
    const val UPDATE_STORIES = "javascript:window.updateStories()"
    /**
     * Gson's JsonArray prints as JSON text, which is also a valid JS array literal, such as [1,2].
     */
    fun addPhotos(jsonArray: JsonArray) = "javascript:window.addPhotos($jsonArray)"
    fun getCurrentActiveTab(index: Int) = "javascript:window.getCurrentActiveTab($index)"
    fun addVideo(jsonObject: JsonObject) = "javascript:window.addVideo($jsonObject)"
    /**
     * The data is placed inside single quotes, so the page receives it as a JS string.
     */
    fun getLocationState(data: String) = "javascript:window.getLocationState('$data')"
    fun newReelCreated(reelId: Long) = "javascript:window.newReelCreated($reelId)"
}
