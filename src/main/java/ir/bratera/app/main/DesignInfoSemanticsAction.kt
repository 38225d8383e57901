/*
 * Semantics block that registers the given ConstraintLayout measurer as the design info provider
 * on the semantics of the receiving node.
 */
package ir.bratera.app.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

internal class DesignInfoSemanticsAction(private val measurer: Measurer): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }

}
