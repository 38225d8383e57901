/*
 * A Gson TypeToken subclass that captures ArrayList<RealStoryUiModel.UserItem>, so the element
 * type survives erasure at runtime.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class FollowOrHighlightStoriesTypeToken : TypeToken<ArrayList<RealStoryUiModel.UserItem>>()
