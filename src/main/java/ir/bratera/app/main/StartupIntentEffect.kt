/*
 * When invoked as a function, supplies a HandleIntent effect for the held startup Intent.
 */
package ir.bratera.app.main

import android.content.Intent

import ir.bratera.app.main.model.MainEffect

internal class StartupIntentEffect(
    private val intent: Intent,
) : () -> MainEffect {
    override fun invoke(): MainEffect = MainEffect.HandleIntent(intent)
}
