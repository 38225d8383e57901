/*
 * Gson TypeToken that keeps the full List<UserStoriesItemModel> type at runtime for parsing that
 * list.
 */
package com.bratera.app.feature.webivew.webview.presentation.webViewSlice

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.reflect.TypeToken

internal class CacheStoriesListType : TypeToken<List<UserStoriesItemModel>>()
