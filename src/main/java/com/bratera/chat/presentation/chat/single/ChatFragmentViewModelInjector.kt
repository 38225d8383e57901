/*
 * Resolves a ChatViewModel from the target's Koin container on each call, passing the optional
 * qualifier and lazily built parameters; a null qualifier selects the unqualified definition.
 */
package com.bratera.chat.presentation.chat.single

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.component.KoinComponent

internal class ChatFragmentViewModelInjector(
	private val injectTarget: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : () -> Any? {

	// Resolves the ChatViewModel through the component's Koin instance
	override operator fun invoke(): Any? {
		val koin = injectTarget.getKoin()
		return koin.get(
			ChatViewModel::class,
			qualifier,
			parameters
		)
	}
}
