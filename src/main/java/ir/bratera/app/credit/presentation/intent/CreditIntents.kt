package ir.bratera.app.credit.presentation.intent

import ir.bratera.app.common.base.mvi.UiIntent

/**
 * Sealed, so every subtype must be declared in this package and module.
 */
sealed class CreditIntents:UiIntent {

}
