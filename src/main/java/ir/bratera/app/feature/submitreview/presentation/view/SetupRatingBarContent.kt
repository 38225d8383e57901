/*
 * Draws the fragment's rating bar and reacts to a chosen score by storing it, updating the
 * description title and switching the tab.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class SetupRatingBarContent(private val fragment: SubmitReviewFragment) {

    @Composable
    fun Content() {

        // Keyed on fragment, so the same callback instance is kept across recompositions while the
        // fragment is unchanged.
        val onStarPresentedAction = remember(fragment) {

            { score: Int ->

                fragment.ratingState.value = score
                fragment.handleDescriptionTitle(score)
                // Low ratings (1..3) select the first tab, others the second.
                fragment.binding.tabLayout.selectTab(
                    fragment.binding.tabLayout.getTabAt(
                        if (score != 0 && score <= 3)
                            0
                        else
                            1
                    )
                )
            }
        }

        fragment.RatingBar(onStarPresentedAction)
    }
}
