/*
 * Gson TypeToken that captures WebViewRoute.Params for generic deserialization.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.navigation.route.WebViewRoute
import com.google.gson.reflect.TypeToken

class WebViewParamsTypeToken1 : TypeToken<WebViewRoute.Params>()
