/*
 * Gson TypeToken that captures List<UserStoriesItemModel>, so the element type survives erasure
 * when Gson parses it.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.reflect.TypeToken

internal class PrepareVendorStoriesListType : TypeToken<List<UserStoriesItemModel>>()
