/*
 * Lists, as a closed set of cases, each story flow a StoryScreen can start and the data each one
 * needs. Because the class is sealed, a when expression over it can cover every case without an
 * else branch.
 */
package com.bratera.app.navigation.screen

sealed class StoryInitialModel {

    data class FeedStory(
        val hashtagId: Int,
        val hashtagTitle: String,
    ) : StoryInitialModel()

    data class PreviewUserStory(
        val userId: Int,
        val storyId: Int,
        val comesFrom: ComesFrom,
    ) : StoryInitialModel() {
        enum class ComesFrom {
            DISCOVERY,
        }
    }

    data class StoriesPreview(
        val storiesData: ArrayList<StoriesData>,
        val position: Int = 0,
        val comesFrom: ComesFrom
    ) : StoryInitialModel() {
        /**
         * This enum is a separate type from PreviewUserStory.ComesFrom, even though both have the
         * same name and a DISCOVERY value.
         */
        enum class ComesFrom {
            HOME,
            PDP,
            VENDOR,
            CHAT,
            HIGHLIGHT,
            DISCOVERY,
        }
    }

    /**
     * These cases carry no data, so a data object gives one shared instance with value-style
     * equality and a readable toString.
     */
    data object CreateStory : StoryInitialModel()

    data object CreateHighlightStory : StoryInitialModel()

    data class StoriesManagementPreview(
        val storiesData: ArrayList<StoriesData>,
    ) : StoryInitialModel()
}
