/*
 * Sealed MVI intents for support, with GetProblemCount as the only stateless request.
 */
package ir.bratera.app.support.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent

sealed class SupportIntents : UiIntent {
    object GetProblemCount : SupportIntents()
}
