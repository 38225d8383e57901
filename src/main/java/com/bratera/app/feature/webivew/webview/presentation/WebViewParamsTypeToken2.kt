/*
 * Gson TypeToken capturing the same WebViewRoute.Params type as WebViewParamsTypeToken1.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.navigation.route.WebViewRoute
import com.google.gson.reflect.TypeToken

class WebViewParamsTypeToken2 : TypeToken<WebViewRoute.Params>()
