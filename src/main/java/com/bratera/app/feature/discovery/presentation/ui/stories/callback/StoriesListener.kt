/*
 * Callback contract for story rows: it reports a tapped story with its user list, position and
 * view, or a tap on add-story.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.callback

import android.view.View
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import java.util.ArrayList

interface StoriesListener {

    fun onStoryClicked(
        storyArray: ArrayList<StoryUiModel.UserItem>,
        adapterPosition: Int,
        view: View
    )

    fun onAddStoryClicked()
}
