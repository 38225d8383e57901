/*
 * Keeps the WebViewConfig type at runtime so that Gson can deserialize into it.
 */
package com.bratera.app.feature.webivew.webview.presentation

import com.bratera.app.common.features.WebViewConfig
import com.google.gson.reflect.TypeToken

class WebViewConfigTypeToken : TypeToken<WebViewConfig>() {}
