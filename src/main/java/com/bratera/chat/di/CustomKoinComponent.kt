package com.bratera.chat.di

import com.bratera.chat.BrateraChat
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A KoinComponent that resolves from the chat module's own container.
 */
interface CustomKoinComponent : KoinComponent {
    override fun getKoin(): Koin = BrateraChat.koin
}
