/*
 * Screen destination that carries the initial model its web view starts from.
 */
package com.bratera.app.navigation.screen

class WebviewScreen(val initialModel: WebViewScreenInitialModel) : Screen()
