/*
 * A zero-argument function that returns a HandleIntent effect for the stored startup Intent on
 * each call.
 */
package ir.bratera.app.main

import android.content.Intent

import ir.bratera.app.main.model.MainEffect

internal class ScriptedStartupIntentEffect(
    private val intent: Intent,
) : () -> MainEffect {
    override fun invoke(): MainEffect = MainEffect.HandleIntent(intent)
}
