package com.bratera.app.common.features

import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.navigation.route.StoriesData

/** Story events that travel on the app's event bus. */
sealed class StoryEvent : Event {

    /** The stories changed on the server: story lists reload. */
    object RefreshStories : StoryEvent()

    /** The vendor stories are to be fetched again: the stored position resets. */
    object FetchVendorStories : StoryEvent()

    /** The highlights are to be fetched again: the stored position resets. */
    object FetchHighLights : StoryEvent()

    /** A highlight was edited: the story screen that opened the editor refreshes and closes. */
    object HighlightEdited : StoryEvent()

    /** The stories as seen in the preview, for the home screen to show without a reload. */
    data class UpdateHomeStories(val stories: ArrayList<StoriesData>) : StoryEvent()
}
