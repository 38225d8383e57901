/*
 * Closed set of bottom sheets the create-reel screen can show; each is a single stateless object,
 * so a `when` over them can be exhaustive.
 */
package com.bratera.app.feature_story.createreel.presentation

sealed interface CreateReelBottomSheet {

    data object ReelType : CreateReelBottomSheet

    data object AddProduct : CreateReelBottomSheet

    data object AddLink : CreateReelBottomSheet

    data object AddHashtag : CreateReelBottomSheet

    data object UnsavedChanges : CreateReelBottomSheet
}
