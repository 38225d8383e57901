/*
 * Holds one stored composable lambda that renders IntroContent with a default state, no items,
 * four pages and no-op callbacks.
 */
package ir.bratera.app.main.presentation.intro

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.bratera.app.feature.intro.IntroContent
import com.bratera.app.feature.intro.IntroState

object ComposableSingletonsIntroScreenKt {
    internal var lambda1: @Composable () -> Unit = {
        IntroContent(IntroState(), emptyList(), 4, rememberPagerState(pageCount = { 4 }), { }, { })
    }
}
