/*
 * Names the two kinds of story list, home and highlights.
 */
package ir.bratera.app.realstory.common.customview.stories.utils

enum class StoriesType {
    HOME,
    HIGHLIGHTS,
}
