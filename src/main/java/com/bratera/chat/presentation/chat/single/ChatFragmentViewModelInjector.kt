package com.bratera.chat.presentation.chat.single

import dy.a_2
import org.koin.core.KoinComponent

internal class ChatFragmentViewModelInjector(
	private val injectTarget: KoinComponent,
	private val qualifier: a_2?,
	private val parameters: (() -> Any?)?
) : () -> Any? {

	// Resolves the ChatViewModel through the component's Koin instance
	override operator fun invoke(): Any? {
		val koin = injectTarget.getKoin()
		// Qualifier and parameters may be null; the result is Any?, so callers must cast.
		return koin.e().i().i(
			ChatViewModel::class,
			qualifier,
			parameters
		)
	}
}
