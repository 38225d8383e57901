/*
 * Start settings for a web view screen: by default the toolbar shows, bottom navigation hides, and
 * no refresh is forced.
 */
package com.bratera.app.navigation.screen

data class WebViewScreenInitialModel(
    val url: String,
    val showBottomNav : Boolean = false,
    val showToolbar : Boolean = true,
    val forceRefreshWhenViewCreated : Boolean = false
)
