/*
 * Holds one cached composable lambda for a row that shows a fixed Persian label in the color from
 * Color.h(). It skips to the group end when the flags masked with 0x51 equal 16 and the composer
 * is skipping.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose.kit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

object ComposableSingletonsSimilarBigView {
  val buttonLambda: (RowScope, Composer, Int) -> Unit = composableLambdaInstance(-994812768, false) { it: RowScope, composer: Composer, changed: Int ->
    if ((changed and 0x51) != 16 || !composer.skipping) {
      Text("دیدن محصول", null, Color.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
          0, null, null, composer, 390, 0, 65530)
    } else {
      composer.skipToGroupEnd()
    }
  } as (RowScope, Composer, Int) -> Unit
}
