/*
 * Collects grid cells in call order into a list that the staggered grid reads by index.
 */
package ir.bratera.app.onboarding.uikit

import androidx.compose.runtime.Composable

class StaggeredGridScopeImpl : LazyStaggeredGridScope {
    val contents = mutableListOf<@Composable () -> Unit>()

    override fun item(content: @Composable () -> Unit) {
        contents.add(content)
    }

    override fun items(count: Int, itemContent: @Composable (index: Int) -> Unit) {
        repeat(count) { index ->
            contents.add { itemContent(index) }
        }
    }

    /**
     * Gives readers a copy rather than the growing list.
     */
    fun copyContents() = contents.toList()
}
