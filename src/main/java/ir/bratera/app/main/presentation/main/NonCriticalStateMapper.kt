/*
 * Bundles the bank id, payment method and the two skip flags into a NonCriticalState; null ids
 * pass through unchanged.
 */
package ir.bratera.app.main.presentation.main

internal object NonCriticalStateMapper {
    suspend fun invoke(
        bankId: Int?,
        paymentMethod: Int?,
        bankSkipped: Boolean,
        sheebaSkipped: Boolean,
    ): NonCriticalState = NonCriticalState(
        bankId,
        paymentMethod,
        bankSkipped,
        sheebaSkipped,
    )
}
