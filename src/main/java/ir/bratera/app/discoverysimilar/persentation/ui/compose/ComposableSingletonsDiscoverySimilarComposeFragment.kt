/*
 * Holds one cached composable lambda that renders DiscoverySimilarShimmerView with its v_2
 * argument. When the masked change flags equal 18 and the composer is skipping, it skips to the
 * group end instead.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.v_2
import ir.bratera.app.discoverysimilar.persentation.ui.compose.kit.shimer.DiscoverySimilarShimmerView

object ComposableSingletonsDiscoverySimilarComposeFragment {
  val contentLambda: (v_2, Composer, Int) -> Unit = composableLambdaInstance(-1927278014, false) { it: v_2, composer: Composer, changed: Int ->
    var dirty = changed
    if ((dirty and 0xe) == 0) {
      // If the low flag bits are unset, fills them with 4 or 2 depending on whether the composer
      // reports the argument changed. Only those bits are forwarded.
      dirty = dirty or if (composer.changed(it)) 4 else 2
    }
    if ((dirty and 0x5b) != 18 || !composer.skipping) {
      DiscoverySimilarShimmerView(it, composer, dirty and 0xe)
    } else {
      composer.skipToGroupEnd()
    }
  } as (v_2, Composer, Int) -> Unit
}
