/*
 * Lists the two intents a server-driven screen accepts: SleepView, or FetchComponents with an
 * ActionHandler and an isForce flag that defaults to false.
 */
package ir.bratera.app.sdui.presentation.intent

import ir.bratera.sdui.presentation.ui.ActionHandler
import ir.bratera.app.common.base.mvi.UiIntent

sealed class ServerDrivenUiIntent : UiIntent {
    object SleepView : ServerDrivenUiIntent()
    class FetchComponents(val listener: ActionHandler, val isForce: Boolean = false) :
        ServerDrivenUiIntent()
}
