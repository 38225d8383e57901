package ir.bratera.app.onboarding.showProducts

import androidx.compose.runtime.Composable
import ir.bratera.app.onboarding.uikit.TagItem

/**
 * Item content of the selected tags list.
 * It renders the selected tag at the given index through the shared TagItem composable.
 */
internal class ShowProductsTagListItem(private val fragment: ShowProductsInOnBoardingFragment) {

    @Composable
    fun renderTagItem(index: Int) {
        // The index must be within getSelectedTags(), or the lookup throws.
        val tag = fragment.getSelectedTags()[index]
        // Clicks are ignored here because the tags are only displayed.
        TagItem(
            tag = tag,
            onTagClick = {}
        )
    }
}
