package ir.bratera.app.chat_notification_screen.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.app.main.presentation.main.ChatUnreadUseCase
import ir.bratera.app.main.presentation.main.ChatUnreadUseCaseImpl

/**
 * Wherever ChatUnreadUseCase is injected, ChatUnreadUseCaseImpl is supplied. The binding lives in
 * ActivityRetainedComponent, so ViewModels and activities can reach it.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class MessagesUseCaseModule {

    @Binds
    abstract fun provideMessagesUseCase(impl: ChatUnreadUseCaseImpl): ChatUnreadUseCase
}
