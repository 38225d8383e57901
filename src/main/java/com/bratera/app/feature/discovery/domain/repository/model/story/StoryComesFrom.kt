/*
 * Names the discovery screen as the source of a story, with its title text.
 */
package com.bratera.app.feature.discovery.domain.repository.model.story

enum class StoryComesFrom(val title: String) {
    DISCOVERY("discovery")
}
