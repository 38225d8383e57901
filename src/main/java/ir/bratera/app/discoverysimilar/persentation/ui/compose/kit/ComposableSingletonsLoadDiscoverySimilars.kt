/*
 * Holds two cached composable lambdas for lazy grid items: one draws LoadingView, the other a
 * fixed Persian heading. Each draws its content unless the change flags masked with 0x51 equal 16
 * while the composer is skipping. In that case it skips to the group end and leaves the earlier
 * output in place.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose.kit

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.bratera.app.common.compose.uikit.LoadingView

object ComposableSingletonsLoadDiscoverySimilars {
  val loadingLambda: (LazyGridItemScope, Composer, Int) -> Unit = composableLambdaInstance(-1434392439, false) { it: LazyGridItemScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.skipping) {
      // Passes 0 as the flags, so LoadingView gets no change information from this caller.
      LoadingView(composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  } as (LazyGridItemScope, Composer, Int) -> Unit

  val itemTitleLambda: (LazyGridItemScope, Composer, Int) -> Unit = composableLambdaInstance(118225453, false) { it: LazyGridItemScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.skipping) {
      Text("مرتبط\u200cها", SizeKt.l(PaddingKt.m(Modifier, 0f, 12.dp,
          16.dp, 8.dp, 1, null), 0f, 1, null), 0L, 0L, null, FontWeight.b(), null, 0L, null, TextAlign.b(), 0L,
          0, false, 0, null, null, composer, 196614, 0, 64988)
    } else {
      composer.skipToGroupEnd()
    }
  } as (LazyGridItemScope, Composer, Int) -> Unit
}
