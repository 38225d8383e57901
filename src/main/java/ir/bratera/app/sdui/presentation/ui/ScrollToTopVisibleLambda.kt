/*
 * Tells whether the scroll-to-top control should show, by asking the LazyRow component's list
 * state.
 */
package ir.bratera.app.sdui.presentation.ui

import ir.bratera.app.sdui.domain.enitity.UIComponent
import ir.bratera.sdui.core.extension.isScrollToTopVisible

class ScrollToTopVisibleLambda(private val component: UIComponent) : kotlin.jvm.functions.Function0<Boolean> {

    override fun invoke(): Boolean {
        // Throws if the component is not a LazyRow or its listState is null.
        val lazyListState = (component as UIComponent.LazyRow).listState!!
        return lazyListState.isScrollToTopVisible()
    }

}
